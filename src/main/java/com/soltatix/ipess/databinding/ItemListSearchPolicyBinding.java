/*
 * Abstract binding for a policy search row. It exposes the title TextView and the label
 * LinearLayout and holds the bindable Policy in mData. It also declares setData so callers can set
 * the item without going through setVariable.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.policy.entity.Policy;

public abstract class ItemListSearchPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The label row, filled by SearchPolicyAdapter.
   */
  @NonNull
  public final LinearLayout labelLayout;

  /**
   * Written by setData in the subclass and read when the bindings execute.
   */
  @Bindable
  public Policy mData;

  public ItemListSearchPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout labelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.labelLayout = labelLayout;
  }

  /**
   * Sets the policy the row shows.
   */
  public abstract void setData(@Nullable Policy data);
}
