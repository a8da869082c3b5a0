/*
 * Builds a centred loading dialog and keeps the last one built in the static current. show()
 * inflates the custom layout, fills in an optional message, sets the window width to 70% of the
 * display and returns the dialog without displaying it. onWindowFocusChanged then starts the frame
 * animation behind the loading image of current, and dismiss() clears current.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatix.ipess.R;

/**
 * Each show() call replaces the static current with a new dialog, so current refers to the last one
 * built until it is dismissed.
 */
public class LoadingDialog extends Dialog {
    public static LoadingDialog current;
    public Context context = null;
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean loading = false;

    public boolean isLoading(){return loading;}

    //窗口焦点变化时启动加载图的帧动画
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Acts on current rather than this, so a focus change on an older dialog starts the newest
        // one's animation; it returns early when no dialog is tracked, its layout lacks the image
        // view, or its loading flag is true.
        if(current == null)return;
        if(current.findViewById(R.id.loadingImageView) == null)return;
        if(current.isLoading()){
           return;
        }
        // The image view's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView)current.findViewById(R.id.loadingImageView)).getBackground();
        animationDrawable.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The identity check keeps current pointing at a newer dialog when an older one is
        // dismissed later.
        if (current == this) current = null;
    }

    public static Display getDisplay (Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay();
    }
    /**
     * 创建加载弹窗
     */
    public static LoadingDialog show(Context context, String message, boolean cancelable) {
        // The dialog is only built here; the caller still calls its instance show() to display it.
        current = new LoadingDialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.customprogressdialog, null);
        if (!TextUtils.isEmpty(message)) {
            TextView txtView = (TextView) view.findViewById(R.id.id_tv_loadingmsg);
            txtView.setText(message);
        }
        current.setCancelable(cancelable);
        current.setCanceledOnTouchOutside(false);
        current.setContentView(view);
        WindowManager.LayoutParams layoutParams = current.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Example: a display 1080 px wide gives (int)(1080 * 0.7) = 756 px; the height is not
        // changed here.
        layoutParams.width = (int) (LoadingDialog.getDisplay(context).getWidth() * 0.7);
        current.getWindow().setAttributes(layoutParams);
        return current;
    }

    /**
     * 设置提示消息
     */
    public LoadingDialog setMessage(String message) {
        // findViewById returns null before a content view is set; the message is then dropped and
        // this is still returned.
        TextView txtView = (TextView) findViewById(R.id.id_tv_loadingmsg);
        if (txtView != null) {
            txtView.setText(message);
        }
        return this;
    }

}
