/*
 * Target and non-target company counts for one scope, as returned by
 * CompanyModel.queryTargetCompanyCount.
 */
package com.soltatix.ipess.network.bean;

/**
 * basic function: 目标企业与非目标企业数量
 */
public class TargetCompanyCount {
    public int targetQyCount;
    public int notTargetQyCount;

    public int getTargetQyCount() {
        return targetQyCount;
    }

    public int getNotTargetQyCount() {
        return notTargetQyCount;
    }
}
