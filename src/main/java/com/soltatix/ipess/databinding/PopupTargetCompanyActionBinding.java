/*
 * Abstract binding for a target-company action popup. It exposes a content LinearLayout and four
 * TextView buttons, all assigned once in the constructor. It declares no variables, so these
 * fields are its whole surface.
 */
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
  public final TextView notTargetButton;

  @NonNull
  public final TextView intentionButton;

  @NonNull
  public final TextView inChargeButton;

  @NonNull
  public final TextView companyInfoButton;

  /**
   * In the shown subclass, the parameter order matches binding slots 0 to 4, with contentLayout
   * taken from slot 0.
   */
  public PopupTargetCompanyActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView notTargetButton, TextView intentionButton,
      TextView inChargeButton, TextView companyInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.notTargetButton = notTargetButton;
    this.intentionButton = intentionButton;
    this.inChargeButton = inChargeButton;
    this.companyInfoButton = companyInfoButton;
  }
}
