/*
 * Answers the page with the signed-in user from ClientKernel, serialized by Gson at call time; the
 * incoming data is ignored.
 */
package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.network.ClientKernel;

/**
 * Answers the page with the signed-in user as JSON.
 */
public class GetAppUserInfoHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public GetAppUserInfoHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Gson turns a null user into the text "null", so that is what the page gets when
        // ClientKernel holds no user.
        function.onCallBack(new Gson().toJson(ClientKernel.getInstance().getUser()));
    }
}
