package com.soltatix.ipess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * An avatar placeholder showing the first character of the name. The app has no image
 * loader, so the picture address is not fetched.
 */
public class AvatarLayout extends FrameLayout {
    private final TextView initialText;

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialText = new TextView(context);
        initialText.setGravity(Gravity.CENTER);
        addView(initialText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void setData(AvatarLayout view, String name, String imgUrl) {
        view.initialText.setText(name == null || name.isEmpty() ? "" : name.substring(0, 1));
    }
}
