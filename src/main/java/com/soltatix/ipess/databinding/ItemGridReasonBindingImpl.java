/*
 * Shows a Reason's display name in a single TextView. setReason and invalidateAll raise bits in
 * mDirtyFlags and request a rebind, and executeBindings clears the bits and writes the text on
 * every pass without checking which bit was set.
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
import com.soltatix.ipess.network.bean.Reason;

public class ItemGridReasonBindingImpl extends ItemGridReasonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 0x2 before any pass.
     */
    public long mDirtyFlags = -1L;

    public ItemGridReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemGridReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.reasonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id is reported as not handled and leaves the reason unchanged.
        if (BR.reason != variableId) {
            return false;
        }
        setReason((Reason) variable);
        return true;
    }

    @Override
    public void setReason(Reason reason) {
        this.mReason = reason;
        synchronized (this) {
            // Raises bit 0x1, which matters here only to hasPendingBindings, since executeBindings
            // ignores which bits are set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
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
        // A null reason passes null, leaving the view with no text; otherwise the text is the
        // result of getShowName.
        TextViewBindingAdapter.setText(this.reasonView, mReason != null ? mReason.getShowName() : null);
    }
}
