/*
 * Abstract binding base for a product-type row with no named views or variables; the constructor
 * only forwards.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListProductTypeBinding extends ViewDataBinding {
  public ItemListProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
