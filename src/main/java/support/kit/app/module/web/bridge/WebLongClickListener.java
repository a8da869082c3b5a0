/*
 * One object is the long-press listener, the dialog listener and the background task. onLongClick
 * stores the pressed image's address in image and the dialog's click reads it. A web address is
 * downloaded by run off the main thread and saved on the UI thread.
 */
package support.kit.app.module.web.bridge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.soltatix.ipess.module.common.activity.WebViewActivity;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A long press on an image offers to save it to the gallery: a base64 image at once, an image address
 * after its bytes are fetched.
 */
public class WebLongClickListener implements View.OnLongClickListener, DialogInterface.OnClickListener, Runnable {

    public final WebViewActivity activity;
    /**
     * Set on each image long press and read later by onClick and run; a new press replaces it.
     */
    public String image;

    public WebLongClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = activity.binding.webView.getHitTestResult();
        if (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Returning false lets the WebView handle long presses on anything but an image.
            return false;
        }
        image = result.getExtra();
        new AlertDialog.Builder(activity).setItems(new String[]{"保存图片"}, this).show();
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (image.startsWith("data:")) {
            activity.saveBase64Image(image);
        } else {
            // OkHttp's execute blocks, and Android refuses network work on the main thread, so the
            // download runs on a new thread.
            new Thread(this).start();
        }
    }

    @Override
    public void run() {
        try {
            byte[] bytes = new OkHttpClient().newCall(new Request.Builder().url(image).build()).execute().body().bytes();
            // The bytes are wrapped as a data URI so saveBase64Image gets the same form pages
            // send; NO_WRAP keeps the base64 on one line.
            final String base64 = "data:image;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Saving is posted back to the UI thread.
                    activity.saveBase64Image(base64);
                }
            });
        } catch (IOException e) {
            // A failed download is only logged; nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
