/*
 * Close command that signals the bound view through handleEvent with a null event name and a null
 * payload.
 */
package app.viewmodel.select;

import com.soltatix.bindingview.command.functions.Action0;

class CloseAction implements Action0 {
    private final IndustrySelectViewModel viewModel;
    CloseAction(IndustrySelectViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void call() {
        viewModel.viewRef.get().handleEvent(null, null);
    }
}
