/*
 * Reads the system's navigation_bar_height dimension and answers the page with it converted from
 * pixels to dp.
 */
package support.kit.app.module.web.bridge;

import android.content.res.Resources;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Answers the height of the system navigation bar in dp (the page's CSS pixels).
 */
public class GetNavigationBarHeightHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public GetNavigationBarHeightHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Resources resources = activity.getResources();
        // A failed lookup returns 0, and the height then stays 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        // Pixels divided by density give dp, rounded: 126 px at density 3.0 answers "42".
        function.onCallBack(String.valueOf(Math.round(height / resources.getDisplayMetrics().density)));
    }
}
