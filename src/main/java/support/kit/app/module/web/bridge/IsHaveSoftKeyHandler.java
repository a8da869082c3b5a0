/*
 * Compares the display's full size with the size left for apps and answers the page "true" or
 * "false".
 */
package support.kit.app.module.web.bridge;

import android.util.DisplayMetrics;
import android.view.Display;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Answers "true" when the screen shows on-screen navigation keys, which take part of the display.
 */
public class IsHaveSoftKeyHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public IsHaveSoftKeyHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        // getRealMetrics includes system decorations and getMetrics leaves them out; a 1920 px
        // real height against a 1794 px usable height answers "true".
        display.getRealMetrics(real);
        display.getMetrics(usable);
        // Width is checked as well, so a bar along the side in landscape also counts.
        function.onCallBack(String.valueOf(
                real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels));
    }
}
