/*
 * Immutable message pairing one User with its new selection state; neither the user reference nor
 * the flag can change after construction.
 */
package com.soltatix.ipess.event;

import com.soltatix.ipess.module.user.entity.User;

/**
 * basic function: 人员被选中（select 为 true）或取消选中
 */
public class EventSelectStaff {
    public final User user;
    public final boolean select;

    public EventSelectStaff(User user, boolean select) {
        this.user = user;
        this.select = select;
    }

    public User getUser() {
        return user;
    }

    public boolean isSelect() {
        return select;
    }
}
