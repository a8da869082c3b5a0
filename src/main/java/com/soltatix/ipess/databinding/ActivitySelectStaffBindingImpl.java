/*
 * Binds the staff picker layout to a StaffPickerViewModel without observing any of its fields, so
 * only setting the view model or a full refresh causes a rebind. A full refresh attaches the text
 * watcher and layout managers. Each pass that has a view model builds a new click listener and
 * resets both selected lists' adapters.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import b.h.b.d.e.c.StaffPickerViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

/**
 * The search input writes viewmodel.keyword; search and confirm go to viewmodel.onViewClick; the
 * picked users and departments are listed. Dirty bits: 0x1 the view model, 0x2 a full refresh.
 */
public class ActivitySelectStaffBindingImpl extends ActivitySelectStaffBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar, search row and container have nothing bound to them, so they are found by
        // id and placed in slots 6 to 8; the bound views take slots 1 to 5.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * All bits are pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Reads mViewmodel at call time; with no view model, the typed text is dropped.
     */
    public final InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            StaffPickerViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.keyword.set(TextViewBindingAdapter.getTextString(searchInput));
            }
        }
    };

    public ActivitySelectStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivitySelectStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no view model field is observed. The slot order differs from the
        // superclass's parameter order; for example, the toolbar comes from slot 6 and searchInput
        // from slot 1.
        super(bindingComponent, root, 0
                , (com.soltatix.common.widget.CustomToolbar) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the five bound views.
        this.searchInput.setTag(null);
        this.searchBtn.setTag(null);
        this.selectedStaffList.setTag(null);
        this.selectedDepartmentList.setTag(null);
        this.confirmBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of both masks, so replacing the flags still runs every branch.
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
            setViewmodel((StaffPickerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable StaffPickerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, there is never a field change to record.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffPickerViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh; the watcher forwards each edit to
            // searchInputandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
            ViewBindingAdapter.setLayoutManager(this.selectedStaffList, LayoutManagers.linear());
            ViewBindingAdapter.setLayoutManager(this.selectedDepartmentList, LayoutManagers.linear());
        }
        // The mask is 0x3 = view model 0x1 | full refresh 0x2; the block is skipped when no view
        // model is set.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            // One listener serves both buttons, and each click passes the clicked view to
            // onViewClick.
            StaffPickerClickListener listener = new StaffPickerClickListener(viewmodel);
            this.searchBtn.setOnClickListener(listener);
            this.confirmBtn.setOnClickListener(listener);
            // Both lists use adapters held by the view model and take no item click command.
            ViewBindingAdapter.setAdapter(this.selectedStaffList, viewmodel.staffBinding, viewmodel.selectedStaff,
                    viewmodel.memberAdapter, null, null, null, null);
            ViewBindingAdapter.setAdapter(this.selectedDepartmentList, viewmodel.departmentBinding,
                    viewmodel.selectedDepartments, viewmodel.departmentAdapter, null, null, null, null);
        }
    }

    /**
     * Holds the view model it was built with, so a later setViewmodel takes effect only after the
     * next pass builds a new listener.
     */
    public static class StaffPickerClickListener implements View.OnClickListener {
        public final StaffPickerViewModel value;

        public StaffPickerClickListener(StaffPickerViewModel value) {
            this.value = value;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null because instances are created only when the view model is
            // non-null.
            value.onViewClick(arg0);
        }
    }
}
