/*
 * Changes an activity's status bar, filling it with a colour and switching its icons between dark
 * and light, with the approach chosen by platform version and vendor ROM. setStatusBarColor uses
 * the window's own bar colour from Lollipop on, and on KitKat overlays a translucent bar with a
 * coloured view sized by getStatusBarHeight. setStatusBarDarkIcons sends MIUI and Flyme devices to
 * reflection-based helpers and sets system UI visibility flags elsewhere.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.ui.util.RomUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * description: 设置状态栏颜色
 */
public class StatusBarUtils {

    /**
     * A fully transparent colour, with both alpha and RGB at zero.
     */
    public static final int TRANSPARENT = Color.parseColor("#00000000");

    // bar color
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Below KitKat the method leaves the window untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The translucent flag added just above is cleared again, and drawing system bar
                // backgrounds is enabled, which setStatusBarColor needs to take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);

                // Marking the first content child as fitting system windows pads it below the
                // status bar.
                View childView = contentView.getChildAt(0);
                if (childView != null) {
                    ViewCompat.setFitsSystemWindows(childView, true);
                }

            } else {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                // A Boolean true tag marks that the colour view was added earlier, so a repeat
                // call only recolours it instead of adding another view and margin.
                if (decorView.getTag() != null && decorView.getTag() instanceof Boolean && (boolean) decorView.getTag()) {
                    // The colour view sits at index 0 because it was inserted there below.
                    View mChildView = decorView.getChildAt(0);
                    if (mChildView != null) {
                        mChildView.setBackgroundColor(statusColor);
                    }
                } else {
                    int mStatusHeight = getStatusBarHeight(activity);
                    View mChildView = contentView.getChildAt(0);
                    if (mChildView != null) {
                        ViewCompat.setFitsSystemWindows(mChildView, false);
                        // The first content child must use FrameLayout.LayoutParams, or this cast
                        // throws ClassCastException.
                        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
                        // The translucent bar overlaps the content, so it is pushed down by the
                        // bar's height; a 72 px bar and a 0 margin give topMargin 72.
                        lps.topMargin += mStatusHeight;
                        mChildView.setLayoutParams(lps);
                    }
                    View view = new View(activity);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStatusHeight);
                    lp.gravity = Gravity.TOP;
                    view.setLayoutParams(lp);
                    view.setBackgroundColor(statusColor);
                    // Index 0 puts the view beneath the existing content and lets a later call
                    // find it through getChildAt(0).
                    decorView.addView(view, 0);
                    decorView.setTag(true);
                }
            }
        }
    }

    public static void setMiuiDarkIcons(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        if (window != null) {
            Class clz = window.getClass();
            try {
                // All reflection lookups run first, on every version, so when they fail the catch
                // swallows the error and nothing changes, even on Marshmallow and later.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clz.getMethod("setExtraFlags", int.class, int.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkIcons) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        // Replaces the whole visibility flag set, which clears the
                        // light-status-bar flag and lets content lay out under the bar.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }

                } else {
                    // Before Marshmallow the vendor method is invoked with darkModeFlag or 0 as
                    // the first argument and darkModeFlag as the second.
                    extraFlagField.invoke(activity.getWindow(), darkIcons ? darkModeFlag : 0, darkModeFlag);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void setStatusBarDarkIcons(Activity activity, boolean darkIcons) {
        // Vendor checks come first; only other ROMs use the standard flags below.
        if (RomUtils.isMiui()) {
            setMiuiDarkIcons(activity, darkIcons);
        } else if (RomUtils.isFlyme()) {
            setFlymeDarkIcons(activity, darkIcons);
        } else {
            Window window = activity.getWindow();
            if (darkIcons) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // setSystemUiVisibility replaces all visibility flags rather than adding to them.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    // status bar height
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework's own dimension; a resource id of 0 means not found, and the
        // method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }


    public static void setFlymeDarkIcons(Activity activity, final boolean isDarkIcon) {
        try {
            // MEIZU_FLAG_DARK_STATUS_BAR_ICON
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Both names are looked up on the platform's LayoutParams class; where they do not
            // exist, the exception is printed and the window is left unchanged.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is static, so getInt takes null.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(layoutParams);
            if (isDarkIcon) {
                // Example: with bit 4 and value 1, dark icons give 5 and light icons give 1 again;
                // other bits are kept.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(layoutParams, value);
            // The window applies the changed flag only after its attributes are set again.
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
