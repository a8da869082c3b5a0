/*
 * Binds a user-management screen to its view model: a toolbar and a user list inside a root
 * LinearLayout. setViewmodel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under one lock. It does the
 * toolbar and layout-manager setup for 0x2, and it attaches the list adapter for either bit when a
 * model is present.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.UserListViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

public class ActivityUserManageBindingImpl extends ActivityUserManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityUserManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the toolbar and 2 the user list, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityUserManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomToolbar) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.userList.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first pass before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is fine here: 0x2 alone still satisfies the 0x3 check, so
            // a pending model is bound too.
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
            // Delegates so that both paths share the flag update and the change notification.
            setViewmodel((UserListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable UserListViewModel Viewmodel) {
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
        UserListViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            CustomToolbar.setIsChildPageExt(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.txt_user_manage));
            ViewBindingAdapter.setLayoutManager(this.userList, LayoutManagers.linear());
        }
        // Example: a model set after construction leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
        // the adapter is bound while the toolbar block is skipped. With no model, the adapter is
        // left as it was.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            ViewBindingAdapter.setAdapter(this.userList, viewmodel.itemBinding, viewmodel.users, null, null, null, null, null);
        }
    }
}
