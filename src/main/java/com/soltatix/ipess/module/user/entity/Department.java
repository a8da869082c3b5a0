/*
 * Tree node: each department holds its child departments and its users, plus an observable select
 * flag for the UI.
 */
package com.soltatix.ipess.module.user.entity;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

/**
 * basic function: 驻地部门
 */
public class Department {
    public final ObservableBoolean select = new ObservableBoolean();
    public String id;
    public String name;
    public List<Department> childDepartments;
    public List<User> userList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the field as is, so it may be null.
     */
    public List<User> getUserList() {
        return userList;
    }

    public List<Department> getChildDepartments() {
        // Created on first read, so callers always get a list and any items they add to it are
        // kept.
        if (childDepartments == null) {
            childDepartments = new ArrayList<>();
        }
        return childDepartments;
    }
}
