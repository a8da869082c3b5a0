package com.soltatix.ipess.network.bean;

import com.soltatix.ipess.module.user.entity.User;

import java.util.List;

/**
 * A user's business before a handover: the user, contact and post, the user's principal (null when
 * none) and the kinds of business the user is in charge of.
 */
public class UserHandoverData {
    public User user;
    public String phone;
    public String orgName;
    public String roleName;
    public User principal;
    public List<String> typeList;
}
