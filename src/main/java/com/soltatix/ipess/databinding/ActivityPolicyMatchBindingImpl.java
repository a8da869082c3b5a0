/*
 * Sets up the policy-match toolbar with a back button and its title string. There are no
 * variables, so the only work happens on a full invalidation, which bit 0x1 of mDirtyFlags marks.
 */
package com.soltatix.ipess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.R;

public class ActivityPolicyMatchBindingImpl extends ActivityPolicyMatchBinding {

    public long mDirtyFlags = -1L;

    public ActivityPolicyMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root at slot 0 and the toolbar at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ActivityPolicyMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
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
        // Accepts no variable id, so executeBindings depends on nothing outside the layout and its
        // resources.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction and again on each invalidateAll, reading the title from
        // resources each time.
        if ((dirtyFlags & 0x1L) != 0) {
            CustomToolbar.setShowBack(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.txt_policy_match));
        }
    }
}
