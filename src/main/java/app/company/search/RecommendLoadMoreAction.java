package app.company.search;

import com.soltatix.bindingview.command.functions.Action0;

/**
 * Load-more callback for the list footer. It delegates to RecommendViewModel.loadMoreCompanies.
 */
public class RecommendLoadMoreAction implements Action0 {

    public final RecommendViewModel viewModel;

    public RecommendLoadMoreAction(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        RecommendViewModel.loadMoreCompanies(viewModel);
    }

}
