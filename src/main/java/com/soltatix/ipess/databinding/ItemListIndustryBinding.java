/*
 * Declares the name text view, the check image and the bindable Industry that
 * ItemListIndustryBindingImpl reads; the constructor stores both views after the base setup.
 */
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
  public final TextView nameText;

  /**
   * The check mark of a picked industry.
   */
  @NonNull
  public final ImageView checkImage;

  /**
   * Assigned by the Impl's setVariable under BR.data; no typed setter is declared.
   */
  @Bindable
  public Industry mData;

  public ItemListIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.checkImage = checkImage;
  }
}
