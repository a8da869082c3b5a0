/*
 * An area node in a dictionary tree, shown in a picker by its showName. It flattens every Dict
 * field into a Parcel in a fixed order and rebuilds it from one. Children are nested as Area
 * objects through the same mechanism.
 */
package com.soltatix.ipess.module.common.entity;

import android.os.Parcel;

import app.thirdparty.picker.model.IPickerViewData;

import java.util.ArrayList;

public class Area extends Dict<Area> implements IPickerViewData {

    @Override
    public String getPickerViewText() {
        // The picker shows the display name, not the full name or the code.
        return super.getShowName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Area(Parcel) exactly, or fields shift
        // into one another.
        dest.writeString(this.category);
        dest.writeString(this.paramId);
        dest.writeString(this.paramCode);
        dest.writeString(this.showName);
        dest.writeString(this.fullName);
        dest.writeInt(this.orderId);
        dest.writeString(this.parentParamId);
        // Booleans travel as one byte: 1 for true, 0 for false.
        dest.writeByte(this.leaf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeList(this.children);
    }

    public Area() {
    }

    public Area(Parcel in) {
        this.category = in.readString();
        this.paramId = in.readString();
        this.paramCode = in.readString();
        this.showName = in.readString();
        this.fullName = in.readString();
        this.orderId = in.readInt();
        this.parentParamId = in.readString();
        this.leaf = in.readByte() != 0;
        this.deleted = in.readByte() != 0;
        // readList fills an existing list, so one is created first.
        this.children = new ArrayList<>();
        // Area's class loader lets nested entries be rebuilt as Area through CREATOR.
        in.readList(this.children, Area.class.getClassLoader());
    }



    /**
     * Parcelable needs this static CREATOR so Android can rebuild Area objects and arrays from a
     * Parcel.
     */
    public static final Creator<Area> CREATOR = new Creator<Area>() {
        @Override
        public Area createFromParcel(Parcel source) {
            return new Area(source);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    };
}
