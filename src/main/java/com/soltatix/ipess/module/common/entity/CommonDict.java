/*
 * A generic dictionary entry for pickers and selectable lists, showing showName as its picker
 * text. It flattens the Dict fields to a Parcel in a fixed order and rebuilds them in the same
 * order. The observable select flag is not part of the Parcel, so a rebuilt entry always starts
 * unselected.
 */
package com.soltatix.ipess.module.common.entity;

import android.os.Parcel;

import androidx.databinding.ObservableBoolean;

import app.thirdparty.picker.model.IPickerViewData;

import java.util.ArrayList;

public class CommonDict extends Dict<CommonDict> implements IPickerViewData {
    /**
     * A bindable selection flag. It is final, so bindings keep the same instance; only its value
     * changes.
     */
    public final ObservableBoolean select = new ObservableBoolean();

    @Override
    public String getPickerViewText() {
        // Reads the field directly, with the same result as getShowName.
        return showName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match CommonDict(Parcel). select is not written, so selection is lost
        // across parcelling.
        dest.writeString(this.category);
        dest.writeString(this.paramId);
        dest.writeString(this.paramCode);
        dest.writeString(this.showName);
        dest.writeString(this.fullName);
        dest.writeInt(this.orderId);
        dest.writeString(this.parentParamId);
        dest.writeByte(this.leaf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeList(this.children);
    }

    public CommonDict() {
    }

    /**
     * Children are read into a fresh list with CommonDict's class loader, so nested entries come
     * back as CommonDict.
     */
    public CommonDict(Parcel in) {
        this.category = in.readString();
        this.paramId = in.readString();
        this.paramCode = in.readString();
        this.showName = in.readString();
        this.fullName = in.readString();
        this.orderId = in.readInt();
        this.parentParamId = in.readString();
        this.leaf = in.readByte() != 0;
        this.deleted = in.readByte() != 0;
        this.children = new ArrayList<>();
        in.readList(this.children, CommonDict.class.getClassLoader());
    }

    /**
     * Builds an entry from a name and code only; children stays null until getChildren creates it.
     */
    public CommonDict(String showName, String paramCode) {
        this.showName = showName;
        this.paramCode = paramCode;
    }

    /**
     * Static CREATOR required by Parcelable to rebuild CommonDict objects and arrays.
     */
    public static final Creator<CommonDict> CREATOR = new Creator<CommonDict>() {
        @Override
        public CommonDict createFromParcel(Parcel source) {
            return new CommonDict(source);
        }

        @Override
        public CommonDict[] newArray(int size) {
            return new CommonDict[size];
        }
    };
}
