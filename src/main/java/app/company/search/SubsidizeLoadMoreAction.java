/*
 * Footer load-more callback that runs CompanySearchViewModel.loadMoreSubsidy for the view model it
 * was built with.
 */
package app.company.search;

import com.soltatix.bindingview.command.functions.Action0;

public class SubsidizeLoadMoreAction implements Action0 {
    public final CompanySearchViewModel viewModel;

    public SubsidizeLoadMoreAction(CompanySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        CompanySearchViewModel.loadMoreSubsidy(viewModel);
    }
}
