/*
 * Holds typed references to the company search screen's views and the view model bound to them, so
 * screen code can reach each view without looking it up. The subclass finds the views and passes
 * them in through the constructor, and it assigns mViewModel. Each view field is set once and
 * never changes afterwards.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.CompanySearchViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;

public abstract class ActivitySearchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The binding is two-way: the subclass copies typed text into the view model's keyword and
   * writes keyword back into this input.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clear;

  /**
   * Receives the value of showHotSearch, and resultScrollView always receives the opposite flag.
   */
  @NonNull
  public final DampingScrollView hotScrollView;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final RecyclerView subsidyList;

  @NonNull
  public final DampingScrollView resultScrollView;

  @NonNull
  public final TextView resultTip;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final GridLayout hotSearchLayout;

  @NonNull
  public final GridLayout historyLayout;

  /**
   * Assigned by the subclass's setVariable and read once at the start of each binding pass. When
   * it is null, the texts are cleared and both clear buttons lose their click listeners.
   */
  @Bindable
  public CompanySearchViewModel mViewModel;

  public ActivitySearchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, EditText searchInput, ImageView clear, DampingScrollView hotScrollView,
      TextView clearHistory, RecyclerView subsidyList, DampingScrollView resultScrollView,
      TextView resultTip, RecyclerView resultList, GridLayout hotSearchLayout, GridLayout historyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.clear = clear;
    this.hotScrollView = hotScrollView;
    this.clearHistory = clearHistory;
    this.subsidyList = subsidyList;
    this.resultScrollView = resultScrollView;
    this.resultTip = resultTip;
    this.resultList = resultList;
    this.hotSearchLayout = hotSearchLayout;
    this.historyLayout = historyLayout;
  }
}
