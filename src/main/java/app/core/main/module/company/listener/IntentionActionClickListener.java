/*
 * Intention entry of the more-actions popup: it dismisses that popup first, then asks the activity
 * to show the intention picker, so the picker does not open over it.
 */
package app.core.main.module.company.listener;

import android.view.View;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 更多操作: 设置意向度
 */
public class IntentionActionClickListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;

    public IntentionActionClickListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCompanyManageActivity.getMoreActionPopup(activity).dismiss();
        activity.showIntentionPicker();
    }
}
