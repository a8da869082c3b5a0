/*
 * Binds a TargetCompany and a checkable flag to a company row using three dirty bits: 0x1 for
 * checkable, 0x2 for data and 0x4 for a full invalidate. Each setter ORs in its bit and requests a
 * rebind. executeBindings takes and clears the bits, rewrites the name and in-charge texts when
 * data or everything changed, and rewrites editButton's display when checkable or everything
 * changed.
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

import com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.company.entity.TargetCompany;

public class ItemListTargetCompanyBindingImpl extends ItemListTargetCompanyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ItemListTargetCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, name 1, intention 2, in-charge 3, edit 4, register count 5, arrow 6,
        // view 7, more 8, remove 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemListTargetCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3]);
        for (int i = 0; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so one call refreshes the texts and
            // editButton.
            mDirtyFlags = 0x4L;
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
        // Only BR.data is routed here; checkable has no variable id and is reached through
        // setCheckable alone.
        if (BR.data != variableId) {
            return false;
        }
        setData((TargetCompany) variable);
        return true;
    }

    @Override
    public void setCheckable(boolean checkable) {
        this.mCheckable = checkable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setData(TargetCompany data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TargetCompany data = mData;
        // 0x6 means data or full refresh. Example: after only setCheckable the flags are 0x1, and
        // 0x1 & 0x6 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, data != null ? data.getQyName() : null);
            // Formats txt_in_charge with the in-charge user name, using an empty string when the
            // company or that name is null.
            TextViewBindingAdapter.setText(this.userText, this.userText.getResources().getString(R.string.txt_in_charge,
                    data != null && data.getRefTerriUserName() != null ? data.getRefTerriUserName() : ""));
        }
        // 0x5 means checkable or full refresh; 0x2 & 0x5 is 0, so a new company alone does not
        // touch editButton.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setDisplay(this.editButton, mCheckable);
        }
    }
}
