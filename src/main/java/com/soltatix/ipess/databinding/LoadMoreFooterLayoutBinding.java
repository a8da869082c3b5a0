/*
 * Abstract binding for a load-more footer that holds one LoadingState as its bindable view model.
 * Subclasses must implement setFooterVM to store the state and schedule a rebind. getFooterVM just
 * returns the stored field, which may be null.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.mobile.framework.loading.LoadingState;

public abstract class LoadMoreFooterLayoutBinding extends ViewDataBinding {
  @Bindable
  public LoadingState mFooterVM;

  public LoadMoreFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFooterVM(@Nullable LoadingState footerVM);

  @Nullable
  public LoadingState getFooterVM() {
    return mFooterVM;
  }
}
