package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.user.entity.Department;

/**
 * A department row: a the check mark of single-select mode, c the arrow or delete control, d the
 * row.
 */
public abstract class ItemListSelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox a;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LinearLayout d;

  @Bindable
  public Department mData;

  public ItemListSelectDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox a, ImageView c, LinearLayout d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
  }

  public abstract void setData(@Nullable Department data);
}
