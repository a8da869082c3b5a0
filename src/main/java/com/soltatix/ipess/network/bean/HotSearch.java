/*
 * One hot-search entry from the server: only its keyword, with a getter.
 */
package com.soltatix.ipess.network.bean;

public class HotSearch {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }
}
