/*
 * Home-screen territory picker callback; the chosen territory is stored before switchTerritory
 * runs.
 */
package app.core.client.module.common.callback;

import android.view.View;

import app.thirdparty.picker.listener.OnOptionsSelectListener;

import com.soltatix.ipess.module.common.activity.MainActivity;

/**
 * Switches to the territory picked on the home screen.
 */
public class TerritoryPickerListener implements OnOptionsSelectListener {
    public final MainActivity activity;

    public TerritoryPickerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes territories; the other wheels are ignored, and an index past the end of
        // the list throws.
        activity.viewModel.selectedTerritory.set(activity.viewModel.territories.get(options1));
        activity.viewModel.switchTerritory();
    }
}
