/*
 * Handles a category tap by flagging only the tapped category as selected and replacing the
 * visible sub-industry list with that category's children.
 */
package app.viewmodel.select;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;

class CategorySelectAction implements Action2<RecyclerView.ViewHolder, Integer> {
    private final IndustrySelectViewModel viewModel;
    CategorySelectAction(IndustrySelectViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        for (int i = 0; i < viewModel.categories.size(); i++) {
            viewModel.categories.get(i).select.set(i == position);
        }
        // Clearing before adding replaces the list rather than appending to it, so tapping
        // position 0, the synthetic all entry, shows every child.
        viewModel.subIndustries.clear();
        viewModel.subIndustries.addAll(viewModel.categories.get(position).getChildren());
    }
}
