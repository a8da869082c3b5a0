/*
 * Declares the department list view and the bindable view model that
 * FragmentSelectDepartmentBindingImpl reads when it binds; the constructor stores the list after
 * the base setup.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.h.b.d.e.c.SelectDepartmentViewModel;

public abstract class FragmentSelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView departmentList;

  /**
   * Set through FragmentSelectDepartmentBindingImpl.setViewmodel, which also raises a dirty bit;
   * assigning the field directly schedules no rebind.
   */
  @Bindable
  public SelectDepartmentViewModel mViewmodel;

  public FragmentSelectDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView departmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentList = departmentList;
  }
}
