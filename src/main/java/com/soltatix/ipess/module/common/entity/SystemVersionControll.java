/*
 * Holds two integer thresholds with defaults, exposed through getters and setters.
 */
package com.soltatix.ipess.module.common.entity;

public class SystemVersionControll {
    /**
     * Defaults to 5 unless a setter or deserializer replaces it.
     */
    public int thresholdUserView = 5;
    /**
     * Defaults to 1000 unless a setter or deserializer replaces it.
     */
    public int thresholdMatchQy = 1000;

    public int getThresholdMatchQy() {
        return thresholdMatchQy;
    }

    public int getThresholdUserView() {
        return thresholdUserView;
    }

    public void setThresholdMatchQy(int thresholdMatchQy) {
        this.thresholdMatchQy = thresholdMatchQy;
    }

    public void setThresholdUserView(int thresholdUserView) {
        this.thresholdUserView = thresholdUserView;
    }
}
