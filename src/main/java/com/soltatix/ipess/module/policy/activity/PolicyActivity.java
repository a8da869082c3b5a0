/*
 * Smart policy home page backed by PolicyHomeViewModel; the activity itself only names its layout
 * and toolbar mode, and initView adds no setup.
 */
package com.soltatix.ipess.module.policy.activity;

import app.core.base.toolbar.ToolbarConfig;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityPolicyBinding;

import policy.search.PolicyHomeViewModel;

/**
 * 描述：智能政策首页，推荐政策与政策服务入口
 */
public class PolicyActivity extends CommonActivity<PolicyHomeViewModel, ActivityPolicyBinding> {

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_policy);
    }

    @Override
    public void initView() {
    }
}
