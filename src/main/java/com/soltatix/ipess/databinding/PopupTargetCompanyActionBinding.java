package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTargetCompanyActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView actionOneButton;

  @NonNull
  public final TextView actionTwoButton;

  @NonNull
  public final TextView actionThreeButton;

  @NonNull
  public final TextView actionFourButton;

  public PopupTargetCompanyActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView actionOneButton, TextView actionTwoButton,
      TextView actionThreeButton, TextView actionFourButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionOneButton = actionOneButton;
    this.actionTwoButton = actionTwoButton;
    this.actionThreeButton = actionThreeButton;
    this.actionFourButton = actionFourButton;
  }
}
