/*
 * Abstract staff-row binding that holds four row views and the bindable User. The subclass's
 * setData fills the row by writing name, position and the role-label display flag.
 */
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
 * A staff row: notSelectableLabel, deleteImage the delete control, roleLabel, staffLayout the row.
 */
public abstract class ItemListStaffBinding extends ViewDataBinding {
  @NonNull
  public final TextView notSelectableLabel;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView roleLabel;

  @NonNull
  public final LinearLayout staffLayout;

  /**
   * Public and written by the subclass's setData, which also marks the row dirty; assigning the
   * field directly skips that rebind.
   */
  @Bindable
  public User mData;

  public ItemListStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notSelectableLabel, ImageView deleteImage, TextView roleLabel, LinearLayout staffLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notSelectableLabel = notSelectableLabel;
    this.deleteImage = deleteImage;
    this.roleLabel = roleLabel;
    this.staffLayout = staffLayout;
  }

  /**
   * Accepts null, which the subclass binds as null texts and a false display flag for roleLabel.
   */
  public abstract void setData(@Nullable User data);
}
