/*
 * Binding base for the tip popup: it keeps the message and subtitle text views as final fields set
 * once by the constructor, and passes the component, root and local field count on to
 * ViewDataBinding.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subTitleText;

  public PopupTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.subTitleText = subTitleText;
  }
}
