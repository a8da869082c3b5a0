/*
 * Signs the user out when the page asks, then replaces the whole task with the login screen.
 */
package support.kit.app.module.web.bridge;

import android.content.Intent;

import app.core.base.util.CacheUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.LoginActivity;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.network.ClientKernel;

/**
 * Signs out (the cached user and the session are dropped) and opens the login screen in a new task.
 */
public class ToLoginViewHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public ToLoginViewHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Cache, user and session are cleared before the login screen starts, so handlers such as
        // GetTokenHandler find no old session afterwards.
        CacheUtils.remove(activity, "user");
        ClientKernel.getInstance().setUser(null);
        ClientKernel.getInstance().setSessionId(null);
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return to
        // signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
