/*
 * Abstract binding for a popup that exposes an EditText for input and a TextView used as its
 * confirm button. Both views are passed in by the subclass constructor and kept as final fields.
 * The binding declares no variables.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupAddIndustryBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView confirmBtn;

  public PopupAddIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.confirmBtn = confirmBtn;
  }
}
