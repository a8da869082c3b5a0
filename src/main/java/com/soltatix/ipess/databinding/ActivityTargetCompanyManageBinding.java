/*
 * Declares the views and bindable view model of the target-company manage screen. A concrete
 * subclass passes the views in from its mapped binding array and supplies the binding logic that
 * keeps them in sync with a TargetCompanyViewModel.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.TargetCompanyViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;

public abstract class ActivityTargetCompanyManageBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final View emptyDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DampingScrollView scrollView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView departmentFilterText;

  @NonNull
  public final TextView notTargetText;

  @NonNull
  public final TextView targetText;

  /**
   * Holds the current view model; the subclass setter writes it, marks it dirty and notifies
   * BR.viewmodel so the next pass rereads every field.
   */
  @Bindable
  public TargetCompanyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks (7 in
   * ActivityTargetCompanyManageBindingImpl). The view arguments are stored as given, in the order
   * that subclass casts them out of its binding array.
   */
  public ActivityTargetCompanyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, View dividerBottom, EditText searchInput,
      ImageView searchClearButton, ImageView emptyImage, View emptyDivider, RecyclerView recyclerView,
      DampingScrollView scrollView, View footerDivider, View headerDivider, CustomToolbar toolbar,
      TextView departmentFilterText, TextView notTargetText, TextView targetText) {
    // The base ViewDataBinding must be constructed before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.searchInput = searchInput;
    this.searchClearButton = searchClearButton;
    this.emptyImage = emptyImage;
    this.emptyDivider = emptyDivider;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.toolbar = toolbar;
    this.departmentFilterText = departmentFilterText;
    this.notTargetText = notTargetText;
    this.targetText = targetText;
  }
}
