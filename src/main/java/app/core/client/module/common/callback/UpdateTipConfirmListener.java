/*
 * Confirm button of the login screen's update tip.
 */
package app.core.client.module.common.callback;

import android.view.View;

import app.ui.common.PopupHelper;

import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * Starts the download of the new version and closes the update tip.
 */
public class UpdateTipConfirmListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final PopupHelper popup;

    public UpdateTipConfirmListener(LoginActivity activity, PopupHelper popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // downloadUpdate runs before dismiss, so the popup closes only after the download has been
        // asked for; if downloadUpdate throws, the popup stays open.
        activity.downloadUpdate();
        popup.dismiss();
    }
}
