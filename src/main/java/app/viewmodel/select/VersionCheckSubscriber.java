package app.viewmodel.select;

import android.content.Context;

import com.soltatix.ipess.network.bean.VersionInfo;

import app.mobile.client.net.BaseSubscriber;

/**
 * Offers a version newer than the installed one: keeps its download address in downloadUrl, which
 * downloadUpdate passes on, and asks the screen for the update tip.
 */
public class VersionCheckSubscriber extends BaseSubscriber<VersionInfo> {
    public final HomeViewModel viewModel;

    public VersionCheckSubscriber(HomeViewModel viewModel, Context context, boolean showLoading) {
        super(context, showLoading);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(VersionInfo data) {
        if (isNewer(data.getVersionName(), viewModel.getVersionName(context))) {
            viewModel.downloadUrl = data.getUrl();
            viewModel.viewRef.get().handleEvent("update_app_update_tip", null);
        }
    }

    /**
     * Compares dotted version names part by part, as numbers.
     */
    public static boolean isNewer(String latest, String installed) {
        String[] a = latest.split("\\."), b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
