/*
 * Abstract row binding for a recommended Policy. It holds the title, date and status text views
 * and the bindable mData, from which the subclass fills titleText.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.policy.entity.Policy;

public abstract class ItemListSmartRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The application period, set by RecommendPolicyAdapter.
   */
  @NonNull
  public final TextView dateText;

  /**
   * The status badge, set by RecommendPolicyAdapter.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Public and set directly by the subclass's setVariable, since no setter is declared here;
   * assigning it from outside skips the dirty flag and the rebind.
   */
  @Bindable
  public Policy mData;

  public ItemListSmartRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
