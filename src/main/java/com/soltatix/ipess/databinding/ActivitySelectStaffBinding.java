/*
 * Holds typed references to the staff picker screen's views and the StaffPickerViewModel bound to
 * them. The subclass finds the views and passes them in through the constructor, then fills
 * mViewmodel through setViewmodel.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.h.b.d.e.c.StaffPickerViewModel;

import com.soltatix.common.widget.CustomToolbar;

public abstract class ActivitySelectStaffBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Edits go one way into the view model's keyword; nothing here writes keyword back into the
   * input.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final FrameLayout container;

  /**
   * Lists the picked staff, and the department list below lists the picked departments; both use
   * adapters held by the view model.
   */
  @NonNull
  public final RecyclerView selectedStaffList;

  @NonNull
  public final RecyclerView selectedDepartmentList;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Read at the start of each binding pass, and by the text watcher on each edit.
   */
  @Bindable
  public StaffPickerViewModel mViewmodel;

  public ActivitySelectStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, LinearLayout searchLayout, EditText searchInput, TextView searchBtn,
      FrameLayout container, RecyclerView selectedStaffList, RecyclerView selectedDepartmentList,
      TextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.searchBtn = searchBtn;
    this.container = container;
    this.selectedStaffList = selectedStaffList;
    this.selectedDepartmentList = selectedDepartmentList;
    this.confirmBtn = confirmBtn;
  }
}
