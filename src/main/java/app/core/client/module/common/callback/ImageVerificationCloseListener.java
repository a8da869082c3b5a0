/*
 * Close button of the login screen's image-code popup; it only dismisses, so no check is sent and
 * nothing here clears the typed code.
 */
package app.core.client.module.common.callback;

import android.view.View;

import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * Closes the image verification popup.
 */
public class ImageVerificationCloseListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ImageVerificationCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imageVerificationPopup.dismiss();
    }
}
