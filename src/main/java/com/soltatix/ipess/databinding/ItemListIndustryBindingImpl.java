/*
 * Shows an Industry's name and toggles a check image from its observable select flag. Setting data
 * raises a dirty bit and requests a rebind. executeBindings reads data.select and registers it in
 * observable slot 0, so later changes to the flag come back through onFieldChange, which raises
 * the other bit; its true result makes the base class schedule another pass.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.module.common.entity.Industry;

/**
 * An industry row: its name and the check mark following data.select. Dirty bits: 0x1
 * data.select, 0x2 data.
 */
public class ItemListIndustryBindingImpl extends ItemListIndustryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemListIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemListIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with data.select.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the data bit: the check image is rewritten on every pass anyway, so a full
            // refresh needs no select bit.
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
        if (BR.data == variableId) {
            this.mData = (Industry) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The flag reports its changes with BR._all; any other field id, or another slot, is
        // ignored and returns false.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Industry data = mData;
        ObservableBoolean select = data != null ? data.select : null;
        // Moves slot 0 to the current data's flag; with null data the slot is emptied, so an old
        // row's flag no longer triggers rebinds.
        updateRegistration(0, select);
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, data != null ? data.getShowName() : null);
        }
        // Example: toggling select raises 0x1; the pass sees 0x1 & 0x2 = 0, leaves the name alone
        // and sets the check image from select.get().
        ViewBindingAdapter.setDisplay(this.checkImage, select != null && select.get());
    }
}
