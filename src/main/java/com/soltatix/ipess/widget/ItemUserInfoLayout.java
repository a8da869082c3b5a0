/*
 * A user row: an AvatarLayout beside a vertical stack of name and duty, filled through static
 * setters that take the view. The tap listener reads clickCmd at click time. So binding or
 * replacing the command later needs no new listener, and a null command makes the tap do nothing.
 */
package com.soltatix.ipess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltatix.bindingview.command.ReplyCommand;
import com.soltatix.ipess.module.user.entity.User;

/**
 * The user's avatar beside the name and duty; a tap runs the bound command.
 */
public class ItemUserInfoLayout extends LinearLayout {
    private final AvatarLayout avatar;
    private final TextView nameText;
    private final TextView dutyText;
    private ReplyCommand clickCmd;

    public ItemUserInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The avatar is built in code with no attributes, so it takes its default look.
        avatar = new AvatarLayout(context, null);
        nameText = new TextView(context);
        dutyText = new TextView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(nameText);
        texts.addView(dutyText);
        addView(avatar);
        addView(texts);
        setOnClickListener(v -> {
            if (clickCmd != null) {
                clickCmd.execute();
            }
        });
    }

    public static void setClickCmd(ItemUserInfoLayout view, ReplyCommand cmd) {
        view.clickCmd = cmd;
    }

    /**
     * A null user clears the name instead of throwing; only the name is shown from the user.
     */
    public static void setUserInfo(ItemUserInfoLayout view, User user) {
        view.nameText.setText(user == null ? null : user.getName());
    }

    public static void setDuty(ItemUserInfoLayout view, String duty) {
        view.dutyText.setText(duty);
    }

    /**
     * The argument order is swapped here, because AvatarLayout.setData takes the name before the
     * url.
     */
    public static void setAvatar(ItemUserInfoLayout view, String url, String name) {
        AvatarLayout.setData(view.avatar, name, url);
    }
}
