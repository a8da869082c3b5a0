/*
 * Abstract row binding for a chosen product. It holds the divider and delete-button views and the
 * Product passed through setData.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.business.entity.Product;

public abstract class ItemListSelectedProductBinding extends ViewDataBinding {
  public final View divider;
  public final View deleteBtn;
  /**
   * Written only by the subclass's setData and may be null; no view reads it back.
   */
  protected Product mData;

  public ItemListSelectedProductBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.deleteBtn = deleteBtn;
  }

  public abstract void setData(Product data);
}
