package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.main.listener.StaffItemClickListener;
import app.common.main.listener.StaffDeleteClickListener;
import app.common.main.listener.StaffSelectChangedCallback;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListStaffBinding;
import com.soltatix.ipess.module.user.entity.User;

public class SelectStaffAdapter extends BindingRecyclerViewAdapter<User> {

    /**
     * Stays null until setOnAdapterEventListener is called.
     */
    public OnStaffEventListener eventListener;
    public boolean multiSelect;
    /**
     * Defaults to true, so rows show selection as the staffLayout background and hide notSelectableLabel unless
     * setSelectable(false) is called.
     */
    public boolean selectable = true;

    public interface OnStaffEventListener {
        void onSelect(User user);

        void onRemove(User user);
    }

    public void setOnAdapterEventListener(OnStaffEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * When selectable, the selection state is shown as the row background colour.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, User item) {
        ItemListStaffBinding staffBinding = (ItemListStaffBinding) binding;
        staffBinding.setData(item);
        // isTerriManage is checked first, so a user who is both gets the chief administrator label
        // rather than supervisor. For neither, roleLabel is left as bound.
        if (item.isTerriManage()) {
            staffBinding.roleLabel.setText("主管理员");
            staffBinding.roleLabel.setVisibility(View.VISIBLE);
        } else if (item.isManage()) {
            staffBinding.roleLabel.setText("主管");
            staffBinding.roleLabel.setVisibility(View.VISIBLE);
        }

        // Only multi-select mode shows deleteImage and attaches the delete listener to it.
        if (multiSelect) {
            staffBinding.deleteImage.setVisibility(View.VISIBLE);
            staffBinding.deleteImage.setOnClickListener(new StaffDeleteClickListener(this, item));
        }

        if (selectable) {
            staffBinding.notSelectableLabel.setVisibility(View.GONE);
            // The background colour is read from item.select once, at bind time.
            staffBinding.staffLayout.setBackgroundColor(item.select.get() ? staffBinding.staffLayout.getContext().getResources().getColor(2131034148)
                    : staffBinding.staffLayout.getContext().getResources().getColor(2131034371));
        } else {
            staffBinding.notSelectableLabel.setVisibility(View.VISIBLE);
            staffBinding.staffLayout.setBackgroundResource(2131034371);
        }

        // The callback gets this row's binding and item, so a later change of select is tied to
        // this row; the one from the row's previous bind is removed first.
        StaffSelectChangedCallback previous = (StaffSelectChangedCallback) staffBinding.getRoot().getTag();
        if (previous != null) {
            previous.user.select.removeOnPropertyChangedCallback(previous);
        }
        StaffSelectChangedCallback callback = new StaffSelectChangedCallback(this, staffBinding, item);
        item.select.addOnPropertyChangedCallback(callback);
        staffBinding.getRoot().setTag(callback);

        staffBinding.getRoot().setOnClickListener(new StaffItemClickListener(this, item));

        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
