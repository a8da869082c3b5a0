package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.common.entity.Industry;

public abstract class ItemListIndustryBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  /**
   * The check mark of a picked industry.
   */
  @NonNull
  public final ImageView b;

  @Bindable
  public Industry mData;

  public ItemListIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a, ImageView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }
}
