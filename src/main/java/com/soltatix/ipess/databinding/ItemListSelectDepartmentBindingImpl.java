/*
 * Binds a Department row. setData stores the item and sets 0x2, and onFieldChange sets 0x1 when
 * the select flag watched in slot 0 changes. executeBindings rewrites the name only when 0x2 is
 * set, but it resets the check state on every pass.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.entity.Department;

/**
 * Binds a department's name and checks selectCheck while data.select is set. Dirty bits: 0x1 data.select,
 * 0x2 data.
 */
public class ItemListSelectDepartmentBindingImpl extends ItemListSelectDepartmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only child_image is found by id, at index 3. The row (0), check box (1) and name text
        // (2) are found through binding tags.
        sViewsWithIds.put(R.id.child_image, 3);
    }

    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemListSelectDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemListSelectDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row layout at index 0 is the root, and it is passed to the base as departmentLayout.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.selectCheck.setTag(null);
        this.departmentLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.data == variableId) {
            setData((Department) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Department data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of slot 0 counts. An ObservableBoolean set on the item's flag
        // arrives here and sets bit 0x1.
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
        Department data = mData;
        ObservableBoolean select = data != null ? data.select : null;
        // Registering before use moves the observation to the current item's select flag, or drops
        // it when data or select is null.
        updateRegistration(0, select);
        // Example: toggling select alone leaves dirtyFlags at 0x1, so the name text is not
        // rewritten but the check box below is.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getName() : null);
        }
        // A null item or a null flag unchecks the box.
        CompoundButtonBindingAdapter.setChecked(this.selectCheck, select != null && select.get());
    }
}
