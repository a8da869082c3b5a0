/*
 * Lists matched companies through RecommendViewModel with load-more on the scroll view, and on the
 * "show_contact_us" event opens a contact popup whose call button starts the phone dialer with
 * hotlinePhone.
 */
package com.soltatix.ipess.module.company.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;

import app.company.search.RecommendViewModel;
import app.core.base.toolbar.ToolbarConfig;
import app.ui.common.PopupHelper;

import com.soltatix.ipess.R;
import com.soltatix.ipess.common.CommonActivity;
import com.soltatix.ipess.databinding.ActivityMatchedCompanyBinding;

/**
 * 描述：政策匹配到的企业列表，可联系客服
 */
public class MatchedCompanyActivity extends CommonActivity<RecommendViewModel, ActivityMatchedCompanyBinding> {

    /**
     * Read when the call button is tapped, so changing it before the tap changes the number that
     * is dialled.
     */
    public String hotlinePhone = "400-000-0000";
    /**
     * Built on first use and reused for every later open.
     */
    public PopupHelper contactUsDialog;

    @Override
    public ToolbarConfig getToolbarConfig() {
        return ToolbarConfig.create(ToolbarConfig.MODE_LAYOUT_TOOLBAR, R.layout.activity_matched_company);
    }

    @Override
    public void initView() {
        bindRefreshView(binding.scrollView, viewModel.loadingFooter);
    }

    @Override
    public void handleEvent(String msgTag, Object msgObject) {
        if ("show_contact_us".equals(msgTag)) {
            showContactUsDialog();
        }
        // Called after the local check, so base handling still sees every event, including
        // show_contact_us.
        super.handleEvent(msgTag, msgObject);
    }

    public final void showContactUsDialog() {
        if (contactUsDialog == null) {
            contactUsDialog = new PopupHelper.PopupBuilder()
                    .setContext(this)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setLayoutId(R.layout.popup_contact_us)
                    .setActivityAlpha(this, 0.3f)
                    .setOutsideTouchable(true)
                    .build();
            // The listener reads the field rather than a local; the field is already assigned by
            // the time any click can arrive.
            contactUsDialog.setViewClickListener(R.id.call_contact_us, v -> {
                contactUsDialog.dismiss();
                // ACTION_DIAL only fills the number into the dialer; the user still has to place
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlinePhone)));
            });
            contactUsDialog.setViewClickListener(R.id.cancel_contact_us, v -> contactUsDialog.dismiss());
        }
        contactUsDialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
