/*
 * Binds a CompanyUserViewModel to a layout of a toolbar and a RecyclerView. mDirtyFlags records
 * what changed: bit 0x2 means everything and is set by invalidateAll, while bit 0x1 means the view
 * model and is set by setVariable. Each change requests a rebind. executeBindings takes and zeroes
 * the flags under the lock. It applies the fixed toolbar and list settings only for 0x2, and
 * applies the view model's list whenever one is set.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.CompanyUserViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

public class ActivityCompanyRegisterUserBindingImpl extends ActivityCompanyRegisterUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityCompanyRegisterUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views; the next constructor takes entries 1 and 2 as the toolbar
        // and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityCompanyRegisterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomToolbar) bindings[1], (RecyclerView) bindings[2]);
        // The tags used to find the views are cleared on all three once the views are mapped.
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Starts with the 0x2 flag, so the first executeBindings applies the fixed toolbar and
        // layout-manager settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The view model branch in
            // executeBindings depends only on mViewmodel being set, not on that bit.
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
        // Only BR.viewmodel (4) is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel != variableId) {
            return false;
        }
        // A value that is not a CompanyUserViewModel throws ClassCastException here.
        this.mViewmodel = (CompanyUserViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock, so a change arriving during the pass sets
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so the whole pass works with one view model.
        CompanyUserViewModel viewModel = mViewmodel;
        // Only on a full pass: the toolbar shows its back button and a fixed title, and the list
        // gets a linear layout manager.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            CustomToolbar.setShowBack(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.txt_company_user_title));
        }
        // Runs on every pass that has a view model, whichever bit was set; with no view model, the
        // list is left unchanged.
        if (viewModel != null) {
            ViewBindingAdapter.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.users, null, null, null,
                    viewModel.itemClickCommand, null);
        }
    }
}
