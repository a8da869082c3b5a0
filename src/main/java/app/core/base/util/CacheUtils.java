/*
 * Static helpers over one private SharedPreferences file, app_cache; each call looks the file up
 * again through the given context.
 */
package app.core.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one key-value store (the cached user, search history).
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        store(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return store(context).getString(key, defValue);
    }

    public static void remove(Context context, String key) {
        store(context).edit().remove(key).apply();
    }
}
