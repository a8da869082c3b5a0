/*
 * Holds the bindable name string for a hot search item; setName, implemented in
 * ItemHotSearchBindingImpl, stores it and schedules the text update.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
  @Bindable
  public String mName;

  public ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);
}
