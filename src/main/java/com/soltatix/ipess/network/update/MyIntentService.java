/*
 * Downloads an update package on the IntentService worker thread, then opens the system installer
 * for it. startUpdateService passes the url and target path as extras. onHandleIntent creates the
 * parent folder, streams the response body into the file in 8 KB chunks, and on any exception logs
 * and returns without installing. The file reaches the installer through a FileProvider content
 * URI.
 */
package com.soltatix.ipess.network.update;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.soltatix.common.http.RetrofitClient;
import com.soltatix.ipess.network.api.ICommonApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.base.util.LogUtil;

/**
 * Downloads the new version's package to apkPath, then hands it to the package installer.
 */
public class MyIntentService extends IntentService {

    public MyIntentService() {
        super("MyIntentService");
    }

    public static void startUpdateService(Context context, String url, String apkPath) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.putExtra("url", url);
        intent.putExtra("apkPath", apkPath);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // mkdirs makes sure the target folder exists before FileOutputStream opens the file; a
        // missing folder would make the open fail.
        File apk = new File(intent.getStringExtra("apkPath"));
        apk.getParentFile().mkdirs();
        // blockingSingle waits for the response right here, on the service's worker thread.
        // try-with-resources closes both streams even when the copy fails.
        try (InputStream in = RetrofitClient.create(ICommonApi.class).down(intent.getStringExtra("url")).blockingSingle().byteStream();
             OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            LogUtil.debug("MyIntentService", "download failed: " + e);
            return;
        }
        // The authority must equal a provider declared for this package, namely the package name
        // plus ".provider.FileProvider". Otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider.FileProvider", apk);
        // NEW_TASK is needed to start an activity from a service context, and the read grant lets
        // the installer open the content URI.
        startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
