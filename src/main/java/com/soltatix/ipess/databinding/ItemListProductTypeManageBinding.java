/*
 * Abstract binding for a product-type management row. It exposes four views found by id: delete,
 * expand and edit controls and a nested RecyclerView of children, all set once in the constructor.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListProductTypeManageBinding extends ViewDataBinding {
  public final View deleteBtn;
  public final View expandBtn;
  public final RecyclerView childList;
  public final View editBtn;

  public ItemListProductTypeManageBinding(Object _bindingComponent, View _root, int _localFieldCount, View deleteBtn, View expandBtn, RecyclerView childList, View editBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.expandBtn = expandBtn;
    this.childList = childList;
    this.editBtn = editBtn;
  }
}
