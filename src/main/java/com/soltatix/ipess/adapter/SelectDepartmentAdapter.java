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
 * Department picker rows. In multi-select mode the selection shows as departmentLayout's background
 * colour; in single-select mode selectCheck is shown instead.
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
            departmentBinding.selectCheck.setVisibility(View.GONE);
            // The colour comes from item.select as it is at this bind.
            departmentBinding.departmentLayout.setBackgroundColor(item.select.get() ? departmentBinding.departmentLayout.getContext().getResources().getColor(2131034148)
                    : departmentBinding.departmentLayout.getContext().getResources().getColor(2131034371));
        } else {
            departmentBinding.selectCheck.setVisibility(View.VISIBLE);
            departmentBinding.departmentLayout.setBackgroundResource(2131034371);
        }

        // getChildDepartments() must not be null. childImage is shown, with its image and click listener,
        // only when there is at least one child.
        if (item.getChildDepartments().size() > 0) {
            departmentBinding.childImage.setImageResource(2131165370);
            departmentBinding.childImage.setVisibility(View.VISIBLE);
            departmentBinding.childImage.setOnClickListener(new DepartmentChildClickListener(this, item));
        } else {
            departmentBinding.childImage.setVisibility(View.GONE);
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
