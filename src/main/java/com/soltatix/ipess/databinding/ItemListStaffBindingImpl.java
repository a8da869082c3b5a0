/*
 * Binds a User to a staff row. setData or setVariable stores the user, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies name and position into two unnamed text views and
 * passes a manager check to setDisplay for roleLabel. invalidateAll and setData use the same bit,
 * so a full refresh and a new user redo the same work.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.user.entity.User;

/**
 * Binds a user's name and position; the role label shows for managers only. Dirty bits: 0x1 data.
 */
public class ItemListStaffBindingImpl extends ItemListStaffBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no expressions: not_selectable_label goes to slot 4 and
     * delete_image to slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.not_selectable_label, 4);
        sViewsWithIds.put(R.id.delete_image, 5);
    }

    /**
     * Name text at slot 1, filled from getName.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Position text at slot 2, filled from getPosition.
     */
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemListStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: layout root 0, name 1, position 2, role label 3, plus the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemListStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Views used by expressions have their tag cleared; slots 4 and 5 are left as they are.
        this.roleLabel.setTag(null);
        this.staffLayout.setTag(null);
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
        if (BR.data == variableId) {
            setData((User) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable User data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under one lock, so a setData that arrives during this pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User data = mData;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getPosition() : null);
            // True when isTerriManage or isManage returns true; a null user gives false. Example:
            // isTerriManage false and isManage true gives true.
            ViewBindingAdapter.setDisplay(this.roleLabel, data != null && (data.isTerriManage() || data.isManage()));
        }
    }
}
