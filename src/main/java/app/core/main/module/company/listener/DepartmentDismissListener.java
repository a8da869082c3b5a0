/*
 * Runs whenever the organ filter popup closes, by any means, hiding footerDivider in the
 * activity's binding.
 */
package app.core.main.module.company.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 机构筛选关闭: hides the divider that marks the open filter.
 */
public class DepartmentDismissListener implements PopupWindow.OnDismissListener {
    public final TargetCompanyManageActivity activity;

    public DepartmentDismissListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // GONE also removes the divider from layout, so it takes no space.
        activity.binding.footerDivider.setVisibility(View.GONE);
    }
}
