package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.main.listener.SelectedMemberDeleteListener;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListStaffBinding;
import com.soltatix.ipess.module.user.entity.User;

/**
 * Lists the members already chosen, using the same staff row layout as SelectStaffAdapter.
 */
public class SelectedMemberAdapter extends BindingRecyclerViewAdapter<User> {

    public OnMemberDeleteListener deleteListener;

    public interface OnMemberDeleteListener {
        void onDelete(User user);
    }

    public void setOnDeleteListener(OnMemberDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, User user) {
        ItemListStaffBinding roleBinding = (ItemListStaffBinding) binding;
        roleBinding.setData(user);
        // This uses the same precedence as SelectStaffAdapter: isTerriManage wins over isManage,
        // and for neither f is left as bound.
        if (user.isTerriManage()) {
            roleBinding.f.setText("主管理员");
            roleBinding.f.setVisibility(View.VISIBLE);
        } else if (user.isManage()) {
            roleBinding.f.setText("主管");
            roleBinding.f.setVisibility(View.VISIBLE);
        }
        // c is always shown, with a fixed image, as this row's delete control.
        roleBinding.c.setImageResource(2131165328);
        roleBinding.c.setVisibility(View.VISIBLE);
        roleBinding.c.setOnClickListener(new SelectedMemberDeleteListener(this, user));
        super.onBindBinding(binding, bindingVariable, layoutRes, position, user);
    }
}
