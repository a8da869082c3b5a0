/*
 * Appends the target companies returned for a refresh and stops the loading footer when that page
 * is the last.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.network.bean.PageData;

public class TargetCompanyRefreshSubscriber extends BaseSubscriber<PageData<TargetCompany>> {
    public final TargetCompanyViewModel viewModel;

    public TargetCompanyRefreshSubscriber(TargetCompanyViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<TargetCompany> data) {
        // Only appends and does not clear targetCompanies, so refreshed rows are added to what the
        // list already holds.
        viewModel.targetCompanies.addAll(data.getData());
        if (data.getTotalPages() <= data.getPageNo()) {
            viewModel.loadingFooter.switchLoading(false);
        }
    }

}
