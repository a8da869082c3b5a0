/*
 * Abstract binding for a target-company row. It holds nine text views, the bindable company and a
 * plain checkable flag, plus setters that the subclass implements by marking dirty bits.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltatix.ipess.module.company.entity.TargetCompany;

/**
 * A target company row. TargetCompanyAdapter sets intentionText, registerUserText (the
 * registered-user count) and registerUserArrow itself and attaches the clicks of viewButton,
 * moreButton, editButton (edit in-charge) and removeButton; setCheckable shows editButton, setData
 * sets the company.
 */
public abstract class ItemListTargetCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView registerUserArrow;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView registerUserText;

  @NonNull
  public final TextView intentionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView userText;

  /**
   * Assigned by setData, which also notifies BR.data; writing the field directly skips the dirty
   * flag and the rebind.
   */
  @Bindable
  public TargetCompany mData;

  /**
   * Not bindable and never notified: only setCheckable marks it dirty, and setVariable does not
   * route to it.
   */
  public boolean mCheckable;

  public ItemListTargetCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewButton, TextView moreButton, TextView registerUserArrow, TextView editButton, TextView removeButton, TextView registerUserText, TextView intentionText,
      TextView nameText, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewButton = viewButton;
    this.moreButton = moreButton;
    this.registerUserArrow = registerUserArrow;
    this.editButton = editButton;
    this.removeButton = removeButton;
    this.registerUserText = registerUserText;
    this.intentionText = intentionText;
    this.nameText = nameText;
    this.userText = userText;
  }

  /**
   * The subclass passes this flag straight to setDisplay for editButton on the next pass.
   */
  public abstract void setCheckable(boolean checkable);

  /**
   * A null company binds as null name text and an in-charge line with an empty name.
   */
  public abstract void setData(TargetCompany data);
}
