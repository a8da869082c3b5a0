/*
 * Binds a non-manager-center fragment's two lists, departments and staff, to its view model inside
 * a root NestedScrollView. setViewmodel sets dirty bit 0x1 and invalidateAll sets 0x2, and each is
 * followed by a rebind request. executeBindings takes and clears the bits under one lock. On a
 * full refresh it gives both lists linear layout managers, and it attaches both adapters whenever
 * a bit is set and a model exists.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.h.b.d.e.c.NonManagerCenterViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.ipess.BR;

public class FragmentNonManagerCenterBindingImpl extends FragmentNonManagerCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final NestedScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentNonManagerCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the scroll-view root, 1 the department list and 2 the staff list, in
        // the order the casts use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentNonManagerCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.departmentList.setTag(null);
        this.staffList.setTag(null);
        setRootTag(root);
        // Starts with flags at 0x2, so the first pass sets the layout managers even with no model
        // yet.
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
        if (BR.viewmodel == variableId) {
            // An object of the wrong type throws ClassCastException at this cast, before any state
            // changes.
            setViewmodel((NonManagerCenterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable NonManagerCenterViewModel Viewmodel) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NonManagerCenterViewModel viewmodel = mViewmodel;
        // Layout managers are set only on a full refresh; a model change alone does not replace
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.departmentList, LayoutManagers.linear());
            ViewBindingAdapter.setLayoutManager(this.staffList, LayoutManagers.linear());
        }
        // Example: setViewmodel(null) gives flags 0x1, which passes the mask, but the null check
        // skips both adapters and leaves the old ones in place.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            // Only the department list receives the model's own adapter object; the staff list
            // passes null in that slot.
            ViewBindingAdapter.setAdapter(this.departmentList, viewmodel.departmentBinding, viewmodel.departments,
                    viewmodel.departmentAdapter, null, null, null, null);
            ViewBindingAdapter.setAdapter(this.staffList, viewmodel.staffBinding, viewmodel.staffs,
                    null, null, null, null, null);
        }
    }
}
