/*
 * Abstract binding base for an industry row. It holds the bindable Industry in mData, which the
 * subclass reads each time it rebinds.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.common.entity.Industry;

public abstract class ItemListMainIndustryBinding extends ViewDataBinding {
  @Bindable
  public Industry mData;

  public ItemListMainIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
