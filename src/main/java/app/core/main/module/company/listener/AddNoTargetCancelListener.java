/*
 * Cancel button of the non-target reason popup; the popup comes from the static
 * getAddNoTargetPopup, and nothing here clears the chosen reason or the remark.
 */
package app.core.main.module.company.listener;

import android.view.View;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 非目标原因弹窗: 取消
 */
public class AddNoTargetCancelListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;

    public AddNoTargetCancelListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCompanyManageActivity.getAddNoTargetPopup(activity).dismiss();
    }
}
