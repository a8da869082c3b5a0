/*
 * User management page backed by UserListViewModel; it only declares its layout and toolbar mode,
 * and initView adds no setup of its own.
 */
package com.soltatix.ipess.module.user.activity;

import app.company.search.UserListViewModel;
import app.core.base.toolbar.ToolbarConfig;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityUserManageBinding;

/**
 * 描述：用户管理
 */
public class UserManageActivity extends CommonActivity<UserListViewModel, ActivityUserManageBinding> {

    @Override
    public void initView() {
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_user_manage);
    }
}
