package support.kit.app.module.web.bridge;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Answers the company page with the id of the company it was opened for.
 */
public class GetCompanyIdHandler implements BridgeHandler {

    public final WebViewActivity activity;
    public final String companyId;

    public GetCompanyIdHandler(WebViewActivity activity, String companyId) {
        this.activity = activity;
        this.companyId = companyId;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack(companyId);
    }
}
