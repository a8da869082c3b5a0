/*
 * Detects and hides the soft keyboard for an activity's window.
 */
package app.core.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * The soft keyboard counts as showing when it covers more than a quarter of the window.
     */
    public static boolean isShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // The gap between the decor bottom and the visible bottom is taken as the keyboard height:
        // with a 2000 px decor and bottom 1200 the gap is 800, above 500, so it counts as showing.
        return decor.getHeight() - visible.bottom > decor.getHeight() / 4;
    }

    public static void hide(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused the decor view's token is used, so hiding still has a window to act
        // on.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
