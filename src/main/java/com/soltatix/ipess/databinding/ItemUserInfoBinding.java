/*
 * Abstract row binding for a CompanyUserInfo with name and phone text views; the subclass writes
 * both from mData on every pass.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.user.entity.CompanyUserInfo;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Set directly by the subclass's setVariable, since no separate setter is declared.
   */
  @Bindable
  public CompanyUserInfo mData;

  public ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
  }
}
