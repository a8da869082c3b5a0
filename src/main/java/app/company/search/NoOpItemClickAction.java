/*
 * Item-click action for TargetCompanyViewModel's list that does nothing. Row actions are handled
 * through the adapter's listener, CompanyActionListener.
 */
package app.company.search;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;

public class NoOpItemClickAction implements Action2<RecyclerView.ViewHolder, Integer> {

    public final TargetCompanyViewModel viewModel;

    public NoOpItemClickAction(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {

    }

}
