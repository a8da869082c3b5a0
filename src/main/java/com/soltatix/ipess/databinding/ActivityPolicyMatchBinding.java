/*
 * Declares the policy-match screen's binding, which holds only the toolbar, set once by the
 * constructor; it has no bindable variable.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soltatix.common.widget.CustomToolbar;

public abstract class ActivityPolicyMatchBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  public ActivityPolicyMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
