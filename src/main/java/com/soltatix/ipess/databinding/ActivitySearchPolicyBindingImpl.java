/*
 * Keeps the policy search views in step with a PolicySearchViewModel. setViewmodel and changes to
 * the four observed fields set bits in mDirtyFlags and request a rebind. executeBindings reads
 * every needed value first, then writes only the views whose mask matches the bits it took.
 * Keyword edits flow back into the view model through KeywordInputListener. All four buttons share
 * one reused SearchClickListener that forwards to the view model's onClick.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.common.entity.Area;

import policy.search.PolicySearchViewModel;

/**
 * Dirty bits: 0x1 keyword, 0x2 selectedArea, 0x4 industryLabel, 0x8 sortLabel, 0x10 the view
 * model, 0x20 a full refresh.
 */
public class ActivitySearchPolicyBindingImpl extends ActivitySearchPolicyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 8 and 9 hold views with no bindings, so they are found by id; slots 1 to 7 come
        // from binding tags, and slot 0 is the outer LinearLayout.
        sViewsWithIds.put(R.id.hot_labels, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Created on the first pass that has a view model and kept after that; later passes only
     * update its target.
     */
    public SearchClickListener mSearchClickListener;
    /**
     * Attached as the keyword input's text watcher callback on each full refresh.
     */
    public InverseBindingListener keywordInputandroidTextAttrChanged = new KeywordInputListener();
    /**
     * All bits are pending until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, seven bound views and two id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public ActivitySearchPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observed view model field.
        super(bindingComponent, root, 4
                , (com.soltatix.common.widget.CustomToolbar) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (com.soltatix.common.widget.DampingScrollView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any other pending bit, but 0x20 is in every mask, so every branch
            // runs on the next pass.
            mDirtyFlags = 0x20L;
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
        // Any other id is rejected with false, so the caller can tell this layout has no such
        // variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((PolicySearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable PolicySearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Only schedules executeBindings; the views change on the next pass.
        super.requestRebind();
    }

    /**
     * Local fields 0 to 3 are keyword, selectedArea, industryLabel and sortLabel; each owns the
     * dirty bit 1 << id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a new sortLabel arrives on local field 3, so 1 << 3 = 0x8 is set, and only
        // the sort button's text is rewritten on the next pass.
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
        // The flags are taken and cleared under the lock, so a change that lands during binding
        // sets fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolicySearchViewModel viewmodel = mViewmodel;
        // Values are gathered before any view is written. Each stays null when its bit is not set,
        // and the matching setText is then skipped because it checks the same mask.
        String keyword = null;
        String areaName = null;
        String industryLabel = null;
        String sortLabel = null;
        SearchClickListener clickListener = null;

        // The mask is 0x31 = keyword 0x1 | view model 0x10 | full refresh 0x20. The other three
        // field blocks follow the same shape with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewmodel != null ? viewmodel.keyword : null;
            updateRegistration(0, field);
            keyword = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<Area> field = viewmodel != null ? viewmodel.selectedArea : null;
            updateRegistration(1, field);
            Area area = field != null ? field.get() : null;
            // A missing view model, field or area leaves the region button's text null.
            areaName = area != null ? area.getShowName() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> field = viewmodel != null ? viewmodel.industryLabel : null;
            updateRegistration(2, field);
            industryLabel = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> field = viewmodel != null ? viewmodel.sortLabel : null;
            updateRegistration(3, field);
            sortLabel = field != null ? field.get() : null;
        }
        // Runs when the view model or everything changed. Because viewmodel is checked first,
        // setValue cannot return null here, and clickListener becomes the shared instance.
        if ((dirtyFlags & 0x30L) != 0 && viewmodel != null) {
            clickListener = (mSearchClickListener == null
                    ? (mSearchClickListener = new SearchClickListener()) : mSearchClickListener).setValue(viewmodel);
        }
        // These calls read no variable, so they run only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            CustomToolbar.setShowBack(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.txt_search_policy));
            ViewBindingAdapter.setLayoutManager(this.listView, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, keywordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model, clickListener stays null, which removes the listeners from all
            // four buttons.
            this.btnClearKeyword.setOnClickListener(clickListener);
            this.btnRegion.setOnClickListener(clickListener);
            this.btnIndustry.setOnClickListener(clickListener);
            this.btnSort.setOnClickListener(clickListener);
            if (viewmodel != null) {
                // The list uses the view model's own adapter instance, together with its item
                // binding, items and item click command.
                ViewBindingAdapter.setAdapter(this.listView, viewmodel.itemBinding, viewmodel.displayItems,
                        viewmodel.adapter, null, null, viewmodel.itemClickCommand, null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // After a user edit, keyword already matches the input; setText returns early when the
            // contents match, so the edit does not loop.
            TextViewBindingAdapter.setText(this.keywordInput, keyword);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.btnRegion, areaName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.btnIndustry, industryLabel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.btnSort, sortLabel);
        }
    }

    /**
     * Reads mViewmodel at call time, so edits reach whichever view model is current and are
     * dropped when there is none.
     */
    public class KeywordInputListener implements InverseBindingListener {
        @Override
        public void onChange() {
            PolicySearchViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.keyword.set(TextViewBindingAdapter.getTextString(keywordInput));
            }
        }
    }

    /**
     * Static, so it holds only the view model and not the binding.
     */
    public static class SearchClickListener implements View.OnClickListener {
        public PolicySearchViewModel value;

        public SearchClickListener setValue(PolicySearchViewModel value) {
            this.value = value;
            // A null input gives a null result, so the caller can pass the result straight to
            // setOnClickListener to remove a listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only installed after setValue received a non-null view model, which this call relies
            // on.
            this.value.onClick(arg0);
        }
    }
}
