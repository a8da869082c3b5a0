/*
 * Resets the industry selection by unflagging every selected item, emptying the list, and zeroing
 * the counter and its label, which keeps all three consistent.
 */
package app.viewmodel.select;

import com.soltatix.bindingview.command.functions.Action0;
import com.soltatix.ipess.module.common.entity.Industry;

class ClearSelectionAction implements Action0 {
    private final IndustrySelectViewModel viewModel;
    ClearSelectionAction(IndustrySelectViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void call() {
        // Items are unflagged before the clear, because after the clear the list no longer holds
        // the items to reset.
        for (Industry industry : viewModel.selectedIndustries) {
            industry.select.set(false);
        }
        viewModel.selectedIndustries.clear();
        viewModel.setSelectedCount(0);
        viewModel.selectedCountText.set(String.format("已选%d个", viewModel.getSelectedCount()));
    }
}
