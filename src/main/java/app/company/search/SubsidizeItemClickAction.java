/*
 * Item click handler for the subsidy list in CompanySearchViewModel. A tap on a company row opens
 * its info page in WebViewActivity, and a tap past the last company retries loading through the
 * footer.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.WebUrl;

public class SubsidizeItemClickAction implements Action2<RecyclerView.ViewHolder, Integer> {
    public final CompanySearchViewModel viewModel;

    public SubsidizeItemClickAction(CompanySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        // Positions below the list size are companies, and the next one is the footer. For
        // example, with 5 companies position 5 is the footer.
        if (position < viewModel.subsidizeCompanies.size()) {
            SearchCompanyInfo company = viewModel.subsidizeCompanies.get(position);
            Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("downUrl", WebUrl.COMPANY_INFO);
            bundle.putString("company_id", company.getId());
            intent.putExtras(bundle);
            CompanySearchViewModel.startIntent(viewModel, intent);
        } else if (viewModel.loadMoreFooter.canReload()) {
            // Only a footer whose canReload is true restarts loading, so taps while it is loading
            // or finished are ignored.
            viewModel.loadMoreFooter.switchLoading(true);
        }
    }
}
