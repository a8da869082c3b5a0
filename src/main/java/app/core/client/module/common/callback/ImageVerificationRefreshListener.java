/*
 * Refresh handler for the login image code: a tap asks the view model for a new image, passing a
 * fixed string argument.
 */
package app.core.client.module.common.callback;

import android.view.View;

import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * A tap on the image fetches a new one.
 */
public class ImageVerificationRefreshListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ImageVerificationRefreshListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.loadImageVerification("refresh_image_verification_code");
    }
}
