/*
 * Holds typed references to the policy search screen's views and its view model. The subclass
 * finds the views and passes them in through the constructor, and its setViewmodel fills
 * mViewmodel.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;

import policy.search.PolicySearchViewModel;

public abstract class ActivitySearchPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final EditText keywordInput;

  /**
   * This button and the three filter buttons below all route their clicks to the view model's
   * onClick.
   */
  @NonNull
  public final TextView btnClearKeyword;

  /**
   * Shows the display name of the selected area; the industry and sort buttons each show their own
   * label field.
   */
  @NonNull
  public final TextView btnRegion;

  @NonNull
  public final TextView btnIndustry;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final RecyclerView listView;

  /**
   * Found by id only; no binding expression touches this row or the scroll view.
   */
  @NonNull
  public final LinearLayout hotLabels;

  @NonNull
  public final DampingScrollView scrollView;

  /**
   * When this is null, the bound texts are cleared and the four buttons lose their click
   * listeners.
   */
  @Bindable
  public PolicySearchViewModel mViewmodel;

  public ActivitySearchPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar, EditText keywordInput, TextView btnClearKeyword, TextView btnRegion,
      TextView btnIndustry, TextView btnSort, RecyclerView listView, LinearLayout hotLabels,
      DampingScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.keywordInput = keywordInput;
    this.btnClearKeyword = btnClearKeyword;
    this.btnRegion = btnRegion;
    this.btnIndustry = btnIndustry;
    this.btnSort = btnSort;
    this.listView = listView;
    this.hotLabels = hotLabels;
    this.scrollView = scrollView;
  }
}
