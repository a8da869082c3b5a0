/*
 * An industry entry in a dictionary tree with a bindable selection flag. Unlike CommonDict, it
 * writes the flag into the Parcel, so selection survives parcelling. The flag goes first, then the
 * Dict fields, and children are rebuilt as Industry.
 */
package com.soltatix.ipess.module.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;

public class Industry extends Dict<Industry> implements Parcelable {
    /**
     * Final, so bindings keep the same instance; parcelling restores only its value.
     */
    public final ObservableBoolean select = new ObservableBoolean();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first as 1 or 0; Industry(Parcel) must read it first too.
        dest.writeByte(this.select.get() ? (byte) 1 : (byte) 0);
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

    public Industry() {
    }

    /**
     * Builds an entry from a name and code only, unselected and with null children.
     */
    public Industry(String showName, String paramCode) {
        this.showName = showName;
        this.paramCode = paramCode;
    }

    public Industry(Parcel in) {
        // Sets the existing flag's value, since the field is final and cannot be replaced.
        this.select.set(in.readByte() != 0);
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
        // Industry's class loader lets nested children come back as Industry.
        in.readList(this.children, Industry.class.getClassLoader());
    }

    /**
     * Static CREATOR required by Parcelable to rebuild Industry objects and arrays.
     */
    public static final Creator<Industry> CREATOR = new Creator<Industry>() {
        @Override
        public Industry createFromParcel(Parcel source) {
            return new Industry(source);
        }

        @Override
        public Industry[] newArray(int size) {
            return new Industry[size];
        }
    };
}
