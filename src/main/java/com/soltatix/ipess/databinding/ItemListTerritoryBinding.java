/*
 * Abstract territory-row binding with a name text, a check image and a nullable bindable
 * TerritoryListBean, which the subclass renders.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.user.entity.User;

public abstract class ItemListTerritoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView checkImage;

  /**
   * Nullable: the subclass treats null as null name text and a false display flag for checkImage.
   */
  @Bindable
  @Nullable
  public User.TerritoryListBean mData;

  public ItemListTerritoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.checkImage = checkImage;
  }
}
