/*
 * Abstract binding for a manager-center fragment with no exposed views; it carries only a bindable
 * ManagerCenterViewModel that a subclass setter assigns.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import b.h.b.d.e.c.ManagerCenterViewModel;

public abstract class FragmentManagerCenterBinding extends ViewDataBinding {
  @Bindable
  public ManagerCenterViewModel mViewmodel;

  public FragmentManagerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
