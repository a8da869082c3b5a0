/*
 * Cancel button of the login screen's update tip; a click only dismisses the PopupHelper passed
 * in, so no download starts and the activity is not touched.
 */
package app.core.client.module.common.callback;

import android.view.View;

import app.ui.common.PopupHelper;

import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * Closes the update tip.
 */
public class UpdateTipCancelListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final PopupHelper popup;

    public UpdateTipCancelListener(LoginActivity activity, PopupHelper popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
