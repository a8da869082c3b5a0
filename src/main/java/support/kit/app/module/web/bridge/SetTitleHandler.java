/*
 * Sets the web screen's title to the text the page sends; nothing is sent back through the
 * callback, so the page gets no answer.
 */
package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

public class SetTitleHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public SetTitleHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        activity.setTitle(data);
    }
}
