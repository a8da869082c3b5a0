/*
 * Abstract binding for a layout holding a CustomToolbar and a RecyclerView. It keeps both views,
 * plus mViewmodel, the CompanyUserViewModel that the Impl subclass reads when binding.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.CompanyUserViewModel;

import com.soltatix.common.widget.CustomToolbar;

public abstract class ActivityCompanyRegisterUserBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through setVariable with BR.viewmodel in the Impl class; it starts as null.
   */
  @Bindable
  public CompanyUserViewModel mViewmodel;

  public ActivityCompanyRegisterUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
