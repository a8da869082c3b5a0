/*
 * Shows a Policy's title and its start and end dates in two text views. The data variable is
 * accepted only through setVariable, which shares bit 0x1 with invalidateAll, and executeBindings
 * clears the flags and rewrites both texts on every pass.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.module.policy.entity.Policy;

public class ItemListHomeRecommonBindingImpl extends ItemListHomeRecommonBinding {

    public long mDirtyFlags = -1L;

    public ItemListHomeRecommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the title, 2 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public ItemListHomeRecommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tags of all three mapped views, the root included.
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same bit that setVariable raises, so this class cannot tell a full refresh from
            // a new policy.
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
        if (BR.data != variableId) {
            return false;
        }
        this.mData = (Policy) variable;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Policy data = mData;
        TextViewBindingAdapter.setText(this.titleText, data != null ? data.getTitle() : null);
        // Example: start A and end B give A~B. A null policy writes null to both views, and a
        // getter returning null would put the word null into the joined text.
        TextViewBindingAdapter.setText(this.dateText, data != null ? data.getStartDate() + "~" + data.getEndDate() : null);
    }
}
