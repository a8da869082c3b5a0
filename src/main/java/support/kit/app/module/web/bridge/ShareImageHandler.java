/*
 * Decodes a data-URI image from the page into one cache file, shares that file through a
 * FileProvider uri, and answers the page.
 */
package support.kit.app.module.web.bridge;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Offers the base64 image the page sends ("data:image/...;base64,...") to Android's share sheet;
 * answers "success" or "fail".
 */
public class ShareImageHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public ShareImageHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The same file name is used every time, so each share overwrites the previous image.
        File file = new File(activity.getCacheDir(), "share/image.jpg");
        // mkdirs creates the share folder on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The text between the first and second comma is the base64 payload:
            // "data:image/png;base64,AAAA" gives "AAAA".
            fos.write(Base64.decode(data.split(",")[1], Base64.DEFAULT));
        } catch (IOException e) {
            // A write failure answers "fail" and returns before any share starts.
            function.onCallBack("fail");
            return;
        }
        // The authority must match a FileProvider the app declares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider.FileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the app chosen in the chooser open the uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
        // "success" means the chooser was opened, not that anything was shared.
        function.onCallBack("success");
    }
}
