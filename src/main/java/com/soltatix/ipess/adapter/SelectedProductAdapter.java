package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.main.listener.SelectedProductDeleteListener;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListSelectedProductBinding;
import com.soltatix.ipess.module.business.entity.Product;

/**
 * Lists the chosen products. Each row has a delete listener on deleteBtn.
 */
public class SelectedProductAdapter extends BindingRecyclerViewAdapter<Product> {

    public OnProductDeleteListener deleteListener;

    public interface OnProductDeleteListener {
        void onDelete(Product product);
    }

    public void setOnDeleteClickListener(OnProductDeleteListener deleteClickListener) {
        this.deleteListener = deleteClickListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, final Product item) {
        ItemListSelectedProductBinding productBinding = (ItemListSelectedProductBinding) binding;
        productBinding.setData(item);
        productBinding.deleteBtn.setOnClickListener(new SelectedProductDeleteListener(this, item));

        // divider is hidden only on the last row. With 3 items, positions 0 and 1 show it and position 2
        // hides it. The result depends on getItemCount() at bind time.
        productBinding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
