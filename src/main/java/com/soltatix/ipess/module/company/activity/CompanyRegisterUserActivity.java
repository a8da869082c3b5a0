/*
 * The page's list comes from its layout and CompanyUserViewModel, since initView adds nothing; the
 * activity itself only reacts to EVENT_SHOW_COMMON_TIP by building and showing a new tip popup.
 */
package com.soltatix.ipess.module.company.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.company.search.CompanyUserViewModel;
import app.core.base.toolbar.ToolbarConfig;
import app.ui.common.PopupHelper;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityCompanyRegisterUserBinding;
import com.soltatix.ipess.databinding.PopupTipBinding;

/**
 * A company's registered users (extra "intent_data" = the TargetCompany). A user who may not be
 * viewed gets the common tip instead of the user page.
 */
public class CompanyRegisterUserActivity extends CommonActivity<CompanyUserViewModel, ActivityCompanyRegisterUserBinding> {

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_company_register_user);
    }

    @Override
    public void initView() {
    }

    @Override
    public void handleEvent(String event, Object data) {
        // Only this event is handled; any other event is dropped rather than passed to
        // super.handleEvent.
        if (CompanyUserViewModel.EVENT_SHOW_COMMON_TIP.equals(event)) {
            showCommonTip();
        }
    }

    public final void showCommonTip() {
        // Inflated with no parent on every call, so each tip gets a fresh view and popup instead
        // of reusing an earlier one.
        PopupTipBinding tipBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_tip, null, false);
        PopupHelper tipPopup = new PopupHelper.PopupBuilder()
                .setContext(this)
                .setContentView(tipBinding.getRoot())
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setActivityAlpha(this, 0.3f)
                .build();
        // Set after build on the same view instance used as the popup content, so the text is in
        // place when it is shown.
        tipBinding.messageText.setText(R.string.txt_user_not_viewable);
        tipPopup.setViewClickListener(R.id.confirm_btn, v -> tipPopup.dismiss());
        // Shown centred over the decor view with zero offsets; the builder made it fill the window
        // and passed 0.3f as the activity alpha.
        tipPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
