package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Saves the base64 image the page sends ("data:image/...;base64,...") to the gallery; answers
 * "success" or "fail".
 */
public class SaveImageHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public SaveImageHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(activity.saveBase64Image(data) ? "success" : "fail");
    }
}
