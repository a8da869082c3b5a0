/*
 * Sends the page a JSON object with the two ids given when the screen created this handler,
 * ignoring the page's data.
 */
package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonObject;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Answers the territory user page with the ids it was opened for, as JSON (userId, terriUserId).
 */
public class TerriUserInfoHandler implements BridgeHandler {

    public final WebViewActivity activity;
    public final String terriUserId;
    public final String userId;

    /**
     * The constructor takes terriUserId before userId, the reverse of the JSON order, so callers
     * must pass them in this order.
     */
    public TerriUserInfoHandler(WebViewActivity activity, String terriUserId, String userId) {
        this.activity = activity;
        this.terriUserId = terriUserId;
        this.userId = userId;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        // Gson's addProperty writes a null id as JSON null, e.g.
        // {"userId":"7","terriUserId":null}.
        info.addProperty("terriUserId", terriUserId);
        function.onCallBack(info.toString());
    }
}
