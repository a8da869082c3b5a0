/*
 * Click handler for one reason cell of the non-target popup, bound to its own Reason.
 */
package app.core.main.module.company.listener;

import android.view.View;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;
import com.soltatix.ipess.network.bean.Reason;

/**
 * 非目标原因: a tap chooses this reason and unchooses the others.
 */
public class ReasonClickListener implements View.OnClickListener {
    public final TargetCompanyManageActivity activity;
    public final Reason reason;

    public ReasonClickListener(TargetCompanyManageActivity activity, Reason reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public void onClick(View v) {
        for (Reason r : activity.viewModel.reasons) {
            // Compared by identity, so only this exact object ends up selected; tapping a chosen
            // reason keeps it chosen, and if it is not in reasons, every reason is unselected.
            r.select.set(r == reason);
        }
    }
}
