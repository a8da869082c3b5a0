/*
 * Toggles a tapped sub-industry in or out of the selection, updating the counter, the selected
 * list, the item's flag and the count label together; taps on an empty list are ignored.
 */
package app.viewmodel.select;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;
import com.soltatix.ipess.module.common.entity.Industry;

import app.core.base.util.ToastUtils;

class IndustryToggleAction implements Action2<RecyclerView.ViewHolder, Integer> {
    private final IndustrySelectViewModel viewModel;
    IndustryToggleAction(IndustrySelectViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        if (viewModel.subIndustries.size() > 0) {
            Industry industry = viewModel.subIndustries.get(position);
            boolean isSelected = industry.select.get();
            if (isSelected) {
                viewModel.decrementSelectedCount();
                viewModel.selectedIndustries.remove(industry);
            } else {
                // In mode 3, with the count at 6, tapping an unselected item shows a toast and
                // changes nothing; deselecting still works because that branch is checked first.
                if (viewModel.getEditMode() == 3 &&
                        viewModel.getSelectedCount() == 6) {
                    ToastUtils.show(viewModel.viewRef.get().getContext(), "最多可以选择6个行业");
                    return;
                }
                viewModel.incrementSelectedCount();
                viewModel.selectedIndustries.add(industry);
            }
            // The flag flips only after the list and counter change, so a refused pick keeps its
            // old flag.
            industry.select.set(!isSelected);
            viewModel.selectedCountText.set(String.format("已选%d个", viewModel.getSelectedCount()));
        }
    }
}
