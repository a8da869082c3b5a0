package com.soltatix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.common.ToolbarBackClickListener;

/**
 * A screen's title bar: a centred title and a back button, hidden unless the page shows it. The
 * back button calls the hosting activity's onBackPressed.
 */
public class CustomToolbar extends FrameLayout {

    public final TextView titleView;
    public final ImageView backView;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backView = new ImageView(context);
        backView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setVisibility(GONE);
        backView.setOnClickListener(new ToolbarBackClickListener(this));
        int width = (int) (48 * getResources().getDisplayMetrics().density);
        addView(backView, new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public static void setShowBack(CustomToolbar toolbar, boolean showBack) {
        toolbar.backView.setVisibility(showBack ? VISIBLE : GONE);
    }

    /**
     * A child page has a way back; a top page (the home screen) has none.
     */
    public static void setIsChildPageExt(CustomToolbar toolbar, boolean childPage) {
        setShowBack(toolbar, childPage);
    }
}
