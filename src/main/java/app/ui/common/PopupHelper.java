/*
 * Wraps a PopupWindow configured from a PopupBuilder: the builder collects settings, build() hands
 * them to the constructor, which picks the content view, creates the window and applies focus,
 * touch, animation and keyboard settings. When the builder alpha is strictly between 0 and 1, the
 * constructor and most show methods dim the builder's activity and record it in activity.
 * onDismiss restores that activity to full opacity and then calls the builder's dismiss listener.
 * Show methods return this so calls can be chained.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Registers itself as the window's dismiss listener, so every way the popup closes, including an
 * outside touch, passes through onDismiss.
 */
public class PopupHelper implements PopupWindow.OnDismissListener {

    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    /**
     * Kept so the show methods and onDismiss can reread alpha, activity and dismissListener after
     * construction.
     */
    public PopupBuilder builder;
    /**
     * Set only when dimming was applied; a non-null value tells onDismiss to restore the
     * activity's alpha.
     */
    public Activity activity;

    public PopupHelper(PopupBuilder builder) {
        this.context = builder.context;
        // 初始化内容view
        if (builder.contentView != null) {
            contentView = builder.contentView;
        }
        // When both a layout id and a view are set, the inflated layout replaces the view. It is
        // inflated with a null parent, so the size comes from the builder, not the layout's root.
        if (builder.layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(builder.layoutId,
                    null);
        }
        // Neither a view nor a non-zero layout id was supplied, so build() fails here.
        if (contentView == null) {
            throw new RuntimeException("contentView is null,please set contentViewId or contentView");
        }

        // Width and height are passed as given; the builder leaves them at 0 when never set.
        popupWindow = new PopupWindow(contentView, builder.width, builder.height);
        this.builder = builder;
        //初始化popup参数
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // A non-null background is needed on older platform versions for outside-touch dismissal
        // to work. A transparent colour keeps it invisible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An unset builder value of 0 asks PopupWindow for no animation.
        popupWindow.setAnimationStyle(builder.animationStyle);
        //设置SoftInputMode
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Together with INPUT_METHOD_NEEDED, lets a text field in the popup bring up the keyboard
        // and pans the window instead of resizing it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置窗口透明度
        if (builder.alpha > 0 && builder.alpha < 1) {
            // Only values strictly between 0 and 1 dim, so the default 0 or an explicit 1 leaves
            // the activity alone; 0.5 halves its opacity. This runs at build time, before any
            // show, and needs builder.activity to be non-null.
            activity = builder.activity;
            WindowManager.LayoutParams layoutParams = builder.activity.getWindow().getAttributes();
            layoutParams.alpha = builder.alpha;//设置屏幕透明度
            builder.activity.getWindow().setAttributes(layoutParams);
        }
        popupWindow.setOnDismissListener(this);

    }

    @Override
    public void onDismiss() {
        //弹窗消失的时候，变为原来的透明度
        if (activity != null) {
            // Resets to exactly 1, whatever alpha the activity had before dimming.
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.alpha = 1f;//设置屏幕透明度
            activity.getWindow().setAttributes(layoutParams);
        }
        // The caller's listener runs after the alpha is restored.
        if (builder.dismissListener != null) {
            builder.dismissListener.onDismiss();
        }
    }


    public void dismiss() {
        // Closes only while showing, so a repeated dismiss() does nothing.
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public PopupHelper showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            // Unlike showAtGravity, this does not check isShowing first, so the dimming is
            // reapplied on each call.
            if (builder.alpha > 0 && builder.alpha < 1) {
                activity = builder.activity;
                WindowManager.LayoutParams layoutParams = builder.activity.getWindow().getAttributes();
                layoutParams.alpha = builder.alpha;//设置屏幕透明度
                builder.activity.getWindow().setAttributes(layoutParams);
            }
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Same as showAtLocation, except that it does nothing at all while the popup is already
     * showing.
     */
    public PopupHelper showAtGravity(View parent, int gravity, int x, int y) {

        if (popupWindow != null && !popupWindow.isShowing()) {
            if (builder.alpha > 0 && builder.alpha < 1) {
                activity = builder.activity;
                WindowManager.LayoutParams layoutParams = builder.activity.getWindow().getAttributes();
                layoutParams.alpha = builder.alpha;//设置屏幕透明度
                builder.activity.getWindow().setAttributes(layoutParams);
            }

            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Does not dim the activity. Shows on the activity's window at gravity; layoutResId is not
     * used.
     */
    public PopupHelper showWithLayout(int layoutResId, int gravity, int x, int y) {
        if (popupWindow != null) {
            // The context from the builder must be an Activity, or this cast throws
            // ClassCastException.
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, x, y);
        }
        return this;
    }

    public PopupHelper showAsDropDown(View v, int gravity, int x, int y) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            if (builder.alpha > 0 && builder.alpha < 1) {
                activity = builder.activity;
                WindowManager.LayoutParams layoutParams = builder.activity.getWindow().getAttributes();
                layoutParams.alpha = builder.alpha;//设置屏幕透明度
                builder.activity.getWindow().setAttributes(layoutParams);
            }
            // PopupWindow takes gravity last, after the offsets, unlike this method's own
            // parameter order.
            popupWindow.showAsDropDown(v, x, y, gravity);
        }

        return this;
    }

    public PopupHelper showAsDropDownAt(View v, int x, int y) {
        if (popupWindow != null && !popupWindow.isShowing()) {
            if (builder.alpha > 0 && builder.alpha < 1) {
                activity = builder.activity;
                WindowManager.LayoutParams layoutParams = builder.activity.getWindow().getAttributes();
                layoutParams.alpha = builder.alpha;//设置屏幕透明度
                builder.activity.getWindow().setAttributes(layoutParams);
            }
            // Uses PopupWindow's default drop-down gravity, with the offsets measured from the
            // anchor.
            popupWindow.showAsDropDown(v, x, y);
        }

        return this;
    }


    public View findViewById(int id) {
        if (popupWindow != null) {
            // Returns null only when there is no window; contentView is always non-null once the
            // constructor has finished.
            return contentView.findViewById(id);
        }
        return null;
    }

    public void setViewClickListener(int id, View.OnClickListener listener) {
        // Throws NullPointerException when the id is not found in the content view.
        findViewById(id).setOnClickListener(listener);
    }

    public View getContentView() {
        return contentView;
    }


    /**
     * Holds the settings read by the PopupHelper constructor; focusable defaults to true, and
     * every other field starts at 0, false or null.
     */
    public static class PopupBuilder {
        public Context context;
        public View contentView;
        public int layoutId;
        public int width, height;
        public boolean focusable = true;
        public boolean outsideTouchable;
        public int animationStyle;
        public float alpha;
        public Activity activity;
        public DismissListener dismissListener;

        public PopupBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public PopupBuilder() {
        }

        public PopupBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }


        public PopupBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public PopupBuilder setWidth(int width) {
            this.width = width;
            return this;
        }


        public PopupBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Dimming needs both values: an alpha in (0, 1) with a null activity makes the constructor
         * throw NullPointerException.
         */
        public PopupBuilder setActivityAlpha(Activity activity, float alpha) {
            this.activity = activity;
            this.alpha = alpha;
            return this;
        }

        public PopupBuilder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public PopupHelper build() {
            // Throws RuntimeException when neither a layout id nor a content view was set.
            return new PopupHelper(this);
        }

        /**
         * These static accessors return the builder's fields exactly as they were set, with no
         * defaults applied.
         */
        public static Context getContext(PopupBuilder builder) {
            return builder.context;
        }

        public static View getContentView(PopupBuilder builder) {
            return builder.contentView;
        }

        public static int getLayoutId(PopupBuilder builder) {
            return builder.layoutId;
        }

        public static int getWidth(PopupBuilder builder) {
            return builder.width;
        }

        public static int getHeight(PopupBuilder builder) {
            return builder.height;
        }

        public static boolean isFocusable(PopupBuilder builder) {
            return builder.focusable;
        }

        public static boolean isOutsideTouchable(PopupBuilder builder) {
            return builder.outsideTouchable;
        }

        public static int getAnimationStyle(PopupBuilder builder) {
            return builder.animationStyle;
        }

        public static float getAlpha(PopupBuilder builder) {
            return builder.alpha;
        }

        public static Activity getActivity(PopupBuilder builder) {
            return builder.activity;
        }

        public static DismissListener getDismissListener(PopupBuilder builder) {
            return builder.dismissListener;
        }
    }

    /**
     * Called from onDismiss after the activity's alpha has been restored.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
