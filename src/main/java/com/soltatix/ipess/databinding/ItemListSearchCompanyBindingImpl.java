/*
 * Renders a company search result. setVariable stores the item and sets 0x2, onFieldChange sets
 * 0x1 when the watched keyword changes, and executeBindings rebuilds both texts when any flag is
 * pending. Slot 0 is registered again on each pass, so a new item moves the observation to its own
 * keyword field.
 */
package com.soltatix.ipess.databinding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;
import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.utils.TextUtil;

/**
 * Dirty bits: 0x1 data.keyword, 0x2 data, 0x4 a full refresh. The keyword, when the title holds it,
 * is shown in the primary colour.
 */
public class ItemListSearchCompanyBindingImpl extends ItemListSearchCompanyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ItemListSearchCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title at index 1 and the description at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemListSearchCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the keyword observable.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        for (int i = 0; i < 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.data != variableId) {
            return false;
        }
        this.mData = (SearchCompanyInfo) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any whole-value change is accepted without checking localFieldId; since only slot 0
        // exists, that is the keyword.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three bits are tested, so any pending flag, including the initial 0x4 from
        // invalidateAll, leads to a full redraw.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        SearchCompanyInfo data = mData;
        ObservableField<String> keyword = data != null ? data.keyword : null;
        // Registering null when data or its keyword is missing drops any earlier observation.
        updateRegistration(0, keyword);
        String keywordGet = keyword != null ? keyword.get() : null;
        CharSequence title = data != null ? data.getTitle() : null;
        // Highlighting needs a non-empty keyword that occurs in the title. For example, title
        // "Acme Tech" with keyword "Tech" is passed to changeTextStyle with the primary colour, 16
        // and bold. Otherwise the plain title is used, and it is null when data is null.
        if (title != null && !TextUtils.isEmpty(keywordGet) && data.getTitle().contains(keywordGet)) {
            title = TextUtil.changeTextStyle(getRoot().getContext(), data.getTitle(), keywordGet, R.color.primary, 16, Typeface.BOLD);
        }
        TextViewBindingAdapter.setText(this.companyName, title);
        TextViewBindingAdapter.setText(this.companyDesc, data != null ? data.getSubTitle() : null);
    }
}
