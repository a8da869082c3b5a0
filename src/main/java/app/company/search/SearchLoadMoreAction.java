/*
 * Load-more command for the search footer; calling it requests the next page of search results
 * through CompanySearchViewModel.loadMoreSearch.
 */
package app.company.search;

import com.soltatix.bindingview.command.functions.Action0;

public class SearchLoadMoreAction implements Action0 {
    public final CompanySearchViewModel viewModel;

    public SearchLoadMoreAction(CompanySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        CompanySearchViewModel.loadMoreSearch(viewModel);
    }
}
