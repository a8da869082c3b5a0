/*
 * Abstract binding for a user-management screen holding a custom toolbar, a RecyclerView user list
 * and a bindable user-list view model.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.UserListViewModel;

import com.soltatix.common.widget.CustomToolbar;

public abstract class ActivityUserManageBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView userList;

  /**
   * Null until a subclass sets it, for example through setViewmodel.
   */
  @Bindable
  public UserListViewModel mViewmodel;

  public ActivityUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.userList = userList;
  }
}
