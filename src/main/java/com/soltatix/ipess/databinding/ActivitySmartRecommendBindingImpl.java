/*
 * Binds a PolicyListViewModel to the smart-recommend screen, which has a toolbar, area and state
 * TextViews, and a RecyclerView of policy items. Setting the view model, or a change in one of its
 * three observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose masks overlap
 * them. Bits 0x1, 0x2 and 0x4 track selectedArea, mergedPolicyItems and selectedState, 0x8 the
 * view model itself, and 0x10 a full invalidation that also applies one-time toolbar and
 * layout-manager setup.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.PolicyListViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

public class ActivitySmartRecommendBindingImpl extends ActivitySmartRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the binding array for views located by id rather than by tag;
     * slots 5 to 7 become the vertical line, top divider and scroll view passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.area_line_vertical, 5);
        sViewsWithIds.put(R.id.divider_top, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
    }

    /**
     * Created on first need in executeBindings and then reused, so a new view model only retargets
     * it instead of allocating another listener.
     */
    public RecommendClickListener mRecommendClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before any pass runs; every read and write of it here happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final RecyclerView mboundView4;

    public ActivitySmartRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots (indices 0 to 7): tagged views fill 0 to 4 and the
        // id-mapped views fill 5 to 7, then the array constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySmartRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (com.soltatix.common.widget.DampingScrollView) bindings[7]
                , (com.soltatix.common.widget.CustomToolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view, so the tags do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.areaText.setTag(null);
        this.stateText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // With mViewModel still null, the first pass applies the static setup and binds null text
        // and adapter inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
            // executeBindings contains 0x10, so all branches run.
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
        // BR.viewmodel is the only variable accepted. Any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewModel((PolicyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PolicyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 appears in every mask except the setup-only 0x10 test, so replacing the view
            // model refreshes all the views that depend on it.
            mDirtyFlags |= 0x8L;
        }
        // Reports BR.viewmodel to anyone observing this binding, then requestRebind schedules the
        // pass that reads the new model.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // selectedArea, 1 is mergedPolicyItems and 2 is selectedState; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onAreaChange((androidx.databinding.ObservableField<com.soltatix.ipess.module.common.entity.Area>) object, fieldId);
            }
            case 1: {
                return onItemsChange((com.soltatix.bindingview.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            }
            case 2: {
                return onSelectedStateChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onAreaChange(androidx.databinding.ObservableField<com.soltatix.ipess.module.common.entity.Area> ViewModelAreaField, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the area
        // dirty; any other field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemsChange(com.soltatix.bindingview.collections.MergeObservableList<java.lang.Object> ViewModelMergedPolicyItems, int fieldId) {
        // Same rule as onAreaChange; bit 0x2 feeds only the RecyclerView adapter block.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedStateChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedState, int fieldId) {
        // Same rule; bit 0x4 feeds only the stateText update.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets in one locked step, so a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedAreaShowName = null;
        androidx.databinding.ObservableField<com.soltatix.ipess.module.common.entity.Area> viewModelSelectedArea = null;
        com.soltatix.bindingview.ItemBinding viewModelPolicyItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedState = null;
        com.soltatix.bindingview.collections.MergeObservableList<java.lang.Object> viewModelMergedPolicyItems = null;
        com.soltatix.bindingview.command.ReplyCommand2<androidx.recyclerview.widget.RecyclerView.ViewHolder, Integer> viewModelPolicyItemClick = null;
        PolicyListViewModel viewModel = mViewModel;
        com.soltatix.ipess.adapter.RecommendPolicyAdapter viewModelPolicyAdapter = null;
        com.soltatix.ipess.module.common.entity.Area viewModelSelectedAreaGet = null;
        java.lang.String viewModelSelectedStateGet = null;
        RecommendClickListener recommendClickListener = null;

        // 0x19 means a selectedArea change, a new view model, or full invalidation. For example,
        // selectedArea.set(...) sets only 0x1, so only this block and the areaText update below
        // run.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.selectedArea : null
                viewModelSelectedArea = ((viewModelJavaLangObjectNull) ? (viewModel.selectedArea) : (null));

            // Moves the slot 0 listener to the current selectedArea, or removes it when there is
            // no view model, so later area changes reach onAreaChange.
            updateRegistration(0, viewModelSelectedArea);

            if (viewModelSelectedArea != null) {
                // read viewModel.selectedArea.get()
                viewModelSelectedAreaGet = viewModelSelectedArea.get();
            }

                // read viewModel.selectedArea.get().showName
                viewModelSelectedAreaShowName = ((viewModelSelectedAreaGet) != (null) ? (viewModelSelectedAreaGet).getShowName() : (null));
        }
        // 0x1a is an items change, a new view model, or invalidation; all four adapter inputs are
        // reread together because setAdapter takes them in one call.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.policyItemBinding
                    viewModelPolicyItemBinding = viewModel.policyItemBinding;
                    // read viewModel.policyAdapter
                    viewModelPolicyAdapter = viewModel.policyAdapter;
                    // read viewModel.mergedPolicyItems
                    viewModelMergedPolicyItems = viewModel.mergedPolicyItems;
                    // read viewModel.policyItemClick
                    viewModelPolicyItemClick = viewModel.policyItemClick;
                }

            // Keeps slot 1 listening to the current merged list, so a list-level _all change sets
            // 0x2.
            updateRegistration(1, viewModelMergedPolicyItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.selectedState
                viewModelSelectedState = (viewModel != null) ? viewModel.selectedState : null;

            updateRegistration(2, viewModelSelectedState);

                    // A null field gives null text for stateText.
                    viewModelSelectedStateGet = ((viewModelSelectedState != null) ? (viewModelSelectedState.get()) : (null));
        }
        // The listener depends only on the view model, not on its fields. With a null model,
        // setValue is never reached and the views get a null listener, which removes their click
        // handling.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // one click listener instance is kept and rebound to the current view model
                    recommendClickListener = (mRecommendClickListener == null
                            ? (mRecommendClickListener = new RecommendClickListener())
                            : mRecommendClickListener).setValue(viewModel);
                }
        }
        // Only a full invalidation reaches this block, so the layout manager, back button and
        // title are set once rather than on every view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter.setLayoutManager(this.mboundView4, com.soltatix.bindingview.LayoutManagers.linear());
            CustomToolbar.setShowBack(this.toolbar, true);
            // The title is read from a string resource through the toolbar's Resources.
            this.toolbar.setTitle(this.toolbar.getResources().getString(2131689762));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hands the item binding, merged list, adapter and click command to the RecyclerView
            // together, recomputed whenever any of them may have changed.
            com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter.setAdapter(this.mboundView4, viewModelPolicyItemBinding, viewModelMergedPolicyItems, viewModelPolicyAdapter, null, null, viewModelPolicyItemClick, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both TextViews share the one listener, and onViewClick receives the clicked view to
            // tell them apart.
            this.areaText.setOnClickListener(recommendClickListener);
            this.stateText.setOnClickListener(recommendClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View updates happen after every value is computed, each guarded by the same mask
            // used to compute it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, viewModelSelectedAreaShowName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelSelectedStateGet);
        }
    }

    /**
     * Forwards each click to the stored view model's onViewClick with the clicked view. setValue
     * returns this listener, or null when given a null model, so its result can be passed straight
     * to setOnClickListener.
     */
    public static class RecommendClickListener implements android.view.View.OnClickListener{
        public PolicyListViewModel value;
        public RecommendClickListener setValue(PolicyListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
