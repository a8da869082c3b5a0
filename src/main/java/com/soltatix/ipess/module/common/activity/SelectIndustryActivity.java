/*
 * Industry selection page shown without a title bar and with a transparent status bar; its add
 * button opens an add-industry popup through OpenAddIndustryListener. Events from the view model
 * are split on the tag alone: a null tag finishes the page, and any other tag opens the popup.
 * Every event is then passed on to the superclass. The popup's confirm listener receives the
 * binding and the popup, so it can read the input and close the popup.
 */
package com.soltatix.ipess.module.common.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.common.PopupHelper;
import app.core.base.toolbar.ToolbarConfig;
import app.core.client.module.common.callback.AddIndustryCancelListener;
import app.core.client.module.common.callback.AddIndustryConfirmListener;
import app.core.client.module.common.callback.OpenAddIndustryListener;
import app.viewmodel.select.IndustrySelectViewModel;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivitySelectIndustryBinding;
import com.soltatix.ipess.databinding.PopupAddIndustryBinding;

/**
 * <p>
 * 描述：选择行业页面
 */
public class SelectIndustryActivity extends CommonActivity<IndustrySelectViewModel, ActivitySelectIndustryBinding> {

    @Override
    public void initView() {
        setTitleBarVisible(false);
        setStatusBarColor(R.color.transparent);
        binding.addIndustryBtn.setOnClickListener(new OpenAddIndustryListener(this));
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, 2131427385);
    }

    @Override
    public void handleEvent(String msgTag, Object msgObject) {
        // Any non-null tag opens the dialog, whatever its text; super.handleEvent still runs after
        // finish().
        if (msgTag == null) finish(); else showAddIndustryDialog();
        super.handleEvent(msgTag, msgObject);
    }

    public final void showAddIndustryDialog() {
        PopupAddIndustryBinding popupAddIndustryBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_add_industry, binding.contentLayout, false);
        PopupHelper.PopupBuilder pb = new PopupHelper.PopupBuilder();
        pb.setContext(this);
        pb.setContentView(popupAddIndustryBinding.getRoot());
        pb.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pb.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pb.setOutsideTouchable(true);
        pb.setFocusable(true);
        pb.setActivityAlpha(this, 0.3f);
        PopupHelper addIndustryPopup = pb.build();
        // The confirm listener gets the binding to read the entered industry and the popup to
        // close it.
        popupAddIndustryBinding.confirmBtn.setOnClickListener(new AddIndustryConfirmListener(this, popupAddIndustryBinding,
                                                                                    addIndustryPopup));
        // Cancel is wired by view id through the popup helper, while confirm is set directly on
        // the binding.
        addIndustryPopup.setViewClickListener(R.id.cancel_btn, new AddIndustryCancelListener(this, addIndustryPopup));
        addIndustryPopup.showWithLayout(2131231211, Gravity.CENTER, 0, 0);
    }
}
