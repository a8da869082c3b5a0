/*
 * Declares the view references and the view-model slot that ActivityManageCenterBindingImpl fills
 * and reads; it holds no binding logic itself. The subclass passes the looked-up views into the
 * constructor, and assigns viewModel in setViewmodel before scheduling a rebind.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.client.ui.module.manage.viewmodel.ManageCenterViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.widget.ItemUserInfoLayout;

public abstract class ActivityManageCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ItemUserInfoLayout userInfo;

  @NonNull
  public final TextView territoryText;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView avatar;

  /**
   * Set by setViewmodel in the subclass. Null is allowed and leaves every model-derived value null
   * in executeBindings.
   */
  @Bindable
  public ManageCenterViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, 4 there.
   */
  public ActivityManageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ItemUserInfoLayout userInfo, TextView territoryText,
      CustomToolbar toolbar, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.userInfo = userInfo;
    this.territoryText = territoryText;
    this.toolbar = toolbar;
    this.avatar = avatar;
  }
}
