/*
 * Binds a selected-product row by locating its views with mapBindings and storing a Product
 * through setVariable or setData. The product is kept in mData, but no view is written from it:
 * invalidateAll and executeBindings do nothing, and hasPendingBindings is always false.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.business.entity.Product;

public class ItemListSelectedProductBindingImpl extends ItemListSelectedProductBinding {
    /**
     * Maps view ids to slots in the bindings array: divider to 1 and the delete button to 2; slot
     * 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.delete_btn, 2);
    }

    public ItemListSelectedProductBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemListSelectedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setData(Product data) {
        this.mData = data;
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
        // Any id other than BR.data is refused with false, which tells the caller the variable
        // does not belong to this layout.
        if (variableId != BR.data) {
            return false;
        }
        setData((Product) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
