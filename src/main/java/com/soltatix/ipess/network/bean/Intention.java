/*
 * One intention-level dictionary entry, a code paired with a display name, which a picker lists by
 * that name.
 */
package com.soltatix.ipess.network.bean;

import app.thirdparty.picker.model.IPickerViewData;

/**
 * basic function: 意向度字典项
 */
public class Intention implements IPickerViewData {
    public String paramCode;
    public String showName;

    public String getParamCode() {
        return paramCode;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * The picker shows showName; paramCode is still read through its own getter.
     */
    @Override
    public String getPickerViewText() {
        return showName;
    }
}
