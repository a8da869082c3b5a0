/*
 * Shows the view when display is true, else sets it GONE so it takes no layout space.
 */
package com.soltatix.bindingview.bindingadapter.view;

import android.view.View;

public class ViewBindingAdapter {

    public static void setDisplay(View view, boolean display) {
        view.setVisibility(display ? View.VISIBLE : View.GONE);
    }
}
