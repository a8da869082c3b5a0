/*
 * Plain record for one company user: user ids, name, phone and the isView flag, each readable
 * through a getter and with no setters.
 */
package com.soltatix.ipess.module.user.entity;

/**
 * basic function: 企业已认证的客户
 */
public class CompanyUserInfo {
    public boolean isView;
    public String userId;
    public String terriUserUserId;
    public String name;
    public String phone;

    public boolean isIsView() {
        return isView;
    }

    public String getUserId() {
        return userId;
    }

    public String getTerriUserUserId() {
        return terriUserUserId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
