/*
 * Binds the policy home screen to a PolicyHomeViewModel. A full pass gives the list a linear
 * layout manager. A pass with a view model sends clicks from the back view and the four buttons to
 * one onClick, and sets the list adapter over recommendedPolicies. mDirtyFlags uses bit 0x1 for a
 * new view model and 0x2 for a full invalidation.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.ipess.BR;

import policy.search.PolicyHomeViewModel;

public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {

    public long mDirtyFlags = -1L;

    public ActivityPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: the root at slot 0, then the six passed to the base constructor in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    public ActivityPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6]);
        for (int i = 0; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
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
        if (BR.viewmodel != variableId) {
            return false;
        }
        this.mViewmodel = (PolicyHomeViewModel) variable;
        synchronized (this) {
            // Bit 0x1 overlaps the 0x3 mask in executeBindings, so the buttons and adapter are
            // rebound; the layout manager (0x2) is not set again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolicyHomeViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.listView, LayoutManagers.linear());
        }
        // With a null view model, the earlier listeners and adapter stay in place.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            // All five views share one listener; onClick receives the clicked view, which is what
            // tells them apart.
            View.OnClickListener clickListener = viewmodel::onClick;
            for (View button : new View[]{btnBack, btnCompany, btnPolicy, btnAllPolicy, btnSmartMatch}) {
                button.setOnClickListener(clickListener);
            }
            // The adapter argument is null here, whereas the matched-company binding passes its
            // view model's adapter.
            ViewBindingAdapter.setAdapter(this.listView, viewmodel.itemBinding, viewmodel.recommendedPolicies, null,
                    null, null, viewmodel.itemClickCommand, null);
        }
    }
}
