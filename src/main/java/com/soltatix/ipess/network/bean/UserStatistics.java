/*
 * Counts that UserModel.queryUserTotal returns for one organ type and id: target companies,
 * today's increase and a total.
 */
package com.soltatix.ipess.network.bean;

/**
 * basic function: 驻地人员统计
 */
public class UserStatistics {
    public int targetQyCount;
    public int todayIncreasedCount;
    public int totalCount;

    public int getTargetQyCount() {
        return targetQyCount;
    }

    public int getTodayIncreasedCount() {
        return todayIncreasedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
