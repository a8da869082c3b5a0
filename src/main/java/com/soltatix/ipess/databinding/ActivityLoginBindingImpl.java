/*
 * Binds the login screen's views to a LoginViewModel: two text inputs stay in step with the view
 * model's phone and code fields in both directions, and three views send clicks to the view model.
 * mDirtyFlags tracks what changed: 0x1 for the phone field, 0x2 for code, 0x4 for a new view model
 * and 0x8 for a full invalidation. setVariable and onFieldChange set bits. executeBindings
 * snapshots and clears them, then refreshes only the blocks whose mask overlaps.
 */
package com.soltatix.ipess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.select.LoginViewModel;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Runs after each edit of accountInput and copies its text into phone; with no view model the
     * edit stays in the view only. The rebind that follows writes the same text back, which
     * TextViewBindingAdapter.setText skips when the content is unchanged.
     */
    public InverseBindingListener accountInputandroidTextAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.phone.set(TextViewBindingAdapter.getTextString(accountInput));
        }
    };
    public InverseBindingListener passwordInputandroidTextAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.code.set(TextViewBindingAdapter.getTextString(passwordInput));
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the phone and code registrations made in executeBindings; slot 0
        // of the 19 mapped views is the root ConstraintLayout.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (Button) bindings[4], (TextView) bindings[5], (View) bindings[6], (ImageView) bindings[7],
                (TextView) bindings[8], (EditText) bindings[9], (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[12],
                (ImageView) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15],
                (CustomToolbar) bindings[16], (TextView) bindings[17], (EditText) bindings[18]);
        for (int i = 0; i < 19; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        this.mViewModel = (LoginViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change counts. localFieldId 0 sets 0x1 (phone) and 1 sets 0x2
        // (code); returning true lets the base class schedule a rebind.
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
        synchronized (this) {
            // Copying and clearing under the lock keeps a flag set during this pass for the next
            // one instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        // 0xd covers all, view model or phone. Example: a phone change alone (0x1) runs this block
        // but not the code block (0xe); a new view model (0x4) runs both.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
            updateRegistration(0, phone);
            TextViewBindingAdapter.setText(this.accountInput, phone != null ? phone.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> code = viewModel != null ? viewModel.code : null;
            updateRegistration(1, code);
            TextViewBindingAdapter.setText(this.passwordInput, code != null ? code.get() : null);
        }
        // Watchers are attached only on a full invalidation; the listeners read mViewModel when
        // they fire, so swapping view models needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        }
        // A null view model removes the click listeners from all three views.
        if ((dirtyFlags & 0xcL) != 0) {
            View.OnClickListener onViewClick = viewModel != null ? viewModel::onViewClick : null;
            this.clearImage.setOnClickListener(onViewClick);
            this.submitText.setOnClickListener(onViewClick);
            this.loginButton.setOnClickListener(onViewClick);
        }
    }
}
