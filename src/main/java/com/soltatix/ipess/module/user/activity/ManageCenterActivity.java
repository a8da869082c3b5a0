/*
 * Management centre whose body is chosen at runtime: on EVENT_MANAGE_ROLE the view model's Boolean
 * picks the manager or the non-manager fragment, which replaces whatever is in the container.
 */
package com.soltatix.ipess.module.user.activity;

import androidx.fragment.app.Fragment;

import app.client.ui.module.manage.viewmodel.ManageCenterViewModel;
import app.core.base.toolbar.ToolbarConfig;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityManageCenterBinding;
import com.soltatix.ipess.module.user.fragment.ManagerCenterFragment;
import com.soltatix.ipess.module.user.fragment.NonManagerCenterFragment;

/**
 * 描述：管理中心（管理者与非管理者看到不同的内容）
 */
public class ManageCenterActivity extends CommonActivity<ManageCenterViewModel, ActivityManageCenterBinding> {

    @Override
    public void initView() {
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_manage_center);
    }

    @Override
    public void handleEvent(String tag, Object data) {
        if (ManageCenterViewModel.EVENT_MANAGE_ROLE.equals(tag)) {
            // data is unboxed here, so it must be a non-null Boolean.
            Fragment fragment = (Boolean) data ? ManagerCenterFragment.newInstance() : NonManagerCenterFragment.newInstance();
            // replace rather than add, so a repeated event swaps the fragment instead of stacking
            // a second one.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
