/*
 * Immutable message holding the department to open; the reference is stored as given, so handlers
 * see any later changes made to that Department object.
 */
package com.soltatix.ipess.event;

import com.soltatix.ipess.module.user.entity.Department;

/**
 * basic function: 打开一个部门，列出它的子部门（和人员）
 */
public class EventLoadDepartments {
    public final Department department;

    public EventLoadDepartments(Department department) {
        this.department = department;
    }

    public Department getDepartment() {
        return department;
    }
}
