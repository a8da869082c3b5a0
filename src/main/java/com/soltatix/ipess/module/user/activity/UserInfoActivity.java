/*
 * Personal info page: getToolbarConfig names the layout, and initView finds the toolbar in it by
 * id, puts it in child-page mode and sets the title.
 */
package com.soltatix.ipess.module.user.activity;

import app.core.base.toolbar.ToolbarConfig;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;

/**
 * 描述：个人信息
 */
public class UserInfoActivity extends CommonActivity {

    @Override
    public void initView() {
        CustomToolbar toolbar = findViewById(R.id.toolbar);
        CustomToolbar.setIsChildPageExt(toolbar, true);
        toolbar.setTitle(getString(R.string.txt_user_info));
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_user_info);
    }
}
