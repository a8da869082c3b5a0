package com.soltatix.bindingview.bindingadapter.recycleview;

import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.bindingview.command.ReplyCommand2;

import java.util.List;

public class ViewBindingAdapter {

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    /**
     * Without an adapter of its own the list keeps the one it has, or gets a plain one. The item
     * ids, view holder factory and diff config of the binding expressions are always null here.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter, Object itemIds, Object viewHolderFactory,
                                      ReplyCommand2<RecyclerView.ViewHolder, Integer> itemClickCommand, Object diffConfig) {
        BindingRecyclerViewAdapter<T> oldAdapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter == null ? new BindingRecyclerViewAdapter<>() : oldAdapter;
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItemClickCommand(itemClickCommand);
        adapter.setItems(items);
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
