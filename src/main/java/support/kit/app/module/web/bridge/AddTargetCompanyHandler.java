/*
 * Called by the web page with a company id; it asks UserModel to add that company as a target and
 * leaves the answer to the page to AddTargetCompanySubscriber.
 */
package support.kit.app.module.web.bridge;

import app.mobile.framework.rx.RxSchedulers;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.network.model.UserModel;

/**
 * Adds the company whose id the page sends to the user's target companies.
 */
public class AddTargetCompanyHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public AddTargetCompanyHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The page's data is passed unchanged as the company id; the handler never calls function
        // itself, and the subscriber does once the request ends.
        UserModel.getInstance().insertTargetQy(data)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AddTargetCompanySubscriber(activity, data, function));
    }
}
