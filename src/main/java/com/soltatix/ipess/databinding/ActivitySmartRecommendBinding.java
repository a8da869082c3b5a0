/*
 * Abstract binding for a screen with a damping scroll view, a custom toolbar, two text views and
 * two plain views, plus a bindable policy-list view model. Each view reference is stored once in
 * the constructor and stays final afterwards.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.company.search.PolicyListViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;

public abstract class ActivitySmartRecommendBinding extends ViewDataBinding {
  @NonNull
  public final View areaLineVertical;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final DampingScrollView scrollView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView stateText;

  /**
   * Stays null here; no setter is declared in this class, so any value must come from a subclass.
   */
  @Bindable
  public PolicyListViewModel mViewModel;

  public ActivitySmartRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View areaLineVertical, View dividerTop, DampingScrollView scrollView, CustomToolbar toolbar,
      TextView areaText, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLineVertical = areaLineVertical;
    this.dividerTop = dividerTop;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.areaText = areaText;
    this.stateText = stateText;
  }
}
