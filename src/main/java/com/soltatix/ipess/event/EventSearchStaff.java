/*
 * Immutable message with the search keyword, stored exactly as given, including null or empty.
 */
package com.soltatix.ipess.event;

/**
 * basic function: 按姓名搜索人员
 */
public class EventSearchStaff {
    public final String keyword;

    public EventSearchStaff(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
