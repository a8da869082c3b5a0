/*
 * Drives a RecyclerView from a List and an ItemBinding: getItemViewType asks the binding for the
 * item's layout and uses the layout id as the view type, onCreateViewHolder inflates that layout,
 * and onBindViewHolder sets the item on the binding variable. setItems moves one change callback
 * from the old list to a new ObservableList, so later edits notify the view in ranges.
 * setItemBinding must be called before the view asks for types or bindings.
 */
package com.soltatix.bindingview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.command.ReplyCommand2;

import java.util.List;

/**
 * Inflates each item's layout through data binding and sets the item as its variable. An
 * ObservableList's changes reach the RecyclerView as they happen.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A single callback instance, so it can be detached from the old list by identity.
     */
    private final ItemsCallback itemsCallback = new ItemsCallback();
    private ItemBinding<T> itemBinding;
    private List<T> items;
    private ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand;

    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public void setItemClickCommand(ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand) {
        this.itemClickCommand = itemClickCommand;
    }

    public void setItems(List<T> items) {
        // Setting the same list again skips re-registration and the full refresh.
        if (this.items == items) {
            return;
        }
        // The old list is unhooked first; otherwise its later edits would still notify this
        // adapter.
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(itemsCallback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(itemsCallback);
        }
        notifyDataSetChanged();
    }

    /**
     * Public so subclasses can override it; executePendingBindings applies the variable now, so
     * the row shows the new item before it is drawn.
     */
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, T item) {
        binding.setVariable(bindingVariable, item);
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // onItemBind may set a different layout for this item; the layout resource id then doubles
        // as the view type and reaches onCreateViewHolder as layoutRes.
        itemBinding.onItemBind(position, items.get(position));
        return itemBinding.layoutRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutRes) {
        // The inflated view keeps its binding, which onBindViewHolder later reads back with
        // DataBindingUtil.getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        RecyclerView.ViewHolder holder = new BindingViewHolder(binding.getRoot());
        if (itemClickCommand != null) {
            // The position is read at click time because the holder may have moved since it was
            // made; the command itself is captured now, so a later setItemClickCommand reaches
            // only new holders.
            holder.itemView.setOnClickListener(v -> itemClickCommand.execute(holder, holder.getBindingAdapterPosition()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        // The binding is asked again here because one ItemBinding serves all rows and
        // getItemViewType may last have set it for another position.
        itemBinding.onItemBind(position, item);
        onBindBinding(DataBindingUtil.getBinding(holder.itemView), itemBinding.variableId(), itemBinding.layoutRes(), position, item);
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty.
        return items == null ? 0 : items.size();
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ItemsCallback extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            // notifyItemMoved takes a single item while a range move may carry several, so the
            // whole list is refreshed.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    }
}
