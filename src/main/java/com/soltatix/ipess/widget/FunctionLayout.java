/*
 * A horizontal row built in code: an icon, a vertical stack of name and description, and a
 * trailing arrow text. Static setters that take the view fill each part. setEnable disables the
 * row and fades it to 40% opacity.
 */
package com.soltatix.ipess.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A function entry: icon, name over description, and an arrow text at the end.
 */
public class FunctionLayout extends LinearLayout {
    private final ImageView iconView;
    private final TextView nameText;
    private final TextView descText;
    private final TextView arrowText;

    public FunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        nameText = new TextView(context);
        descText = new TextView(context);
        arrowText = new TextView(context);
        // Name and description need their own vertical layout, because the row itself keeps
        // LinearLayout's default horizontal orientation.
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(nameText);
        texts.addView(descText);
        addView(iconView);
        // Width 0 with weight 1 makes the text stack take all the space the icon and arrow leave.
        // This keeps the arrow at the far end however long the texts are.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(arrowText);
    }

    public static void setFunctionIcon(FunctionLayout view, Drawable icon) {
        view.iconView.setImageDrawable(icon);
    }

    public static void setFunctionName(FunctionLayout view, String name) {
        view.nameText.setText(name);
    }

    public static void setFunctionDesc(FunctionLayout view, String desc) {
        view.descText.setText(desc);
    }

    public static void setFunctionArrowText(FunctionLayout view, String text) {
        view.arrowText.setText(text);
    }

    /**
     * Alpha 0.4 when disabled and 1 when enabled, matching FunctionButton.
     */
    public static void setEnable(FunctionLayout view, boolean enable) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : 0.4f);
    }
}
