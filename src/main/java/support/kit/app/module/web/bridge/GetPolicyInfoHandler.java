package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Answers the policy page with the id of the policy it was opened for.
 */
public class GetPolicyInfoHandler implements BridgeHandler {

    public final WebViewActivity activity;
    public final String policyId;

    public GetPolicyInfoHandler(WebViewActivity activity, String policyId) {
        this.activity = activity;
        this.policyId = policyId;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(policyId);
    }
}
