/*
 * Binds a CompanyUserInfo to name and phone text views. setVariable stores the value, marks bit
 * 0x1 and requests a rebind, while invalidateAll marks 0x2 instead. executeBindings clears all
 * bits and writes both texts without testing which bit was set, so either path gives the same
 * output.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ItemUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, name 1, phone 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tag on all three views, root included.
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only needs to make hasPendingBindings true and schedule a pass, because
            // executeBindings ignores which bits are set.
            mDirtyFlags = 0x2L;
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
        if (BR.data != variableId) {
            return false;
        }
        this.mData = (CompanyUserInfo) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing before reading mData means a setVariable that races this pass leaves a fresh
        // bit and is bound again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CompanyUserInfo data = mData;
        // A null value yields null text for both views.
        TextViewBindingAdapter.setText(this.nameText, data != null ? data.getName() : null);
        TextViewBindingAdapter.setText(this.phoneText, data != null ? data.getPhone() : null);
    }
}
