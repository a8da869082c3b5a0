/*
 * Policy state picker callback of the smart recommend screen.
 */
package app.core.main.module.company.listener;

import android.view.View;

import app.thirdparty.picker.listener.OnOptionsSelectListener;

import com.soltatix.ipess.module.company.activity.SmartRecommendActivity;

/**
 * 政策状态选择: 选中的状态作为筛选条件, 重新查询政策
 */
public class StateSelectListener implements OnOptionsSelectListener {
    public final SmartRecommendActivity activity;

    public StateSelectListener(SmartRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The state is set before refreshPolicies, so the refetch uses it; options1 must index
        // stateOptions, and the second and third wheels are ignored.
        activity.viewModel.selectedState.set(activity.viewModel.stateOptions.get(options1));
        activity.viewModel.refreshPolicies();
    }
}
