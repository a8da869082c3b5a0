/*
 * Fragment for the management center shown to non-managers, with a staff list and a department
 * list in its binding. initView gives both lists one shared vertical divider decoration, and
 * getToolbarConfig passes the toolbar mode and an id to ToolbarConfig.create.
 */
package com.soltatix.ipess.module.user.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.core.base.toolbar.ToolbarConfig;
import b.h.b.d.e.c.NonManagerCenterViewModel;

import com.soltatix.common.base.BaseMVVMFragment;
import com.soltatix.ipess.databinding.FragmentNonManagerCenterBinding;
import com.soltatix.ipess.widget.MyDividerItemDecoration;

/**
 * basic function:非管理者的管理中心
 */

public class NonManagerCenterFragment extends BaseMVVMFragment<NonManagerCenterViewModel, FragmentNonManagerCenterBinding> {


    public static NonManagerCenterFragment newInstance() {
        return new NonManagerCenterFragment();
    }

    @Override
    public void initView() {
        MyDividerItemDecoration decoration = new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // ContextCompat.getDrawable resolves the drawable resource against the fragment's context,
        // so this must run while the fragment is attached and getContext is not null.
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), 2131165337));
        binding.staffList.addItemDecoration(decoration);
        binding.departmentList.addItemDecoration(decoration);
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427421);
    }

}
