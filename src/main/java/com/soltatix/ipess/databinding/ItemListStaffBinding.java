package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.user.entity.User;

/**
 * A staff row: b the "not selectable" label, c the delete control, f the role label, g the row.
 */
public abstract class ItemListStaffBinding extends ViewDataBinding {
  @NonNull
  public final TextView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView f;

  @NonNull
  public final LinearLayout g;

  @Bindable
  public User mData;

  public ItemListStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView b, ImageView c, TextView f, LinearLayout g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.f = f;
    this.g = g;
  }

  public abstract void setData(@Nullable User data);
}
