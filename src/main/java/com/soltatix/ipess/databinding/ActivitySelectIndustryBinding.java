/*
 * Holds typed references to the industry picker's views and the IndustrySelectViewModel bound to
 * them. The subclass finds the views, passes them in and sets mViewmodel.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.select.IndustrySelectViewModel;

public abstract class ActivitySelectIndustryBinding extends ViewDataBinding {
  /**
   * closeBtn, clearBtn and confirmBtn each run one command from the view model when clicked.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView industryList;

  /**
   * Shows the view model's selectedCountText, the only field that is observed.
   */
  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Found by id only; no click or text is bound to it or to contentLayout.
   */
  @NonNull
  public final TextView addIndustryBtn;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * When this is null, the count is cleared and the three buttons lose their listeners.
   */
  @Bindable
  public IndustrySelectViewModel mViewmodel;

  public ActivitySelectIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, RecyclerView categoryList, RecyclerView industryList,
      TextView selectedCount, TextView clearBtn, TextView confirmBtn, TextView addIndustryBtn,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.categoryList = categoryList;
    this.industryList = industryList;
    this.selectedCount = selectedCount;
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.addIndustryBtn = addIndustryBtn;
    this.contentLayout = contentLayout;
  }
}
