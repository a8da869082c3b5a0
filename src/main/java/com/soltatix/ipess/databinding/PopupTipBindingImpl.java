/*
 * Concrete tip-popup binding with no variables or expressions. The constructor maps the three
 * views, ties the binding to its root and marks it dirty, and executeBindings only clears the
 * dirty flag because there is nothing to bind.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PopupTipBindingImpl extends PopupTipBinding {

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Dirty bits: -1 sets every bit until the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public PopupTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root: index 0 is the root FrameLayout, 1 the message
        // text and 2 the subtitle text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public PopupTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags mapBindings used to locate the views are cleared, then setRootTag stores this
        // binding on root so DataBindingUtil.getBinding(root) can find it.
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
