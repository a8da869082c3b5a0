/*
 * Binds one RecyclerView to a SelectDepartmentViewModel. Setting the view model or invalidating
 * raises bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the object's lock, and applies a linear layout manager and the view model's adapter
 * inputs only for the bits it saw.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.h.b.d.e.c.SelectDepartmentViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.ipess.BR;

/**
 * Lists the view model's departments. Dirty bits: 0x1 the view model, 0x2 a full refresh.
 */
public class FragmentSelectDepartmentBindingImpl extends FragmentSelectDepartmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentSelectDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot, which the other constructor casts to the department
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentSelectDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.departmentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view model bit is dropped; 0x2 alone still
            // passes the 0x3 test that reapplies the adapter.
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
            setViewmodel((SelectDepartmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable SelectDepartmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Example: after construction the flags are 0x2, and this makes them 0x3, so the next
            // pass sets both layout manager and adapter; a later call leaves only 0x1, so just the
            // adapter is reapplied.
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
        synchronized (this) {
            // Copying and zeroing inside the lock means a setter running during this pass raises
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectDepartmentViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.departmentList, LayoutManagers.linear());
        }
        // A null view model skips this step, so the list keeps whatever adapter it had before.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            ViewBindingAdapter.setAdapter(this.departmentList, viewmodel.departmentBinding, viewmodel.departments,
                    viewmodel.departmentAdapter, null, null, null, null);
        }
    }
}
