/*
 * One screen for picking either staff or departments: initView reads viewModel.mode, sets the
 * title and search visibility, and places the matching fragment, which receives the activity's
 * extras as arguments. The back key goes to that fragment's view model first.
 */
package com.soltatix.ipess.module.user.activity;

import android.view.View;

import app.core.base.toolbar.ToolbarConfig;
import b.h.b.d.e.c.SelectDepartmentViewModel;
import b.h.b.d.e.c.StaffPickerViewModel;

import com.soltatix.common.base.BaseMVVMFragment;
import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivitySelectStaffBinding;
import com.soltatix.ipess.module.user.fragment.SelectDepartmentFragment;
import com.soltatix.ipess.module.user.fragment.SelectStaffFragment;

/**
 * <p>
 * 描述：选择人员（extras 见 StaffPickerViewModel；"mode" 2 选择部门）
 */
public class SelectStaffActivity extends CommonActivity<StaffPickerViewModel, ActivitySelectStaffBinding> {

    /**
     * Assigned in initView and read by onBackPressed, which therefore needs initView to have run.
     */
    public BaseMVVMFragment<? extends SelectDepartmentViewModel, ?> fragment;

    @Override
    public void initView() {
        boolean departmentMode = viewModel.mode == 2;
        CustomToolbar.setIsChildPageExt(binding.toolbar, true);
        binding.toolbar.setTitle(getString(departmentMode ? R.string.txt_select_department_title : R.string.txt_select_staff_title));
        // The search bar is shown only in staff mode.
        binding.searchLayout.setVisibility(departmentMode ? View.GONE : View.VISIBLE);
        if (departmentMode) {
            fragment = new SelectDepartmentFragment();
        } else {
            fragment = new SelectStaffFragment();
        }
        // Extras are forwarded unchanged, so the fragment sees the same options the activity was
        // started with.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_select_staff);
    }

    /**
     * Back leaves an opened department first.
     */
    @Override
    public void onBackPressed() {
        // back() returning true means the press was used; false falls through to the default back
        // handling.
        if (!fragment.viewModel.back()) {
            super.onBackPressed();
        }
    }
}
