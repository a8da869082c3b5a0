/*
 * Intention picker callback of the target company screen.
 */
package app.core.main.module.company.listener;

import android.view.View;

import app.thirdparty.picker.listener.OnOptionsSelectListener;

import com.soltatix.ipess.module.company.activity.TargetCompanyManageActivity;

/**
 * 意向度选择: the picked intention is saved on the selected company.
 */
public class IntentionSelectListener implements OnOptionsSelectListener {
    public final TargetCompanyManageActivity activity;

    public IntentionSelectListener(TargetCompanyManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 must index the view model's intentions; the other wheels are ignored, and which
        // company is updated is left to updateIntention.
        activity.viewModel.updateIntention(activity.viewModel.intentions.get(options1));
    }
}
