/*
 * Handles taps on rows of the merged search list. A policy row opens WebViewActivity on the policy
 * detail URL with that policy's id. A position past the policies, which is the loading footer,
 * switches loading back on when the footer allows more.
 */
package policy.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.network.WebUrl;

/**
 * 政策列表的点击事件
 */
public class PolicyClickAction implements Action2<RecyclerView.ViewHolder, Integer> {
    public final PolicySearchViewModel viewModel;

    public PolicyClickAction(PolicySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder holder, Integer position) {
        // displayItems places loadingState after every policy, so position == policies.size() is
        // the footer row.
        if (position < viewModel.policies.size()) {
            String policyId = viewModel.policies.get(position).getPolicyAnnualBranchId();
            Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("downUrl", WebUrl.POLICY_INFO);
            // WebViewActivity receives the detail URL under downUrl and the id under policy_id.
            bundle.putString("policy_id", policyId);
            intent.putExtras(bundle);
            PolicySearchViewModel.openActivity(viewModel, intent);
        } else {
            if (viewModel.loadingState.canLoadMore()) viewModel.loadingState.switchLoading(true);
        }
    }
}
