/*
 * A vertical button with an icon above a title, filled through static setters that take the view
 * as their first argument. The click listener set in the constructor reads clickCmd at tap time.
 * So a command bound later still takes effect, and with no command a tap does nothing. setEnable
 * both disables the view and dims it.
 */
package com.soltatix.ipess.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatix.bindingview.command.ReplyCommand;

/**
 * An icon above a title; a tap runs the bound command while the button is enabled.
 */
public class FunctionButton extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleText;
    private ReplyCommand clickCmd;

    public FunctionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleText = new TextView(context);
        addView(iconView);
        addView(titleText);
        // Null check: a tap before any command is bound, or after it is set to null, is ignored.
        setOnClickListener(v -> {
            if (clickCmd != null) {
                clickCmd.execute();
            }
        });
    }

    public static void setIcon(FunctionButton view, Drawable icon) {
        view.iconView.setImageDrawable(icon);
    }

    public static void setTitle(FunctionButton view, String title) {
        view.titleText.setText(title);
    }

    public static void setClickCmd(FunctionButton view, ReplyCommand cmd) {
        view.clickCmd = cmd;
    }

    /**
     * A disabled view does not deliver clicks, so the command cannot run. Alpha 0.4 marks the
     * disabled state, and 1 restores full opacity.
     */
    public static void setEnable(FunctionButton view, boolean enable) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : 0.4f);
    }
}
