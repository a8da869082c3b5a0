/*
 * Binds a territory-activation screen to its view model: two lists, a submit button, footer text
 * and a toolbar. mapBindings collects nine views; eight go to the superclass, and index 0 is kept
 * as the root. In mDirtyFlags, bit 0x2 means a full refresh and bit 0x1 means a new view model.
 * invalidateAll and setVariable set bits and request a rebind, and executeBindings takes and
 * clears them under one lock before touching any view.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.select.TerritoryActivateViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

public class ActivityTerritoryActivateBindingImpl extends ActivityTerritoryActivateBinding {

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityTerritoryActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root LinearLayout, and 1 to 8 feed the casts in the next
        // constructor, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    public ActivityTerritoryActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (DampingScrollView) bindings[5], (TextView) bindings[6],
                (RecyclerView) bindings[7], (CustomToolbar) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        for (int i = 0; i < 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, which is harmless because 0x2 also passes the
            // 0x3 test in executeBindings.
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
        if (BR.viewmodel != variableId) {
            return false;
        }
        this.mViewModel = (TerritoryActivateViewModel) variable;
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
        // Because reading and clearing happen under one lock, a setVariable that races with this
        // pass sets a new bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TerritoryActivateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.selectedListView, LayoutManagers.linear());
            ViewBindingAdapter.setLayoutManager(this.listView, LayoutManagers.linear());
            CustomToolbar.setShowBack(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.txt_territory_title));
        }
        // Example: after a new view model the flags are 0x1, and 0x1 & 0x3 = 1, so listeners and
        // adapters are rebound while the toolbar setup above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model clears the click listeners on both views; the adapters below are
            // then left as they were.
            View.OnClickListener onViewClick = viewModel != null ? viewModel::onViewClick : null;
            this.submitButton.setOnClickListener(onViewClick);
            this.footerText.setOnClickListener(onViewClick);
            if (viewModel != null) {
                ViewBindingAdapter.setAdapter(this.selectedListView, viewModel.itemBinding, viewModel.activated, null, null, null, null, null);
                ViewBindingAdapter.setAdapter(this.listView, viewModel.itemBinding, viewModel.items, null, null, null, viewModel.itemClickCommand, null);
            }
        }
    }
}
