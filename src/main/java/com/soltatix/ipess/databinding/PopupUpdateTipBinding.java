/*
 * Binding base for the update-tip popup: it keeps the confirm and cancel text views as final
 * fields set once by the constructor, and passes the component, root and local field count on to
 * ViewDataBinding.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupUpdateTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView cancelBtn;

  public PopupUpdateTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn, TextView cancelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.cancelBtn = cancelBtn;
  }
}
