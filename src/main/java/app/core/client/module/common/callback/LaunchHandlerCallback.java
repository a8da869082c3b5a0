/*
 * Routes the launch screen's handler messages; only one code is handled here, any other is passed
 * on.
 */
package app.core.client.module.common.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.soltatix.ipess.module.common.activity.LaunchActivity;
import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * Message 2 (no cached user) opens the login screen in place of the launch screen.
 */
public class LaunchHandlerCallback implements Handler.Callback {
    public final LaunchActivity activity;

    public LaunchHandlerCallback(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler's own handleMessage receive the message.
        if (msg.what != 2) {
            return false;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // finish removes the launch screen, so Back from login does not return to it.
        activity.finish();
        return true;
    }
}
