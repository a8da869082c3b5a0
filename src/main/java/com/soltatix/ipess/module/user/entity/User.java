/*
 * Parcelable user record with an observable selection flag. writeToParcel and the Parcel
 * constructor share one field order: select, the six strings, then terriManage and manage as
 * bytes. userRoleList and sessionId are not in that layout, so a User rebuilt from a Parcel has
 * both null.
 */
package com.soltatix.ipess.module.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import app.thirdparty.picker.model.IPickerViewData;

import java.util.List;

/**
 * basic function: 驻地用户
 */
public class User implements Parcelable {
    /**
     * Included in the parcel, so the selection survives a Parcel round trip.
     */
    public final ObservableBoolean select = new ObservableBoolean();
    public String id;
    public String name;
    public String orgId;
    public String headImgUrl;
    public String position;
    public String territoryName;
    public boolean terriManage;
    public boolean manage;
    public List<UserRole> userRoleList;
    /** The login session (the `token` header), kept with the cached user. */
    public String sessionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getPosition() {
        return position;
    }

    public String getTerritoryName() {
        return territoryName;
    }

    public boolean isTerriManage() {
        return terriManage;
    }

    public boolean isManage() {
        return manage;
    }

    /**
     * Only id, name and userRoleList have setters here; the other fields are public and assigned
     * directly.
     */
    public void setUserRoleList(List<UserRole> userRoleList) {
        this.userRoleList = userRoleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as 1 or 0, and on reading any non-zero byte counts as true.
        dest.writeByte(this.select.get() ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.position);
        dest.writeString(this.territoryName);
        dest.writeByte(this.terriManage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.manage ? (byte) 1 : (byte) 0);
    }

    public User() {
    }

    public User(Parcel in) {
        // Same order as writeToParcel; a mismatch would shift every later field.
        this.select.set(in.readByte() != 0);
        this.id = in.readString();
        this.name = in.readString();
        this.orgId = in.readString();
        this.headImgUrl = in.readString();
        this.position = in.readString();
        this.territoryName = in.readString();
        this.terriManage = in.readByte() != 0;
        this.manage = in.readByte() != 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * One role entry holding only its roleType string.
     */
    public static class UserRole {
        public String roleType;

        public String getRoleType() {
            return roleType;
        }
    }

    public static class TerritoryListBean implements IPickerViewData {
        /**
         * Separate selection flag for each territory in a list.
         */
        public final ObservableBoolean select = new ObservableBoolean();
        public String territoryId;
        public String territoryName;

        public String getTerritoryId() {
            return territoryId;
        }

        public String getTerritoryName() {
            return territoryName;
        }

        /**
         * The picker shows territoryName as each row's text; a null name gives null text.
         */
        @Override
        public String getPickerViewText() {
            return territoryName;
        }
    }
}
