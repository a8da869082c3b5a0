/*
 * One organisation the signed-in user manages, be it a territory, a department or the user
 * personally. It carries an id, a name, a type code and an optional list of users, and a picker
 * lists it by its name.
 */
package com.soltatix.ipess.network.bean;

import app.thirdparty.picker.model.IPickerViewData;

import com.soltatix.ipess.module.user.entity.User;

import java.util.List;

/**
 * basic function: 管理的机构(驻地、部门或个人)
 */
public class ManageInfo implements IPickerViewData {
    public String organId;
    public String organName;
    /**
     * The type code uses the same strings as the queries, for example "4" for the user's own
     * personal entry.
     */
    public String organType;
    public List<User> userList;

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getOrganType() {
        return organType;
    }

    public List<User> getUserList() {
        return userList;
    }

    @Override
    public String getPickerViewText() {
        return organName;
    }
}
