/*
 * Binds a manager-center fragment's single FunctionButton to its view model. On a full refresh
 * (bit 0x2) the button at slot 1 gets a fixed title, and whenever either bit is set it gets the
 * model's user-manage command. setViewmodel sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b.h.b.d.e.c.ManagerCenterViewModel;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.widget.FunctionButton;

public class FragmentManagerCenterBindingImpl extends FragmentManagerCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FunctionButton mboundView1;
    public long mDirtyFlags = -1L;

    public FragmentManagerCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the FunctionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentManagerCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FunctionButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x2 alone also passes the 0x3 test, so the command is
            // rebound too.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((ManagerCenterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable ManagerCenterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together, so a model set during this pass raises a new bit and
        // triggers a new rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagerCenterViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            // The title comes from string resources, so it is set once per full refresh rather
            // than on each model change.
            FunctionButton.setTitle(this.mboundView1, this.mboundView1.getResources().getString(R.string.txt_user_manage));
        }
        // Unlike the list screens, this runs with a null model too: after setting null the flags
        // are 0x1, which passes 0x1 & 0x3, and a null command is handed to the button.
        if ((dirtyFlags & 0x3L) != 0) {
            FunctionButton.setClickCmd(this.mboundView1, viewmodel != null ? viewmodel.userManageCommand : null);
        }
    }
}
