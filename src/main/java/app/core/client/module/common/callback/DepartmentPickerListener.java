/*
 * Home-screen organ picker callback: the first wheel's index picks from manageInfos, and
 * loadUserTotal runs after the selection is set.
 */
package app.core.client.module.common.callback;

import android.view.View;

import app.thirdparty.picker.listener.OnOptionsSelectListener;

import com.soltatix.ipess.module.common.activity.MainActivity;

/**
 * Shows the statistics of the organ picked on the home screen.
 */
public class DepartmentPickerListener implements OnOptionsSelectListener {
    public final MainActivity activity;

    public DepartmentPickerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 must be a valid index into manageInfos; the second and third wheels are
        // ignored.
        activity.viewModel.selectedManageInfo.set(activity.viewModel.manageInfos.get(options1));
        activity.viewModel.loadUserTotal();
    }
}
