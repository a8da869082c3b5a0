/*
 * Backs the smart-policy home page. It requests the first page of recommended policies when
 * created and again on each resume, and hands each result to RecommendPolicyObserver. Item taps go
 * to PolicyHomeItemClickAction, which opens pages through the static openActivity helper. Button
 * clicks open the company search, policy search, all-recommendations or policy match pages, or
 * close this page.
 */
package policy.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.command.ReplyCommand2;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.company.activity.SearchCompanyActivity;
import com.soltatix.ipess.module.company.activity.SmartRecommendActivity;
import com.soltatix.ipess.module.policy.activity.PolicyMatchActivity;
import com.soltatix.ipess.module.policy.activity.SearchPolicyActivity;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.model.PolicyModel;

import app.mobile.framework.base.BaseViewModel;
import app.mobile.framework.rx.RxSchedulers;

/**
 * 智能政策
 */
public class PolicyHomeViewModel extends BaseViewModel {
    /**
     * Every Policy row binds to the data variable of a single layout given by raw resource id.
     */
    public final ItemBinding<Policy> itemBinding = ItemBinding.of(BR.data, 2131427438);
    public final ObservableList<Policy> recommendedPolicies = new ObservableArrayList<>();
    public final ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand = new ReplyCommand2<>(new PolicyHomeItemClickAction(this));

    /**
     * 供同包的回调类打开页面
     */
    public static void openActivity(PolicyHomeViewModel viewModel, Intent intent) {
        viewModel.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The first load passes true so the observer may show its loading indicator.
        loadRecommendedPolicies(true);
    }

    @Override
    public void onResume() {
        // Passing false refreshes the recommendations on return to the page without the loading
        // indicator.
        loadRecommendedPolicies(false);
        super.onResume();
    }

    /**
     * Always asks for page 1 with size 10 and both string filters empty, so each call fetches the
     * same first page. viewRef must still hold the view, because its context goes to the observer.
     */
    public final void loadRecommendedPolicies(boolean showLoading) {
        PolicyModel.getInstance()
                .queryRecommendPolicy(1, 10, "", "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RecommendPolicyObserver(this, viewRef.get().getContext(), showLoading));
    }

    public void onClick(View v) {
        // Any id not listed here falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_company://查找企业
                startActivity(new Intent(viewRef.get().getContext(), SearchCompanyActivity.class));
                break;
            case R.id.btn_policy://查找政策
                startActivity(new Intent(viewRef.get().getContext(), SearchPolicyActivity.class));
                break;
            case R.id.btn_all_policy://查看所有推荐政策
                startActivity(new Intent(viewRef.get().getContext(), SmartRecommendActivity.class));
                break;
            case R.id.btn_smart_match://智能匹配
                startActivity(new Intent(viewRef.get().getContext(), PolicyMatchActivity.class));
                break;
            case R.id.btn_back:
                finish();
        }
    }
}
