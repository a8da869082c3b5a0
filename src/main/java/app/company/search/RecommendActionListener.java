/*
 * Handles the two actions on a matched-company row for RecommendViewModel. A row tap goes to
 * openCompanyDetail, and the policy button opens PolicyMatchActivity with the company as the
 * "intent_data" parcelable.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import com.soltatix.ipess.adapter.MatchedCompanyAdapter;
import com.soltatix.ipess.module.company.entity.RecommendCompany;
import com.soltatix.ipess.module.policy.activity.PolicyMatchActivity;

public class RecommendActionListener implements MatchedCompanyAdapter.OnMatchedCompanyListener {

    public final RecommendViewModel viewModel;

    public RecommendActionListener(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(RecommendCompany company) {
        RecommendViewModel.openCompanyDetail(viewModel, company);
    }

    @Override
    public void onPolicyClick(RecommendCompany company) {
        // viewRef must still hold a view here, because its context builds the intent.
        Intent intent = new Intent(viewModel.viewRef.get().getContext(), PolicyMatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_data", company);
        intent.putExtras(bundle);
        RecommendViewModel.openPolicyPage(viewModel, intent);
    }

}
