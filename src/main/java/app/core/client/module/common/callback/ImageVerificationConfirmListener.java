/*
 * Confirm button of the login screen's image-code popup, reading the code from the popup binding
 * the activity holds.
 */
package app.core.client.module.common.callback;

import android.text.TextUtils;
import android.view.View;

import app.core.base.util.ToastUtils;

import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * Sends the typed image code to the check; an empty code is refused.
 */
public class ImageVerificationConfirmListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ImageVerificationConfirmListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so blanks alone count as empty.
        String code = activity.imageVerificationBinding.verificationCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            // The toast asks for the image code; the popup stays open, since this listener never
            // dismisses it.
            ToastUtils.show(activity, "请输入图片验证码");
            return;
        }
        activity.viewModel.verifyImageCode(code);
    }
}
