/*
 * Declares the views of a login layout as final, non-null fields that the constructor fills once,
 * plus a bindable mViewModel slot that starts unset. Callers hand the views to the constructor in
 * a fixed positional order, and ViewDataBinding receives the binding component, root and
 * observable slot count.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.select.LoginViewModel;

import com.soltatix.common.widget.CustomToolbar;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView protocolText;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Callers must pass the views in this parameter order, which differs from the field order:
   * clearImage is the first view argument, while accountLayout is the first field.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearImage, View dividerView, TextView forgotText, Button loginButton,
      TextView titleText, View lineView, ImageView logoImage, TextView submitText,
      EditText accountInput, LinearLayout accountLayout, ConstraintLayout rootLayout,
      TextView tipText, TextView registerText, ImageView eyeImage, TextView hintText,
      LinearLayout passwordLayout, CustomToolbar toolbar, TextView protocolText,
      EditText passwordInput) {
    // The parent is set up first with the slot count, then each final view field is assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.accountInput = accountInput;
    this.clearImage = clearImage;
    this.forgotText = forgotText;
    this.loginButton = loginButton;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.eyeImage = eyeImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.lineView = lineView;
    this.submitText = submitText;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.registerText = registerText;
    this.hintText = hintText;
    this.protocolText = protocolText;
  }
}
