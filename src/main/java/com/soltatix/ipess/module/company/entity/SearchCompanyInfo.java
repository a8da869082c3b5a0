/*
 * Describes one company search result: id, title and subtitle, an amount, type, company id and
 * region, plus an observable keyword. Gson fills title from either a title or a qyName key, and
 * the object travels between components as a Parcelable. The keyword field is left out of the
 * parcel, so a rebuilt copy starts with an empty keyword.
 */
package com.soltatix.ipess.module.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;

public class SearchCompanyInfo implements Parcelable {

    public String id;
    /**
     * Gson reads this field from a title key or a qyName key. If both appear, the one read last
     * wins. Serialized output uses title.
     */
    @SerializedName(value = "title", alternate = {"qyName"})
    public String title;
    public String subTitle;

    /**
     * Final and created with the object, so the field itself is never null, though its value
     * starts as null and no constructor here sets it.
     */
    public final ObservableField<String> keyword = new ObservableField<>();

    public double amount;
    public String type;
    public String qyId;
    public String region;
    public String regionName;

    public double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getQyId() {
        return qyId;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The double is the fourth value, so the constructor must read it at the same position for the
     * strings after it to line up.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeDouble(this.amount);
        dest.writeString(this.type);
        dest.writeString(this.qyId);
        dest.writeString(this.region);
        dest.writeString(this.regionName);
    }

    public SearchCompanyInfo() {
    }

    /**
     * Reading stops after regionName, the eighth value written, and keyword keeps its freshly
     * created field.
     */
    public SearchCompanyInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.amount = in.readDouble();
        this.type = in.readString();
        this.qyId = in.readString();
        this.region = in.readString();
        this.regionName = in.readString();
    }

    public static final Creator<SearchCompanyInfo> CREATOR = new Creator<SearchCompanyInfo>() {
        @Override
        public SearchCompanyInfo createFromParcel(Parcel source) {
            return new SearchCompanyInfo(source);
        }

        @Override
        public SearchCompanyInfo[] newArray(int size) {
            return new SearchCompanyInfo[size];
        }
    };
}
