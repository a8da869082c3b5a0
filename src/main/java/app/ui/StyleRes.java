package app.ui;

import com.soltatix.ipess.R;

public final class StyleRes {

    public static final int CustomProgressDialog = R.style.CustomProgressDialog;

    private StyleRes() {
    }
}
