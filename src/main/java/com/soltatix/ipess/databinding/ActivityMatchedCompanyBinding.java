/*
 * Declares the matched-company screen's binding: four view references set once by the constructor,
 * and a bindable RecommendViewModel slot that the Impl's setVariable fills.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.RecommendViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;

public abstract class ActivityMatchedCompanyBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final DampingScrollView scrollView;

  /**
   * Stays null until setVariable is called; while it is null the Impl's executeBindings skips all
   * view-model wiring.
   */
  @Bindable
  public RecommendViewModel mViewmodel;

  public ActivityMatchedCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, RecyclerView listView, TextView contactUs, DampingScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listView = listView;
    this.contactUs = contactUs;
    this.scrollView = scrollView;
  }
}
