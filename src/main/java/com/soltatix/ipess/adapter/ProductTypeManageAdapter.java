/*
 * Binds each product type row. The row's expand, edit and delete buttons get listener objects
 * built from this adapter and the item, and the expand button is hidden on the first row. A nested
 * child list is filled from the item's lower classify list through a fresh child adapter. The
 * host's callbacks are kept in itemClickListener.
 */
package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.main.listener.ProductTypeChildClickListener;
import app.common.main.listener.ProductTypeDeleteListener;
import app.common.main.listener.ProductTypeEditListener;
import app.common.main.listener.ProductTypeExpandListener;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.databinding.ItemListProductTypeManageBinding;
import com.soltatix.ipess.module.business.entity.ProductType;

public class ProductTypeManageAdapter extends BindingRecyclerViewAdapter<ProductType> {

    /**
     * This stays null until setOnItemClickListener is called. It is public, and every listener
     * object built in onBindBinding is given this adapter.
     */
    public OnItemEventListener itemClickListener;

    public void setOnItemClickListener(OnItemEventListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemEventListener {
        void onItemClick(ProductType productType);

        void onAddChild(String parentId, String name, ReplyCommand replyCommand);

        void onItemDelete(ProductType productType);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, final ProductType item) {
        // The cast requires the row's binding to be an ItemListProductTypeManageBinding; any other
        // binding throws ClassCastException here.
        final ItemListProductTypeManageBinding productTypeManageBinding = (ItemListProductTypeManageBinding) binding;
        // expandBtn, which carries the expand listener, is hidden on position 0 and shown on every other
        // row. Both cases are set so a recycled row never keeps the other state.
        productTypeManageBinding.expandBtn.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Only the expand listener also receives the row position. The edit and delete listeners
        // get just the adapter and the item.
        productTypeManageBinding.expandBtn.setOnClickListener(new ProductTypeExpandListener(this, item, position));
        productTypeManageBinding.editBtn.setOnClickListener(new ProductTypeEditListener(this, item));
        productTypeManageBinding.deleteBtn.setOnClickListener(new ProductTypeDeleteListener(this, item));

        // A new child adapter is made on every bind. Its ProductTypeChildClickListener is
        // constructed with this outer adapter.
        final ProductTypeChildManageAdapter productTypeChildAdapter = new ProductTypeChildManageAdapter();
        productTypeChildAdapter.setOnItemClickListener(new ProductTypeChildClickListener(this));

        // nested list of child types
        ItemBinding itemBinding = ItemBinding.of(BR.data, 2131427445);

        // The child rows come from item.getLowerClassifyList() and are bound through the
        // ItemBinding built just above.
        ViewBindingAdapter.setAdapter(productTypeManageBinding.childList,itemBinding,item.getLowerClassifyList(),productTypeChildAdapter,null,null,null,null);
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
