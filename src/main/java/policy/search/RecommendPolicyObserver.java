/*
 * Receives a page of recommended policies and puts it in the home view model's list in place of
 * what was there, so each refresh shows only the newest page.
 */
package policy.search;

import android.content.Context;

import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.PageData;

import app.mobile.client.net.BaseSubscriber;

/**
 * 推荐政策: 每次刷新都替换整个列表
 */
public class RecommendPolicyObserver extends BaseSubscriber<PageData<Policy>> {
    public final PolicyHomeViewModel viewModel;

    public RecommendPolicyObserver(PolicyHomeViewModel viewModel, Context context, boolean showLoading) {
        super(context, showLoading);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<Policy> policyPageData) {
        // Clearing first means an empty page leaves the list empty rather than keeping stale
        // items.
        viewModel.recommendedPolicies.clear();
        viewModel.recommendedPolicies.addAll(policyPageData.getData());
    }
}
