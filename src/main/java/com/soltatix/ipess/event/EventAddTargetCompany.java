/*
 * Immutable message carrying one company id; the public final field and getCompanyId always give
 * the same value.
 */
package com.soltatix.ipess.event;

/**
 * basic function: 企业加入目标企业后发出的事件
 */
public class EventAddTargetCompany {
    public final String companyId;

    public EventAddTargetCompany(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }
}
