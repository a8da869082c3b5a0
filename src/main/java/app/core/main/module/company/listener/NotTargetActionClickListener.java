/*
 * Not-target entry of the more-actions popup: both popups are reached through static methods of
 * TargetCompanyManageActivity, and the actions popup closes before the reason popup opens.
 */
package app.core.main.module.company.listener;

import android.view.View;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 更多操作: 设为非目标企业, 打开原因弹窗
 */
public class NotTargetActionClickListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;

    public NotTargetActionClickListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCompanyManageActivity.getMoreActionPopup(activity).dismiss();
        TargetCompanyManageActivity.openAddNoTargetPopup(activity);
    }
}
