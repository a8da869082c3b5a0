/*
 * Keeps the industry picker views in step with an IndustrySelectViewModel. Only selectedCountText
 * is observed, as local field 0. Setting the view model or a change to that text sets a dirty bit
 * and requests a rebind. executeBindings then refreshes the count, the two lists and the three
 * command buttons according to the bits it takes.
 */
package com.soltatix.ipess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.select.IndustrySelectViewModel;

import com.soltatix.bindingview.LayoutManagers;
import com.soltatix.bindingview.bindingadapter.recycleview.ViewBindingAdapter;
import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.BR;
import com.soltatix.ipess.R;

/**
 * Dirty bits: 0x1 selectedCountText, 0x2 the view model, 0x4 a full refresh.
 */
public class ActivitySelectIndustryBindingImpl extends ActivitySelectIndustryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 and 8 hold views with nothing bound to them, so they are found by id.
        sViewsWithIds.put(R.id.addIndustryBtn, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * All bits are pending until the constructor's invalidateAll sets the full-refresh bit 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelectIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root layout at 0 and the eight views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ActivitySelectIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: selectedCountText.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in every mask, so overwriting the other bits loses no work.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((IndustrySelectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewmodel(@Nullable IndustrySelectViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other field, or a notification for a specific property
        // id, is refused.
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
        long dirtyFlags;
        // Taking and resetting the flags under the lock makes later changes queue for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustrySelectViewModel viewmodel = mViewmodel;
        String countText = null;

        // The mask is 0x7 = count 0x1 | view model 0x2 | full refresh 0x4, so the count is re-read
        // and re-registered in any of these cases.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field = viewmodel != null ? viewmodel.selectedCountText : null;
            updateRegistration(0, field);
            countText = field != null ? field.get() : null;
        }
        // Layout managers depend on nothing in the view model, so only a full refresh sets them.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setLayoutManager(this.categoryList, LayoutManagers.linear());
            ViewBindingAdapter.setLayoutManager(this.industryList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // New listeners are created on each pass; a null view model or command gives null and
            // removes that button's listener.
            this.closeBtn.setOnClickListener(CommandClickListener.of(viewmodel != null ? viewmodel.closeCommand : null));
            this.clearBtn.setOnClickListener(CommandClickListener.of(viewmodel != null ? viewmodel.clearCommand : null));
            this.confirmBtn.setOnClickListener(CommandClickListener.of(viewmodel != null ? viewmodel.confirmCommand : null));
            if (viewmodel != null) {
                // The category list passes no adapter, while the industry list takes the view
                // model's adapter; both are skipped when there is no view model.
                ViewBindingAdapter.setAdapter(this.categoryList, viewmodel.categoryBinding, viewmodel.categories,
                        null, null, null, viewmodel.categoryClickCommand, null);
                ViewBindingAdapter.setAdapter(this.industryList, viewmodel.subItemBinding, viewmodel.subIndustries,
                        viewmodel.adapter, null, null, viewmodel.industryClickCommand, null);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // countText is null when there is no view model or field, which clears the label.
            TextViewBindingAdapter.setText(this.selectedCount, countText);
        }
    }

    /**
     * Static and holds only the command; each button gets a new instance on each pass.
     */
    public static class CommandClickListener implements View.OnClickListener {
        public final ReplyCommand command;

        public CommandClickListener(ReplyCommand command) {
            this.command = command;
        }

        public static CommandClickListener of(ReplyCommand command) {
            // Returning null for a null command lets the result go straight to setOnClickListener.
            return command == null ? null : new CommandClickListener(command);
        }

        @Override
        public void onClick(View arg0) {
            command.execute();
        }
    }
}
