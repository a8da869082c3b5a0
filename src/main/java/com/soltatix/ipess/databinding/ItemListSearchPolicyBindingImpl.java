/*
 * Shows a policy's title and highlights the search keyword. setData stores the Policy and sets
 * 0x2, onFieldChange sets 0x1 when the keyword watched in slot 0 changes, and executeBindings
 * redraws the title. labelLayout is only located here and is never bound.
 */
package com.soltatix.ipess.databinding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.utils.TextUtil;

/**
 * The title shows data.keyword highlighted when it contains it. Dirty bits: 0x1 data.keyword,
 * 0x2 data.
 */
public class ItemListSearchPolicyBindingImpl extends ItemListSearchPolicyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // label_layout is found by id at index 2; the root (0) and the title (1) are found by
        // their binding tags.
        sViewsWithIds.put(R.id.label_layout, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemListSearchPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemListSearchPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        // The root LinearLayout is kept as mboundView0 only so that its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.data == variableId) {
            // Delegates to setData so both entry points flag and rebind the same way. A value that
            // is not a Policy makes the cast throw ClassCastException.
            setData((Policy) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable Policy data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Other slots and notifications for a specific property are rejected, so only a
        // whole-value change of the keyword requests a rebind.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, and every pass recomputes the title whichever
        // bit was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Policy data = mData;
        ObservableField<String> keywordField = data != null ? data.keyword : null;
        // Registered again on each pass so slot 0 follows the current item's keyword, or is
        // released when there is none.
        updateRegistration(0, keywordField);
        String keyword = keywordField != null ? keywordField.get() : null;
        String title = data != null ? data.getTitle() : null;
        CharSequence titleText = title;
        // Example: title "Tax relief" with keyword "relief" is restyled with the primary colour,
        // 15 and bold. An empty keyword, or one not found in the title, leaves the plain string.
        if (title != null && !TextUtils.isEmpty(keyword) && title.contains(keyword)) {
            titleText = TextUtil.changeTextStyle(this.titleText.getContext(), title, keyword, R.color.primary, 15, Typeface.BOLD);
        }
        TextViewBindingAdapter.setText(this.titleText, titleText);
    }
}
