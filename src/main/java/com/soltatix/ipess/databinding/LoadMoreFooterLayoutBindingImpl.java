/*
 * Binds a LoadingState to a footer made of a root LinearLayout, a ProgressBar and a TextView.
 * Setting the state through setFooterVM or setVariable marks it dirty and asks for a rebind.
 * executeBindings then re-registers listeners on the state's three observable fields, so a change
 * in any of them reaches onFieldChange and sets that field's dirty bit. Each rebind recomputes
 * spinner visibility and footer text from the current loading flag and code.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mobile.framework.loading.LoadingState;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

/**
 * Dirty bits: 0x1 loading, 0x2 code, 0x4 message, 0x8 footerVM, 0x10 full refresh.
 */
public class LoadMoreFooterLayoutBindingImpl extends LoadMoreFooterLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with the full-refresh bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public LoadMoreFooterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped. With no include or ID tables, mapBindings fills them from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LoadMoreFooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that each view carried so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind right after the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because a full refresh covers every individual dirty
            // bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.footerVM == variableId) {
            // The cast fails for a non-null object that is not a LoadingState. A null argument
            // clears the state.
            setFooterVM((LoadingState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFooterVM(@Nullable LoadingState FooterVM) {
        this.mFooterVM = FooterVM;
        synchronized (this) {
            // Bit 0x8 records the new state. notifyPropertyChanged then tells observers of this
            // binding that footerVM changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.footerVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) are accepted. A change reported for a specific
        // property id is ignored, and the method returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the slot used in updateRegistration. For example, loading in slot 0
            // gives bit 0x1, code in slot 1 gives 0x2, and message in slot 2 gives 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes that arrive while binding then set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingState footerVM = mFooterVM;
        // Registration runs before the null check. Switching to a null state therefore drops the
        // listeners on the previous state's fields.
        updateRegistration(0, footerVM != null ? footerVM.loading : null);
        updateRegistration(1, footerVM != null ? footerVM.code : null);
        updateRegistration(2, footerVM != null ? footerVM.message : null);
        // With no state, both views keep whatever they last showed.
        if (footerVM == null) {
            return;
        }
        boolean loading = footerVM.loading.get();
        int code = footerVM.code.get();
        // The spinner shows only while loading with code 0. For example, loading true with
        // CODE_ERROR hides it.
        this.mboundView1.setVisibility(loading && code == 0 ? View.VISIBLE : View.GONE);
        // A capped code shows the state's own message. Otherwise the text comes from string
        // resources: error wins first, then loading, then no-more. For example, code 0 with
        // loading false shows txt_no_more.
        if (code == LoadingState.CODE_CAPPED) {
            this.mboundView2.setText(footerVM.message.get());
        } else {
            this.mboundView2.setText(code == LoadingState.CODE_ERROR ? R.string.txt_load_retry
                    : loading ? R.string.txt_loading : R.string.txt_no_more);
        }
    }
}
