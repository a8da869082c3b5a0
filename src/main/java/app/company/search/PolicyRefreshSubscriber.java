/*
 * Fills the policy list after refreshPolicies has cleared it, stopping the footer when the
 * refreshed first page is also the last.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.PageData;

public class PolicyRefreshSubscriber extends BaseSubscriber<PageData<Policy>> {
    public final PolicyListViewModel viewModel;

    public PolicyRefreshSubscriber(PolicyListViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<Policy> data) {
        // For example, a filter with 7 matches gives 1 total page, so page 1 ends loading at once.
        if (data.getPageNo() >= data.getTotalPages()) {
            viewModel.loadMoreFooter.switchLoading(false);
        }
        viewModel.policies.addAll(data.getData());
    }
}
