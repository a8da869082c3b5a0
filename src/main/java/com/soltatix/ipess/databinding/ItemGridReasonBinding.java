/*
 * Declares the reason text view and the bindable Reason shown in it; subclasses implement
 * setReason so a new value comes with a rebind.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.network.bean.Reason;

public abstract class ItemGridReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonView;

  @Bindable
  public Reason mReason;

  public ItemGridReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reasonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonView = reasonView;
  }

  /**
   * Implemented in ItemGridReasonBindingImpl, which stores the reason, raises a dirty bit and
   * requests a rebind.
   */
  public abstract void setReason(Reason reason);
}
