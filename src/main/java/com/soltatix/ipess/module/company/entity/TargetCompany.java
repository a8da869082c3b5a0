/*
 * Holds one target-company record: ids, names, creation time, intention and non-target reason
 * fields, the assigned user and a registered user count. Every field is a String except the count.
 * The record is passed between components as a Parcelable, and the Parcel constructor reads every
 * field back in the order writeToParcel writes it. No getter or setter checks or converts values.
 */
package com.soltatix.ipess.module.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetCompany implements Parcelable {

    /**
     * Kept as a String as delivered; nothing here parses or formats it.
     */
    public String createTime;
    public String id;
    public String intentionality;
    /**
     * A String, not a boolean; whatever text is stored is written and read back unchanged.
     */
    public String isTarget;
    public String nonTargetReasonLabel;
    public String otherReason; //自定义非目标设置原因
    public String qyId;
    public String qyName;
    public String refTerriUserId;
    public String refTerriUserName;
    /**
     * The only primitive field: it defaults to 0 when unset and is parcelled with writeInt.
     */
    public int registerUserCount;
    public String intentName; //意向度名称
    public String nonTargetReasonName; //非目标设置原因名称

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIntentName() {
        return intentName;
    }

    public String getIntentionality() {
        return intentionality;
    }

    public String getIsTarget() {
        return isTarget;
    }

    public String getNonTargetReasonLabel() {
        return nonTargetReasonLabel;
    }

    public String getNonTargetReasonName() {
        return nonTargetReasonName;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public String getQyId() {
        return qyId;
    }

    public String getQyName() {
        return qyName;
    }

    public String getRefTerriUserId() {
        return refTerriUserId;
    }

    public String getRefTerriUserName() {
        return refTerriUserName;
    }

    public int getRegisterUserCount() {
        return registerUserCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public void setIntentionality(String intentionality) {
        this.intentionality = intentionality;
    }

    public void setIsTarget(String isTarget) {
        this.isTarget = isTarget;
    }

    public void setNonTargetReasonLabel(String nonTargetReasonLabel) {
        this.nonTargetReasonLabel = nonTargetReasonLabel;
    }

    public void setNonTargetReasonName(String nonTargetReasonName) {
        this.nonTargetReasonName = nonTargetReasonName;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public void setQyName(String qyName) {
        this.qyName = qyName;
    }

    public void setRefTerriUserId(String refTerriUserId) {
        this.refTerriUserId = refTerriUserId;
    }

    public void setRefTerriUserName(String refTerriUserName) {
        this.refTerriUserName = refTerriUserName;
    }

    public void setRegisterUserCount(int registerUserCount) {
        this.registerUserCount = registerUserCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // intentName and nonTargetReasonName are written last, after the int count, so the
        // constructor must also read them after it.
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.intentionality);
        dest.writeString(this.isTarget);
        dest.writeString(this.nonTargetReasonLabel);
        dest.writeString(this.otherReason);
        dest.writeString(this.qyId);
        dest.writeString(this.qyName);
        dest.writeString(this.refTerriUserId);
        dest.writeString(this.refTerriUserName);
        // The int is the eleventh of thirteen values; reading it as a string would shift every
        // later field.
        dest.writeInt(this.registerUserCount);
        dest.writeString(this.intentName);
        dest.writeString(this.nonTargetReasonName);
    }

    public TargetCompany() {
    }

    /**
     * Mirrors writeToParcel field for field; with 13 values, one misplaced read misaligns
     * everything after it.
     */
    public TargetCompany(Parcel in) {
        this.createTime = in.readString();
        this.id = in.readString();
        this.intentionality = in.readString();
        this.isTarget = in.readString();
        this.nonTargetReasonLabel = in.readString();
        this.otherReason = in.readString();
        this.qyId = in.readString();
        this.qyName = in.readString();
        this.refTerriUserId = in.readString();
        this.refTerriUserName = in.readString();
        this.registerUserCount = in.readInt();
        this.intentName = in.readString();
        this.nonTargetReasonName = in.readString();
    }

    /**
     * Parcel uses createFromParcel to rebuild a record and newArray to size arrays, which start
     * filled with nulls.
     */
    public static final Creator<TargetCompany> CREATOR = new Creator<TargetCompany>() {
        @Override
        public TargetCompany createFromParcel(Parcel source) {
            return new TargetCompany(source);
        }

        @Override
        public TargetCompany[] newArray(int size) {
            return new TargetCompany[size];
        }
    };
}
