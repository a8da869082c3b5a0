package app.ui;

import com.soltatix.ipess.R;

/**
 * The view ids of the loading dialog layout.
 */
public final class IdRes {

    public static final int loadingImageView = R.id.loadingImageView;
    public static final int id_tv_loadingmsg = R.id.id_tv_loadingmsg;

    private IdRes() {
    }
}
