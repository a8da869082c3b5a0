package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Dials the number the page sends, asking for the call permission first when needed.
 */
public class CallPhoneHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public CallPhoneHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        activity.phoneNumber = data;
        activity.checkCallPermissionAndDial();
    }
}
