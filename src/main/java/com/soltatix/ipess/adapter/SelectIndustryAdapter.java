package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListIndustryBinding;
import com.soltatix.ipess.module.common.entity.Industry;

public class SelectIndustryAdapter extends BindingRecyclerViewAdapter<Industry> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Industry item) {
        ItemListIndustryBinding industryBinding = (ItemListIndustryBinding) binding;
        // checkImage follows item.select and is set both ways, so a recycled row never keeps the previous
        // item's state.
        industryBinding.checkImage.setVisibility(item.select.get() ? View.VISIBLE : View.GONE);
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
