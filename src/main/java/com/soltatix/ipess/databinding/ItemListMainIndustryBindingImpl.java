/*
 * Binds one Industry to a single TextView. setVariable stores the item and sets bit 0x2, and
 * onFieldChange sets 0x1 when the select flag watched in slot 0 changes. executeBindings takes and
 * clears the flags under the lock and then redraws. The name is rewritten only when 0x2 is set,
 * but the background and text colour are recomputed on every pass.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.common.entity.Industry;

/**
 * A category row: its name, white with the primary colour when selected. Dirty bits: 0x1
 * data.select, 0x2 data.
 */
public class ItemListMainIndustryBindingImpl extends ItemListMainIndustryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemListMainIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot and no id map, so it collects just the root, which is also
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public ItemListMainIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind so the text and colours are applied even before any data is set.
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
        // Only a whole-value change on slot 0, the select flag, is accepted. Anything else returns
        // false and requests no rebind.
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
        // A null Industry leaves select null, which releases slot 0 and is read below as not
        // selected.
        ObservableBoolean select = data != null ? data.select : null;
        updateRegistration(0, select);
        boolean selected = select != null && select.get();
        // Example: when a change arrives only through select, dirtyFlags is 0x1, so the name stays
        // as it is while the colours below still follow select.get().
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, data != null ? data.getShowName() : null);
        }
        this.mboundView0.setBackgroundResource(selected ? R.color.white : R.color.bg_selected);
        this.mboundView0.setTextColor(this.mboundView0.getResources().getColor(selected ? R.color.primary : R.color.text_gray));
    }
}
