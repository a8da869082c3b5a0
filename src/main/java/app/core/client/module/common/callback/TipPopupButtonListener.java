/*
 * Button of a login-screen tip popup that may carry a follow-up ReplyCommand.
 */
package app.core.client.module.common.callback;

import android.view.View;

import app.ui.common.PopupHelper;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * Closes the tip, then runs its command if it has one.
 */
public class TipPopupButtonListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final PopupHelper popup;
    public final ReplyCommand command;

    public TipPopupButtonListener(LoginActivity activity, PopupHelper popup, ReplyCommand command) {
        this.activity = activity;
        this.popup = popup;
        this.command = command;
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes first, so a command that opens another popup or screen runs with the tip
        // already closed.
        popup.dismiss();
        // A null command makes the button a plain close.
        if (command != null) {
            command.execute();
        }
    }
}
