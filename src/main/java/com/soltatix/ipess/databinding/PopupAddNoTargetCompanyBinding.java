/*
 * Abstract binding for a popup holding a reason grid, a remark EditText, and dismiss, cancel and
 * confirm controls, all fixed at construction. Its one bound value is mFilterText. The concrete
 * subclass stores it through setFilterText and writes it into remarkInput on the next rebind.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The reason popup: reason cells in reasonGrid, the remark input (set from setFilterText) and its
 * buttons.
 */
public abstract class PopupAddNoTargetCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final GridLayout reasonGrid;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Holds the last value passed to setFilterText and may be null. The view changes only when the
   * binding next executes.
   */
  public String mFilterText;

  public PopupAddNoTargetCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkInput, GridLayout reasonGrid, ImageView dismissButton, TextView cancelButton,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkInput = remarkInput;
    this.reasonGrid = reasonGrid;
    this.dismissButton = dismissButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Stores the text in mFilterText and schedules a rebind. The view itself is written only in
   * executeBindings.
   */
  public abstract void setFilterText(String filterText);
}
