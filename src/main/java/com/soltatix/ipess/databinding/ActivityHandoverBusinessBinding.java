/*
 * Abstract binding for a layout of eighteen named views: a toolbar, three AvatarLayout slots, two
 * FunctionButtons, three ConstraintLayout sections, eight text views and an arrow image. The
 * constructor hands its first three arguments to ViewDataBinding. It then stores each view passed
 * by a subclass in the field of the same name. mHandover holds the HandoverViewModel that a
 * subclass binds from.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.client.core.module.handover.viewmodel.HandoverViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.widget.AvatarLayout;
import com.soltatix.ipess.widget.FunctionButton;

public abstract class ActivityHandoverBusinessBinding extends ViewDataBinding {
  @NonNull
  public final AvatarLayout avatarTop;

  @NonNull
  public final ConstraintLayout layoutBottomBtn;

  @NonNull
  public final FunctionButton leftButton;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AvatarLayout mainPerson;

  @NonNull
  public final TextView layoutPerson;

  @NonNull
  public final FunctionButton rightButton;

  @NonNull
  public final AvatarLayout transferPerson;

  @NonNull
  public final TextView layoutStatus;

  @NonNull
  public final TextView toOtherPerson;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView deptText;

  @NonNull
  public final TextView layoutTime;

  @NonNull
  public final TextView layoutType;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final TextView typeValues;

  @Bindable
  protected HandoverViewModel mHandover;

  protected ActivityHandoverBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarLayout avatarTop, ConstraintLayout layoutBottomBtn, FunctionButton leftButton,
      ConstraintLayout layoutMiddle, ConstraintLayout layoutTop, AvatarLayout mainPerson,
      TextView layoutPerson, FunctionButton rightButton, AvatarLayout transferPerson,
      TextView layoutStatus, TextView toOtherPerson, CustomToolbar toolbar, ImageView imgArrow,
      TextView deptText, TextView layoutTime, TextView layoutType, TextView typeValue,
      TextView typeValues) {
    // _localFieldCount sizes the observable slots that ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTop = avatarTop;
    this.layoutBottomBtn = layoutBottomBtn;
    this.leftButton = leftButton;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.mainPerson = mainPerson;
    this.layoutPerson = layoutPerson;
    this.rightButton = rightButton;
    this.transferPerson = transferPerson;
    this.layoutStatus = layoutStatus;
    this.toOtherPerson = toOtherPerson;
    this.toolbar = toolbar;
    this.imgArrow = imgArrow;
    this.deptText = deptText;
    this.layoutTime = layoutTime;
    this.layoutType = layoutType;
    this.typeValue = typeValue;
    this.typeValues = typeValues;
  }
}
