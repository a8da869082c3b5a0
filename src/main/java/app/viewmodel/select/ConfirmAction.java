/*
 * Confirm command that delegates to collectSelectionIds, which returns the selection only in edit
 * modes 2 and 3.
 */
package app.viewmodel.select;

import com.soltatix.bindingview.command.functions.Action0;

class ConfirmAction implements Action0 {
    private final IndustrySelectViewModel viewModel;
    ConfirmAction(IndustrySelectViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void call() {
        viewModel.collectSelectionIds();
    }
}
