/*
 * Applies new target counts after an operation on the selected company, removing that company from
 * the list and clearing the selection.
 */
package app.company.search;

import android.content.Context;

import app.mobile.client.net.BaseSubscriber;

import com.soltatix.ipess.network.bean.TargetCompanyCount;

public class TargetCountSubscriber extends BaseSubscriber<TargetCompanyCount> {
    public final TargetCompanyViewModel viewModel;

    public TargetCountSubscriber(TargetCompanyViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(TargetCompanyCount data) {
        // Removal comes before the selection is cleared, because it uses the selected company to
        // find the row.
        viewModel.targetCompanies.remove(viewModel.selectedCompany.get());
        viewModel.selectedCompany.set(null);
        viewModel.targetCount.set(data.getTargetQyCount());
        viewModel.notTargetCount.set(data.getNotTargetQyCount());
    }
}
