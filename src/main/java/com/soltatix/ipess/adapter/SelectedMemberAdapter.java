/*
 * Lists the users already chosen on the staff row layout. Each row sets its data, shows a role
 * label for administrators, and turns deleteImage into a delete control through
 * SelectedMemberDeleteListener, which is built from this adapter and the user. The host's delete
 * callback is stored in deleteListener.
 */
package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.main.listener.SelectedMemberDeleteListener;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListStaffBinding;
import com.soltatix.ipess.module.user.entity.User;

public class SelectedMemberAdapter extends BindingRecyclerViewAdapter<User> {

    /**
     * This stays null until setOnDeleteListener is called. It is public, and the delete listener
     * objects are given this adapter.
     */
    public OnMemberDeleteListener deleteListener;

    public interface OnMemberDeleteListener {
        void onDelete(User user);
    }

    public void setOnDeleteListener(OnMemberDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, User user) {
        // The cast requires an ItemListStaffBinding, the same binding SelectStaffAdapter uses.
        ItemListStaffBinding memberBinding = (ItemListStaffBinding) binding;
        memberBinding.setData(user);
        // This uses the same precedence as SelectStaffAdapter: isTerriManage wins over isManage,
        // and for neither roleLabel is left as bound.
        if (user.isTerriManage()) {
            memberBinding.roleLabel.setText("主管理员");
            memberBinding.roleLabel.setVisibility(View.VISIBLE);
        } else if (user.isManage()) {
            memberBinding.roleLabel.setText("主管");
            memberBinding.roleLabel.setVisibility(View.VISIBLE);
        }
        // deleteImage is always shown, with a fixed image, as this row's delete control.
        memberBinding.deleteImage.setImageResource(2131165328);
        memberBinding.deleteImage.setVisibility(View.VISIBLE);
        // A new listener is set on every bind and replaces the view's earlier one. A recycled row
        // therefore deletes its current user, not the previous one.
        memberBinding.deleteImage.setOnClickListener(new SelectedMemberDeleteListener(this, user));
        super.onBindBinding(binding, bindingVariable, layoutRes, position, user);
    }
}
