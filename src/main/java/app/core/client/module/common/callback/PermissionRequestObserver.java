package app.core.client.module.common.callback;

import app.core.base.util.ToastUtils;
import io.reactivex.functions.Consumer;

import com.soltatix.ipess.module.common.activity.LoginActivity;

/**
 * Answer to the start-up permission request: tells the user when some were refused.
 */
public class PermissionRequestObserver implements Consumer<Boolean> {
    public final LoginActivity activity;

    public PermissionRequestObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (!granted) {
            ToastUtils.show(activity, "部分权限未授予，相关功能将无法使用");
        }
    }
}
