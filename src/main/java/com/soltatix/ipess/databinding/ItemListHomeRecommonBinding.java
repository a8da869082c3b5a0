/*
 * Declares the title and date text views plus the bindable Policy they show.
 * ItemListHomeRecommonBindingImpl fills the views from the policy and sets mData through
 * setVariable, since no typed setter is declared.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.policy.entity.Policy;

public abstract class ItemListHomeRecommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @Bindable
  public Policy mData;

  public ItemListHomeRecommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
  }
}
