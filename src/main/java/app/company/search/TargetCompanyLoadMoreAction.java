/*
 * Load-more footer command: each call makes TargetCompanyViewModel fetch the next page, numbered
 * from how many companies are already listed.
 */
package app.company.search;

import com.soltatix.bindingview.command.functions.Action0;

public class TargetCompanyLoadMoreAction implements Action0 {

    public final TargetCompanyViewModel viewModel;

    public TargetCompanyLoadMoreAction(TargetCompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        TargetCompanyViewModel.loadMoreCompanies(viewModel);
    }

}
