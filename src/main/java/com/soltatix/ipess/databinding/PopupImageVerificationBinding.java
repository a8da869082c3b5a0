/*
 * Abstract binding for an image-verification popup. It exposes the verification image, the code
 * input, a close icon and a confirm Button, all set once by the constructor. It declares no
 * variables.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupImageVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView verificationImage;

  @NonNull
  public final EditText verificationCodeInput;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * The subclass passes these views from binding slots 1 to 4, in parameter order.
   */
  public PopupImageVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView verificationImage, EditText verificationCodeInput, ImageView closeBtn, Button confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationImage = verificationImage;
    this.verificationCodeInput = verificationCodeInput;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
  }
}
