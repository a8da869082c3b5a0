/*
 * Appends the first page of recommended policies to the policy list and stops the load-more footer
 * when that page is already the last.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.PageData;

public class PolicyFirstPageSubscriber extends BaseSubscriber<PageData<Policy>> {
    public final PolicyListViewModel viewModel;

    public PolicyFirstPageSubscriber(PolicyListViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<Policy> data) {
        // When the server reports 0 total pages, any page number satisfies this test, so an empty
        // result also stops loading.
        if (data.getPageNo() >= data.getTotalPages()) {
            viewModel.loadMoreFooter.switchLoading(false);
        }
        viewModel.policies.addAll(data.getData());
    }
}
