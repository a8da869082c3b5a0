package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListProductTypeManageBinding extends ViewDataBinding {
  public final View a;
  public final View b;
  public final RecyclerView c;
  public final View d;

  public ItemListProductTypeManageBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, RecyclerView c, View d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
