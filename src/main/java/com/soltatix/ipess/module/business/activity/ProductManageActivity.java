/*
 * Product management page: getToolbarConfig supplies the layout and toolbar mode, then initView
 * finds the toolbar in that layout by id, switches it to child-page style and sets the title.
 */
package com.soltatix.ipess.module.business.activity;

import app.core.base.toolbar.ToolbarConfig;

import com.soltatix.common.widget.CustomToolbar;
import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;

/**
 * 描述：产品管理
 */
public class ProductManageActivity extends CommonActivity {

    @Override
    public void initView() {
        CustomToolbar toolbar = findViewById(R.id.toolbar);
        CustomToolbar.setIsChildPageExt(toolbar, true);
        toolbar.setTitle(getString(R.string.txt_product_manage));
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_product_manage);
    }
}
