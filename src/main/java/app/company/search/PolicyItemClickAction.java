/*
 * Opens the matched company screen for a tapped policy row, passing the whole policy in the intent
 * extras.
 */
package app.company.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.company.activity.MatchedCompanyActivity;
import com.soltatix.ipess.module.policy.entity.Policy;

public class PolicyItemClickAction implements Action2<RecyclerView.ViewHolder, Integer> {
    public final PolicyListViewModel policyListViewModel;

    public PolicyItemClickAction(PolicyListViewModel policyListViewModel) {
        this.policyListViewModel = policyListViewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        // Positions at or past policies.size() belong to the footer merged after the list; with 10
        // policies, position 10 is the footer, so such taps do nothing.
        if (position < policyListViewModel.policies.size()) {
            Policy policy = policyListViewModel.policies.get(position);
            Intent intent = new Intent(policyListViewModel.viewRef.get().getContext(), MatchedCompanyActivity.class);
            Bundle bundle = new Bundle();
            // The policy is stored as a Parcelable under the key intent_data.
            bundle.putParcelable("intent_data", policy);
            intent.putExtras(bundle);
            PolicyListViewModel.openIntent(policyListViewModel, intent);
        }
    }
}
