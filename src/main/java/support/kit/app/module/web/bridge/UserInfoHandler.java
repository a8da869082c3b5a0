/*
 * Sends the page {"userId": ...} built from the id given at construction; the page's data is
 * ignored.
 */
package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonObject;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Answers the invitation page with the user it was opened for, as JSON (userId).
 */
public class UserInfoHandler implements BridgeHandler {

    public final WebViewActivity activity;
    public final String userId;

    public UserInfoHandler(WebViewActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        JsonObject info = new JsonObject();
        // Gson's addProperty writes a null id as JSON null, giving {"userId":null}.
        info.addProperty("userId", userId);
        function.onCallBack(info.toString());
    }
}
