/*
 * Hands the page the match info string fixed when the screen built this handler; the page's data
 * is ignored, so every call answers with the same value.
 */
package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Answers the policy match page with the match info it was opened with.
 */
public class GetPolicyMatchInfoHandler implements BridgeHandler {

    public final WebViewActivity activity;
    public final String matchInfo;

    public GetPolicyMatchInfoHandler(WebViewActivity activity, String matchInfo) {
        this.activity = activity;
        this.matchInfo = matchInfo;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(matchInfo);
    }
}
