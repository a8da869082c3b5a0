package com.soltatix.ipess.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.main.listener.DepartmentChildClickListener;
import app.common.main.listener.DepartmentItemClickListener;
import app.common.main.listener.DepartmentSelectChangedCallback;

import com.soltatix.bindingview.adapter.BindingRecyclerViewAdapter;
import com.soltatix.ipess.databinding.ItemListSelectDepartmentBinding;
import com.soltatix.ipess.module.user.entity.Department;

/**
 * Department picker rows. In multi-select mode the selection shows as d's background colour; in
 * single-select mode view a is shown instead.
 */
public class SelectDepartmentAdapter extends BindingRecyclerViewAdapter<Department> {

    /**
     * Stays null until setOnAdapterEventListener is called.
     */
    public OnDepartmentEventListener eventListener;
    public boolean multiSelect;

    public interface OnDepartmentEventListener {
        void onSelect(Department department);

        void onRemove(Department department);
    }

    public void setOnAdapterEventListener(OnDepartmentEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Department item) {

        ItemListSelectDepartmentBinding departmentBinding = (ItemListSelectDepartmentBinding) binding;
        departmentBinding.setData(item);

        // multiSelect is read at bind time, so rows bound before setMultiSelect keep their old
        // look until they are bound again.
        if (multiSelect) {
            departmentBinding.a.setVisibility(View.GONE);
            // The colour comes from item.select as it is at this bind.
            departmentBinding.d.setBackgroundColor(item.select.get() ? departmentBinding.d.getContext().getResources().getColor(2131034148)
                    : departmentBinding.d.getContext().getResources().getColor(2131034371));
        } else {
            departmentBinding.a.setVisibility(View.VISIBLE);
            departmentBinding.d.setBackgroundResource(2131034371);
        }

        // getChildDepartments() must not be null. c is shown, with its image and click listener,
        // only when there is at least one child.
        if (item.getChildDepartments().size() > 0) {
            departmentBinding.c.setImageResource(2131165370);
            departmentBinding.c.setVisibility(View.VISIBLE);
            departmentBinding.c.setOnClickListener(new DepartmentChildClickListener(this, item));
        } else {
            departmentBinding.c.setVisibility(View.GONE);
        }

        // The callback is given this row's binding and item, which ties later changes of select to
        // this row; the one from the row's previous bind is removed first.
        DepartmentSelectChangedCallback previous = (DepartmentSelectChangedCallback) departmentBinding.getRoot().getTag();
        if (previous != null) {
            previous.department.select.removeOnPropertyChangedCallback(previous);
        }
        DepartmentSelectChangedCallback callback = new DepartmentSelectChangedCallback(this, departmentBinding, item);
        item.select.addOnPropertyChangedCallback(callback);
        departmentBinding.getRoot().setTag(callback);

        departmentBinding.getRoot().setOnClickListener(new DepartmentItemClickListener(this, item));
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
