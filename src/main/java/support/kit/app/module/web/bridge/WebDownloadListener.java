package support.kit.app.module.web.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Hands a file the page links to over to an app that can open or download it.
 */
public class WebDownloadListener implements DownloadListener {

    public final WebViewActivity activity;

    public WebDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
