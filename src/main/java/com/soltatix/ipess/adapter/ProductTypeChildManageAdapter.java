/*
 * Binding list adapter of ProductType rows, in which tapping a row's root view reports that row's
 * ProductType to childClickListener.
 */
package com.soltatix.ipess.adapter;

import androidx.databinding.ViewDataBinding;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.module.business.entity.ProductType;

public class ProductTypeChildManageAdapter extends BindingRecyclerViewAdapter<ProductType> {

    public OnChildClickListener childClickListener;

    public interface OnChildClickListener {
        void onChildClick(ProductType productType);
    }

    public void setOnItemClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, final ProductType item) {
        // The listener is read at click time, so setting it after rows are bound still works. With
        // a null listener, a tap does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onChildClick(item);
            }
        });
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
