package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.business.entity.Product;

public abstract class ItemListSelectedProductBinding extends ViewDataBinding {
  public final View a;
  public final View b;
  protected Product mData;

  public ItemListSelectedProductBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }

  public abstract void setData(Product data);
}
