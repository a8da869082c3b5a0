/*
 * Parcelable policy record: writeToParcel and the Parcel constructor handle the same five strings
 * and the label list in the same order, and CREATOR rebuilds instances from that layout.
 */
package com.soltatix.ipess.module.policy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.util.List;

/**
 * basic function: 政策; status "1" 即将开放, "2" 开放中. keyword 为搜索高亮用, 不写入 Parcel
 */
public class Policy implements Parcelable {
    /**
     * Created fresh for each instance, so a Policy rebuilt from a Parcel starts with an empty
     * keyword.
     */
    public final ObservableField<String> keyword = new ObservableField<>();
    public String policyAnnualBranchId;
    public String title;
    public String status;
    public String startDate;
    public String endDate;
    public List<String> labelList;

    public String getPolicyAnnualBranchId() {
        return policyAnnualBranchId;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.policyAnnualBranchId);
        dest.writeString(this.title);
        dest.writeString(this.status);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // A null label list is written as a marker and comes back as null from
        // createStringArrayList.
        dest.writeStringList(this.labelList);
    }

    public Policy() {
    }

    public Policy(Parcel in) {
        // Reads must follow writeToParcel's order exactly; swapping two lines would put values
        // into the wrong fields.
        this.policyAnnualBranchId = in.readString();
        this.title = in.readString();
        this.status = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.labelList = in.createStringArrayList();
    }

    public static final Creator<Policy> CREATOR = new Creator<Policy>() {
        @Override
        public Policy createFromParcel(Parcel source) {
            return new Policy(source);
        }

        @Override
        public Policy[] newArray(int size) {
            // Used when an array of Policy objects travels through a Parcel.
            return new Policy[size];
        }
    };
}
