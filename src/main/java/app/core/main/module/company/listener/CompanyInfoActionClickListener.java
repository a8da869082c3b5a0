/*
 * Company-info entry of the more-actions popup: dismisses the popup, then passes the selected
 * company to the adapter's event listener.
 */
package app.core.main.module.company.listener;

import android.view.View;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 更多操作: 打开企业详情页
 */
public class CompanyInfoActionClickListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;

    public CompanyInfoActionClickListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetCompanyManageActivity.getMoreActionPopup(activity).dismiss();
        // selectedCompany is read at click time, so it must already hold the company the actions
        // apply to.
        activity.viewModel.adapter.eventListener.onCompanyInfoClick(activity.viewModel.selectedCompany.get());
    }
}
