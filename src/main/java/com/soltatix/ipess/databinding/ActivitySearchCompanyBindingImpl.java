/*
 * Keeps the company search views in step with a CompanySearchViewModel. Setting the view model, or
 * a change in one of its three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask
 * matches. Typed text flows the other way, through the inverse listener, into keyword. Each
 * field's listener registration is kept under its local field id, so the listeners follow
 * whichever view model is current.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.CompanySearchViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

/**
 * Dirty bits: 0x1 keyword, 0x2 showHotSearch, 0x4 resultTip, 0x8 the view model, 0x10 a full refresh.
 */
public class ActivitySearchCompanyBindingImpl extends ActivitySearchCompanyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have no binding expressions, so they are found by id and placed in slots 10
        // and 11. Slots 1 to 9 are located through the layout's binding tags.
        sViewsWithIds.put(R.id.hot_search_layout, 10);
        sViewsWithIds.put(R.id.history_layout, 11);
    }

    /**
     * The text watcher calls this on each edit. It copies the input's text into keyword, which
     * sets dirty bit 0x1 and leads to setText. setText returns early when the contents already
     * match, so the round trip stops there.
     */
    public InverseBindingListener searchInputandroidTextAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.keyword.set(TextViewBindingAdapter.getTextString(searchInput));
        }
    };

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * All bits start set, and the constructor's invalidateAll narrows them to the full-refresh
     * bit.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root sits at 0, the bound views at 1 to 9 and
        // the id-located grids at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivitySearchCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields (keyword, showHotSearch and resultTip) match registration ids 0 to 2.
        super(bindingComponent, root, 3, (CustomToolbar) bindings[1], (EditText) bindings[2], (ImageView) bindings[3],
                (DampingScrollView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6],
                (DampingScrollView) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9],
                (GridLayout) bindings[10], (GridLayout) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on slots 0 to 9; the grids found by id are not touched.
        for (int i = 0; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. The full-refresh bit is part of every mask in
            // executeBindings, so every branch still runs.
            mDirtyFlags = 0x10L;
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
        // Only the view model variable is accepted; false tells the caller that this layout has no
        // variable with that id.
        if (BR.viewmodel != variableId) {
            return false;
        }
        this.mViewModel = (CompanySearchViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Only schedules executeBindings; the views change on the next pass.
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report changes with BR._all, so any other id is ignored. For example,
        // resultTip is local field 2, so a change to it sets 1 << 2 = 0x4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanySearchViewModel viewModel = mViewModel;
        // The mask is 0x19 = keyword 0x1 | view model 0x8 | full refresh 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> keyword = viewModel != null ? viewModel.keyword : null;
            // Moves the field-0 listener onto the current view model's keyword, or drops it when
            // there is no view model.
            updateRegistration(0, keyword);
            TextViewBindingAdapter.setText(this.searchInput, keyword != null ? keyword.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean showHotSearch = viewModel != null ? viewModel.showHotSearch : null;
            updateRegistration(1, showHotSearch);
            // A missing view model or field counts as false: hotScrollView then gets false and
            // resultScrollView gets true.
            boolean show = showHotSearch != null && showHotSearch.get();
            com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter.setDisplay(this.hotScrollView, show);
            com.soltatix.bindingview.bindingadapter.view.ViewBindingAdapter.setDisplay(this.resultScrollView, !show);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> resultTip = viewModel != null ? viewModel.resultTip : null;
            updateRegistration(2, resultTip);
            TextViewBindingAdapter.setText(this.resultTip, resultTip != null ? resultTip.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher, layout managers and toolbar setup read no variable, so they are set
            // only on a full refresh.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
            ViewBindingAdapter.setLayoutManager(this.subsidyList, LayoutManagers.linear());
            ViewBindingAdapter.setLayoutManager(this.resultList, LayoutManagers.linear());
            CustomToolbar.setShowBack(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.txt_search_company_title));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A new method reference is created on each pass; with no view model, both clear
            // buttons get null and lose their listeners.
            View.OnClickListener onViewClick = viewModel != null ? viewModel::onViewClick : null;
            this.clear.setOnClickListener(onViewClick);
            this.clearHistory.setOnClickListener(onViewClick);
            if (viewModel != null) {
                // Both lists are wired only when a view model exists, each with its own item
                // binding, merged items and item click handler.
                ViewBindingAdapter.setAdapter(this.subsidyList, viewModel.subsidizeItemBinding, viewModel.mergedSubsidizeItems, null, null, null, viewModel.subsidizeItemClick, null);
                ViewBindingAdapter.setAdapter(this.resultList, viewModel.searchItemBinding, viewModel.mergedSearchItems, null, null, null, viewModel.searchItemClick, null);
            }
        }
    }
}
