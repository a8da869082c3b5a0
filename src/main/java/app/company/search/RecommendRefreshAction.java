package app.company.search;

import com.soltatix.bindingview.command.functions.Action0;

/**
 * Reload callback bound to a command. It delegates to RecommendViewModel.reload.
 */
public class RecommendRefreshAction implements Action0 {

    public final RecommendViewModel viewModel;

    public RecommendRefreshAction(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        RecommendViewModel.reload(viewModel);
    }

}
