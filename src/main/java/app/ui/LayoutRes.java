package app.ui;

import com.soltatix.ipess.R;

public final class LayoutRes {

    public static final int customprogressdialog = R.layout.customprogressdialog;

    private LayoutRes() {
    }
}
