/*
 * Handles taps in the search result list: a result row opens the company detail web page, and a
 * tap on the footer may restart loading.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.network.WebUrl;

public class SearchItemClickAction implements Action2<RecyclerView.ViewHolder, Integer> {
    public final CompanySearchViewModel viewModel;

    public SearchItemClickAction(CompanySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        // Positions past the last result belong to the merged footer; with 20 results, position 20
        // is the footer.
        if (position <= viewModel.searchResults.size() - 1) {
            SearchCompanyInfo company = viewModel.searchResults.get(position);
            Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            // The web screen gets the company detail page constant under downUrl and the company
            // id under company_id.
            bundle.putString("downUrl", WebUrl.COMPANY_INFO);
            // 企业详情
            bundle.putString("company_id", company.getId());
            intent.putExtras(bundle);
            CompanySearchViewModel.startIntentFromList(viewModel, intent);
        } else {
            // The footer's canReload decides whether a tap switches it back to loading.
            if (viewModel.searchFooter.canReload()) {
                viewModel.searchFooter.switchLoading(true);
            }
        }
    }
}
