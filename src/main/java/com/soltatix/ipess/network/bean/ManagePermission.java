package com.soltatix.ipess.network.bean;

/**
 * Whether the signed-in user manages the territory or a department of it.
 */
public class ManagePermission {
    public boolean manageRole;

    public boolean isManageRole() {
        return manageRole;
    }
}
