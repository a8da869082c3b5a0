/*
 * Area picker callback of the smart recommend screen.
 */
package app.core.main.module.company.listener;

import android.view.View;

import app.thirdparty.picker.listener.OnOptionsSelectListener;

import com.soltatix.ipess.module.company.activity.SmartRecommendActivity;

/**
 * 地区选择: 选中的地区作为筛选条件, 重新查询政策
 */
public class AreaSelectListener implements OnOptionsSelectListener {
    public final SmartRecommendActivity activity;

    public AreaSelectListener(SmartRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // The area is set before refreshPolicies, so the refetch uses it; options1 must index
        // areaList, and the second and third wheels are ignored.
        activity.viewModel.selectedArea.set(activity.viewModel.areaList.get(options1));
        activity.viewModel.refreshPolicies();
    }
}
