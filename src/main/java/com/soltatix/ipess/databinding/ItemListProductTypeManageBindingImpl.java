/*
 * Finds the four id-bearing views of the row and hands them to the base class. There are no
 * variables or observables, so every binding hook does nothing.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatix.ipess.R;

public class ItemListProductTypeManageBindingImpl extends ItemListProductTypeManageBinding {
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete_btn, 1);
        sViewsWithIds.put(R.id.expand_btn, 2);
        sViewsWithIds.put(R.id.child_list, 3);
        sViewsWithIds.put(R.id.edit_btn, 4);
    }

    public ItemListProductTypeManageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // There are five slots: index 0 is the root, and 1 to 4 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemListProductTypeManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observables.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
