/*
 * Close control of the non-target reason popup; it dismisses the same popup as the cancel button
 * and likewise leaves the chosen reason and remark as they are.
 */
package app.core.main.module.company.listener;

import android.view.View;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 非目标原因弹窗: 关闭
 */
public class AddNoTargetDismissListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;

    public AddNoTargetDismissListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCompanyManageActivity.getAddNoTargetPopup(activity).dismiss();
    }
}
