package policy.search;

import com.soltatix.bindingview.command.functions.Action0;

/**
 * 加载状态被点击时，继续加载政策
 */
public class RefreshPoliciesAction implements Action0 {
    public final PolicySearchViewModel viewModel;

    public RefreshPoliciesAction(PolicySearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // False turns off both the loading indicator and the empty-result toast for this page.
        PolicySearchViewModel.refreshPolicies(viewModel, false);
    }
}
