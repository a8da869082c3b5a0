/*
 * Declares the views and bindable view model of the territory-activate screen (a submit button,
 * two RecyclerViews, title, subtitle and footer texts, a scroll view and a toolbar) for a subclass
 * that binds them to a TerritoryActivateViewModel.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.select.TerritoryActivateViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;

public abstract class ActivityTerritoryActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DampingScrollView scrollView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Holds the current view model for the subclass's binding logic to read when it refreshes the
   * views.
   */
  @Bindable
  public TerritoryActivateViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * views are stored exactly as passed, so their order must match the subclass's call.
   */
  public ActivityTerritoryActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, RecyclerView listView, TextView titleText,
      TextView subtitleText, DampingScrollView scrollView, TextView footerText,
      RecyclerView selectedListView, CustomToolbar toolbar) {
    // The base ViewDataBinding is constructed first, as Java requires, and then the final view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.selectedListView = selectedListView;
    this.toolbar = toolbar;
  }
}
