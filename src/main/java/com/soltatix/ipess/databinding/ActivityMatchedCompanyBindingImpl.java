/*
 * Wires the matched-company screen to a RecommendViewModel. A full pass gives the toolbar its back
 * button and title and gives the list a linear layout manager. A pass with a view model attaches
 * the contact-us click and the list adapter. mDirtyFlags uses bit 0x1 for a new view model and 0x2
 * for a full invalidation.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.company.search.RecommendViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.common.widget.DampingScrollView;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

public class ActivityMatchedCompanyBindingImpl extends ActivityMatchedCompanyBinding {

    /**
     * Maps scroll_view to slot 4, so mapBindings finds that view by its id rather than by a
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityMatchedCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ActivityMatchedCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0, (CustomToolbar) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3], (DampingScrollView) bindings[4]);
        // Clears tags on slots 0 to 3 only; slot 4 was located by id.
        for (int i = 0; i < 4; i++) {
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
        this.mViewmodel = (RecommendViewModel) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            CustomToolbar.setShowBack(this.toolbar, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.txt_matched_company));
            ViewBindingAdapter.setLayoutManager(this.listView, LayoutManagers.linear());
        }
        // 0x3 matches either bit. With a null view model, the earlier listener and adapter stay
        // attached.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            // The lambda captures this pass's view model, so setting a new one installs a fresh
            // listener on the next rebind.
            this.contactUs.setOnClickListener(v -> viewmodel.contactUsCommand.execute());
            ViewBindingAdapter.setAdapter(this.listView, viewmodel.itemBinding, viewmodel.listItems, viewmodel.adapter,
                    null, null, viewmodel.itemClickCommand, null);
        }
    }
}
