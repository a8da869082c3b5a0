/*
 * Declares only its layout and toolbar mode through getToolbarConfig; it has no view model or
 * binding type, and initView does nothing.
 */
package com.soltatix.ipess.module.policy.activity;

import app.core.base.toolbar.ToolbarConfig;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;

/**
 * 描述：政策匹配页面，只显示布局与标题
 */
public class PolicyMatchActivity extends CommonActivity {

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_policy_match);
    }

    @Override
    public void initView() {
    }
}
