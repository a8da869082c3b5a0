/*
 * Abstract binding for a department row. It holds the check box, the child image and the row
 * layout, keeps the bindable Department in mData, and declares setData so callers can bind an item
 * directly.
 */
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
 * A department row: selectCheck the check mark of single-select mode, childImage the arrow or
 * delete control, departmentLayout the row.
 */
public abstract class ItemListSelectDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectCheck;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final LinearLayout departmentLayout;

  @Bindable
  public Department mData;

  public ItemListSelectDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectCheck, ImageView childImage, LinearLayout departmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheck = selectCheck;
    this.childImage = childImage;
    this.departmentLayout = departmentLayout;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable Department data);
}
