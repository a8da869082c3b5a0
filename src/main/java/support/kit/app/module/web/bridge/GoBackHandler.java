package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Goes back in the page history, or closes the screen when there is none.
 */
public class GoBackHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public GoBackHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
