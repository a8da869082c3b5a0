/*
 * Wraps the list of territories that UserModel.queryTerriListByUserId returns for one user.
 */
package com.soltatix.ipess.network.bean;

import com.soltatix.ipess.module.user.entity.User;

import java.util.List;

public class MyTerritoryList {
    public List<User.TerritoryListBean> territoryList;

    public List<User.TerritoryListBean> getTerritoryList() {
        return territoryList;
    }
}
