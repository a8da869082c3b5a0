/*
 * Abstract base for the launch-screen binding; it passes the binding component, root view and slot
 * count straight to ViewDataBinding and declares no views or variables.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  public ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
