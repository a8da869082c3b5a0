/*
 * Single-choice handler for the territory list that stores the tapped item as selectedItem and
 * flags only that position, clearing every other item's select flag.
 */
package app.viewmodel.select;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.command.functions.Action2;

class SingleSelectAction implements Action2<RecyclerView.ViewHolder, Integer> {
    private final TerritoryActivateViewModel viewModel;

    SingleSelectAction(TerritoryActivateViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void call(RecyclerView.ViewHolder viewHolder, Integer position) {
        viewModel.selectedItem.set(viewModel.items.get(position));
        for (int i = 0; i < viewModel.items.size(); i++) {
            viewModel.items.get(i).select.set(position == i);
        }
    }
}
