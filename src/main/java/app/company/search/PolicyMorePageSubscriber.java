/*
 * Appends a further page of policies and stops the footer when the server reports this page as the
 * last, for example page 3 of 3.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.bean.PageData;

public class PolicyMorePageSubscriber extends BaseSubscriber<PageData<Policy>> {
    public final PolicyListViewModel viewModel;

    public PolicyMorePageSubscriber(PolicyListViewModel viewModel, Context context, boolean showDialog) {
        super(context, showDialog);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<Policy> data) {
        // The test reads page number at or past the total, the same condition the search
        // subscribers write the other way round.
        if (data.getPageNo() >= data.getTotalPages()) {
            viewModel.loadMoreFooter.switchLoading(false);
        }
        viewModel.policies.addAll(data.getData());
    }
}
