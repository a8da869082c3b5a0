package com.soltatix.ipess.network.bean;

import com.soltatix.ipess.module.user.entity.Department;

/**
 * The territory's top level: its top departments and the users in none of them.
 */
public class DepartmentInfo extends Department {
}
