/*
 * Opens the company information web page for a tapped row of
 * RecommendViewModel.recommendCompanies. It passes WebUrl.COMPANY_INFO as "downUrl" and the
 * company's qyId as "company_id".
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.module.company.entity.RecommendCompany;
import com.soltatix.ipess.network.WebUrl;

public class RecommendItemClickAction implements Action2<RecyclerView.ViewHolder, Integer> {

    public final RecommendViewModel viewModel;

    public RecommendItemClickAction(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        // A position at or past the end is ignored instead of throwing from get, for example
        // position 5 in a list that a reload shrank to 5 items.
        if (position < viewModel.recommendCompanies.size()) {
            RecommendCompany company = viewModel.recommendCompanies.get(position);
            Intent intent = new Intent(viewModel.viewRef.get().getContext(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("downUrl", WebUrl.COMPANY_INFO);
            bundle.putString("company_id", company.getQyId());
            intent.putExtras(bundle);
            RecommendViewModel.openPage(viewModel, intent);
        }
    }

}
