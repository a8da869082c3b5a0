/*
 * Answers the page with the session id ClientKernel holds. The id is read at each call, so it
 * follows sign-in and sign-out rather than keeping a value captured when the screen opened.
 */
package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.network.ClientKernel;

/**
 * Answers the page with the session id the app holds after login.
 */
public class GetTokenHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public GetTokenHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(ClientKernel.getInstance().getSessionId());
    }
}
