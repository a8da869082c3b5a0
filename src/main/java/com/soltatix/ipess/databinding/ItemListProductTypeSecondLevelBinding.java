/*
 * Abstract binding base for a second-level product-type row with no named views or variables; the
 * constructor only forwards.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListProductTypeSecondLevelBinding extends ViewDataBinding {
  public ItemListProductTypeSecondLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
