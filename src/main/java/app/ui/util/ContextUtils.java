package app.ui.util;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * Unwraps the context until one of the given class is found; null when there is none.
     */
    public static <T> T findActivity(Context context, Class<T> cls) {
        while (context != null) {
            if (cls.isInstance(context)) {
                return cls.cast(context);
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
