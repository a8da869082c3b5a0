/*
 * One non-target-reason dictionary entry with a code and a name.
 */
package com.soltatix.ipess.network.bean;

import androidx.databinding.ObservableBoolean;

/**
 * basic function: 非目标企业原因字典项
 */
public class Reason {
    /**
     * select is an observable flag a bound view can read and set to mark this reason as chosen.
     */
    public final ObservableBoolean select = new ObservableBoolean();
    public String paramCode;
    public String showName;

    public String getParamCode() {
        return paramCode;
    }

    public String getShowName() {
        return showName;
    }
}
