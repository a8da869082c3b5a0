/*
 * Carries one recommended company's id, name, fund count and fund amount, plus a flag kept as a
 * String, and moves them between components as a Parcelable.
 */
package com.soltatix.ipess.module.company.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendCompany implements Parcelable {

    /**
     * Kept as a String, not a boolean; no values are checked here.
     */
    public String isTargetQy;
    public double qyFundAmount;
    public int qyFundCount;
    public String qyId;
    public String qyName;

    public String getIsTargetQy() {
        return isTargetQy;
    }

    public double getQyFundAmount() {
        return qyFundAmount;
    }

    public int getQyFundCount() {
        return qyFundCount;
    }

    public String getQyId() {
        return qyId;
    }

    public String getQyName() {
        return qyName;
    }

    public void setIsTargetQy(String isTargetQy) {
        this.isTargetQy = isTargetQy;
    }

    public void setQyFundAmount(double qyFundAmount) {
        this.qyFundAmount = qyFundAmount;
    }

    public void setQyFundCount(int qyFundCount) {
        this.qyFundCount = qyFundCount;
    }

    public void setQyId(String qyId) {
        this.qyId = qyId;
    }

    public void setQyName(String qyName) {
        this.qyName = qyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order (String, double, int, String, String). The Parcel constructor must
     * read them back identically, so adding a field means changing both in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isTargetQy);
        dest.writeDouble(this.qyFundAmount);
        dest.writeInt(this.qyFundCount);
        dest.writeString(this.qyId);
        dest.writeString(this.qyName);
    }

    public RecommendCompany() {
    }

    /**
     * Reads follow writeToParcel exactly; a parcel written in another field order would fill these
     * fields with wrong values.
     */
    public RecommendCompany(Parcel in) {
        this.isTargetQy = in.readString();
        this.qyFundAmount = in.readDouble();
        this.qyFundCount = in.readInt();
        this.qyId = in.readString();
        this.qyName = in.readString();
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<RecommendCompany> CREATOR = new Creator<RecommendCompany>() {
        @Override
        public RecommendCompany createFromParcel(Parcel source) {
            return new RecommendCompany(source);
        }

        @Override
        public RecommendCompany[] newArray(int size) {
            return new RecommendCompany[size];
        }
    };
}
