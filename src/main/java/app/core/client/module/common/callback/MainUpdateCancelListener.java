/*
 * Cancel button of the home screen's update tip; it only dismisses the PopupHelper it was given,
 * so no download starts.
 */
package app.core.client.module.common.callback;

import android.view.View;

import app.ui.common.PopupHelper;

import com.soltatix.ipess.module.common.activity.MainActivity;

/**
 * Closes the update tip.
 */
public class MainUpdateCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * The popup this button belongs to, dismissed on click.
     */
    public final PopupHelper popup;

    public MainUpdateCancelListener(MainActivity activity, PopupHelper popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
