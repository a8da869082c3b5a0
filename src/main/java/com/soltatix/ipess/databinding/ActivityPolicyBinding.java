/*
 * Declares the policy home screen's binding: a back view, four text buttons and a recycler list,
 * all set once by the constructor, plus a bindable PolicyHomeViewModel slot that the Impl's
 * setVariable fills.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import policy.search.PolicyHomeViewModel;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, unlike the four TextView buttons; the Impl still gives it the same
   * click listener.
   */
  @NonNull
  public final View btnBack;

  @NonNull
  public final TextView btnCompany;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final TextView btnAllPolicy;

  @NonNull
  public final TextView btnSmartMatch;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  public PolicyHomeViewModel mViewmodel;

  public ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack, TextView btnCompany, TextView btnPolicy, TextView btnAllPolicy,
      TextView btnSmartMatch, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCompany = btnCompany;
    this.btnPolicy = btnPolicy;
    this.btnAllPolicy = btnAllPolicy;
    this.btnSmartMatch = btnSmartMatch;
    this.listView = listView;
  }
}
