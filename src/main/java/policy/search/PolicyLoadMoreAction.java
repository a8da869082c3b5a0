/*
 * Fetches the next page of search results when the loading footer's command fires. It calls
 * searchPolicies with false, so there is no loading indicator and no empty-result toast.
 */
package policy.search;

import com.soltatix.bindingview.command.functions.Action0;

/**
 * 加载状态被点击时，继续加载政策
 */
public class PolicyLoadMoreAction implements Action0 {
    public final PolicySearchViewModel viewModel;

    public PolicyLoadMoreAction(PolicySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        PolicySearchViewModel.loadMorePolicies(viewModel, false);
    }
}
