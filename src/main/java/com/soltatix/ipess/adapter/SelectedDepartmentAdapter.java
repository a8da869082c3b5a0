package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.main.listener.SelectedDepartmentDeleteListener;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListSelectDepartmentBinding;
import com.soltatix.ipess.module.user.entity.Department;

/**
 * Lists the departments already chosen. It reuses the picker row layout, with childImage turned into a
 * delete control.
 */
public class SelectedDepartmentAdapter extends BindingRecyclerViewAdapter<Department> {

    public OnDepartmentDeleteListener deleteListener;

    public interface OnDepartmentDeleteListener {
        void onDelete(Department department);
    }

    public void setOnDeleteListener(OnDepartmentDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Department item) {
        ItemListSelectDepartmentBinding selectedDepartmentBinding = (ItemListSelectDepartmentBinding) binding;
        selectedDepartmentBinding.setData(item);

        // Unlike the picker, childImage is always shown here, with a fixed image and a delete listener,
        // whether or not the department has children.
        selectedDepartmentBinding.childImage.setImageResource(2131165328);
        selectedDepartmentBinding.childImage.setVisibility(View.VISIBLE);
        selectedDepartmentBinding.childImage.setOnClickListener(new SelectedDepartmentDeleteListener(this, item));
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
