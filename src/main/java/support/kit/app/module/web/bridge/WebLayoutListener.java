package support.kit.app.module.web.bridge;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Tells from the visible frame whether the soft keyboard is shown (it covers more than a quarter of the
 * screen); when it comes up, the page scrolls its focused field into view.
 */
public class WebLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WebViewActivity activity;
    public boolean keyboardShown;

    public WebLayoutListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View root = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        boolean shown = root.getHeight() - frame.bottom > root.getHeight() / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (shown) {
                activity.binding.webView.evaluateJavascript(
                        "document.activeElement && document.activeElement.scrollIntoView(false)", null);
            }
        }
    }
}
