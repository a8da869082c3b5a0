/*
 * Writes debug-level messages to the Android log under the given tag.
 */
package app.core.base.util;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
