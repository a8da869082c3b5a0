/*
 * Holds one organization's text fields and four string lists as a data-binding observable that can
 * be passed around as a Parcelable. Only describer and detail are bindable: their setters notify
 * the binding so bound views refresh, while the other setters just assign. The list getters create
 * an empty list when the field is null. The parcel constructor reads fields back in the exact
 * order writeToParcel writes them.
 */
package com.soltatix.ipess.module.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.soltatix.ipess.BR;

import java.util.ArrayList;
import java.util.List;

public class Organization extends BaseObservable implements Parcelable {

    public String name;
    public String describer;
    public String detail;
    public String id;
    public String logo;
    public String refId;
    public List<String> labelList;
    public List<String> terriImgList;
    public List<String> typeList;
    public List<String> typeNameList;

    @Bindable
    public String getDescriber() {
        return describer;
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    /**
     * Never returns null: a null field is replaced by a new empty list that is stored, so later
     * calls get the same instance.
     */
    public List<String> getLabelList() {
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        return labelList;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getRefId() {
        return refId;
    }

    public List<String> getTerriImgList() {
        if (terriImgList == null) {
            terriImgList = new ArrayList<>();
        }
        return terriImgList;
    }

    public List<String> getTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        return typeList;
    }

    public List<String> getTypeNameList() {
        if (typeNameList == null) {
            typeNameList = new ArrayList<>();
        }
        return typeNameList;
    }

    public void setDescriber(String describer) {
        this.describer = describer;
        notifyPropertyChanged(BR.describer);
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.detail);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the list as given, including null; the getter later swaps null for an empty list.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Plain assignment with no notify, so bound views showing the name are not refreshed by this
     * call.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setTerriImgList(List<String> terriImgList) {
        this.terriImgList = terriImgList;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    public void setTypeNameList(List<String> typeNameList) {
        this.typeNameList = typeNameList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists are written from the raw fields, not the getters, so a list never read through its
     * getter goes out as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.describer);
        dest.writeString(this.detail);
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.refId);
        dest.writeStringList(this.labelList);
        dest.writeStringList(this.terriImgList);
        dest.writeStringList(this.typeList);
        dest.writeStringList(this.typeNameList);
    }

    public Organization() {
    }

    public Organization(Parcel in) {
        this.name = in.readString();
        this.describer = in.readString();
        this.detail = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
        this.refId = in.readString();
        // A list written as null comes back as null, which the lazy getters then turn into an
        // empty list.
        this.labelList = in.createStringArrayList();
        this.terriImgList = in.createStringArrayList();
        this.typeList = in.createStringArrayList();
        this.typeNameList = in.createStringArrayList();
    }

    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel source) {
            return new Organization(source);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };
}
