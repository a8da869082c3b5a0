/*
 * Fragment for the manager's management center, tied to ManagerCenterViewModel and its
 * data-binding class through BaseMVVMFragment; it does no view setup of its own and only supplies
 * a toolbar configuration.
 */
package com.soltatix.ipess.module.user.fragment;

import app.core.base.toolbar.ToolbarConfig;
import b.h.b.d.e.c.ManagerCenterViewModel;

import com.soltatix.common.base.BaseMVVMFragment;
import com.soltatix.ipess.databinding.FragmentManagerCenterBinding;

/**
 * basic function:管理者的管理中心
 *
 */

public class ManagerCenterFragment extends BaseMVVMFragment<ManagerCenterViewModel, FragmentManagerCenterBinding> {

    public static ManagerCenterFragment newInstance() {
        return new ManagerCenterFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427420);
    }


}
