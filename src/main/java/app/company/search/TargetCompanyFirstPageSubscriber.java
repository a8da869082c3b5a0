/*
 * Appends the first page of target companies to the view model's list and stops its loading footer
 * when that page is the last.
 */
package app.company.search;

import android.content.Context;

import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.network.bean.PageData;

import app.mobile.client.net.BaseSubscriber;

public class TargetCompanyFirstPageSubscriber extends BaseSubscriber<PageData<TargetCompany>> {

    public final TargetCompanyViewModel viewModel;

    public TargetCompanyFirstPageSubscriber(TargetCompanyViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(PageData<TargetCompany> data) {
        viewModel.targetCompanies.addAll(data.getData());
        // With 0 total pages this test passes for any page number, so an empty first page also
        // stops loading.
        if (data.getTotalPages() <= data.getPageNo()) {
            viewModel.loadingFooter.switchLoading(false);
        }
    }

}
