/*
 * Holds an image as a Base64 string together with a session id, and passes both through a Parcel.
 * The two fields are written and read in the same order.
 */
package com.soltatix.ipess.module.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class   ImageVerification implements Parcelable {
    /**
     * The image text is kept as given and not decoded here.
     */
    public String imageBase64Str;
    public String sessionId;

    public String getImageBase64Str() {
        return imageBase64Str;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setImageBase64Str(String imageBase64Str) {
        this.imageBase64Str = imageBase64Str;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match ImageVerification(Parcel): the image string first, then the
        // session id.
        dest.writeString(this.imageBase64Str);
        dest.writeString(this.sessionId);
    }

    public ImageVerification() {
    }

    public ImageVerification(Parcel in) {
        // Reads back in write order; a field written as null comes back null.
        this.imageBase64Str = in.readString();
        this.sessionId = in.readString();
    }

    /**
     * Static CREATOR required by Parcelable to rebuild ImageVerification objects and arrays.
     */
    public static final Creator<ImageVerification> CREATOR = new Creator<ImageVerification>() {
        @Override
        public ImageVerification createFromParcel(Parcel source) {
            return new ImageVerification(source);
        }

        @Override
        public ImageVerification[] newArray(int size) {
            return new ImageVerification[size];
        }
    };
}
