/*
 * Abstract binding for a non-manager-center fragment exposing department and staff RecyclerViews
 * and a bindable view model; the list references are final once constructed.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.h.b.d.e.c.NonManagerCenterViewModel;

public abstract class FragmentNonManagerCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView departmentList;

  @NonNull
  public final RecyclerView staffList;

  /**
   * Null until a subclass setter assigns it.
   */
  @Bindable
  public NonManagerCenterViewModel mViewmodel;

  public FragmentNonManagerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView departmentList, RecyclerView staffList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentList = departmentList;
    this.staffList = staffList;
  }
}
