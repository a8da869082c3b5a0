/*
 * Offers one command to the manager's screen: running it starts UserManageActivity from the
 * attached view's context.
 */
package b.h.b.d.e.c;

import android.content.Intent;

import app.mobile.framework.base.BaseViewModel;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.module.user.activity.UserManageActivity;

/**
 * The manager's entries: user management.
 */
public class ManagerCenterViewModel extends BaseViewModel {

    /**
     * The context is read when the command runs, not when the view model is built, so the view
     * must be attached at that moment.
     */
    public final ReplyCommand userManageCommand = new ReplyCommand(
            () -> startActivity(new Intent(viewRef.get().getContext(), UserManageActivity.class)));
}
