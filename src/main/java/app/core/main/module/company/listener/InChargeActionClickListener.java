/*
 * Change-person-in-charge entry of the more-actions popup: dismisses the popup and hands the
 * selected company to the adapter event listener's onInChargeClick.
 */
package app.core.main.module.company.listener;

import android.view.View;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 更多操作: 更换负责人, 打开人员选择
 */
public class InChargeActionClickListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;

    public InChargeActionClickListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCompanyManageActivity.getMoreActionPopup(activity).dismiss();
        // The company is read from selectedCompany at click time, so it must already be set.
        activity.viewModel.adapter.eventListener.onInChargeClick(activity.viewModel.selectedCompany.get());
    }
}
