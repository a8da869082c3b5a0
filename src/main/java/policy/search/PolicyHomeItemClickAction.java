/*
 * Opens the detail web page for a tapped recommended policy: the tapped position picks a policy
 * from the view model's list, and that policy's branch id goes in the intent to the web screen.
 */
package policy.search;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.network.WebUrl;

/**
 * 推荐政策的点击事件: 打开政策详情页
 */
public class PolicyHomeItemClickAction implements Action2<RecyclerView.ViewHolder, Integer> {
    public final PolicyHomeViewModel viewModel;

    public PolicyHomeItemClickAction(PolicyHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder holder, Integer position) {
        Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
        intent.putExtra("downUrl", WebUrl.POLICY_INFO);
        // The position indexes recommendedPolicies directly, so that list must hold items in the
        // adapter's order.
        intent.putExtra("policy_id", viewModel.recommendedPolicies.get(position).getPolicyAnnualBranchId());
        PolicyHomeViewModel.openActivity(viewModel, intent);
    }
}
