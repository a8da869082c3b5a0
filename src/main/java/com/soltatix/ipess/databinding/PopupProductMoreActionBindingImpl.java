/*
 * Binds nothing beyond registering the root. The constructor clears the root's tag and calls
 * setRootTag. The overrides do no work, so hasPendingBindings is always false and setVariable
 * rejects every id.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PopupProductMoreActionBindingImpl extends PopupProductMoreActionBinding {

    /**
     * Neither mapBindings nor invalidateAll is called here.
     */
    public PopupProductMoreActionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
