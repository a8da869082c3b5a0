/*
 * User, role and territory-statistics calls. Most go through IUserApi, while the
 * management-permission check uses a separate IManageCenterApi proxy; both proxies are created
 * with the single instance. Each method puts its arguments into a JSON body, or sends none, calls
 * the endpoint, and returns the unwrapped payload as an Observable.
 */
package com.soltatix.ipess.network.model;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.soltatix.common.http.RetrofitClient;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.api.IManageCenterApi;
import com.soltatix.ipess.network.api.IUserApi;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.ManagePermission;
import com.soltatix.ipess.network.bean.MyTerritoryList;
import com.soltatix.ipess.network.bean.UserHandoverData;
import com.soltatix.ipess.network.bean.UserStatistics;

import java.util.List;

import io.reactivex.Observable;

/**
 * basic function: 用户、角色与驻地统计
 */
public class UserModel {

    private static UserModel instance;

    private final IUserApi api = RetrofitClient.create(IUserApi.class);
    private final IManageCenterApi manageApi = RetrofitClient.create(IManageCenterApi.class);

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized UserModel getInstance() {
        if (instance == null) {
            instance = new UserModel();
        }
        return instance;
    }

    public Observable<User> getUserInfo(String userId) {
        JsonObject param = new JsonObject();
        param.addProperty("userId", userId);
        return RetrofitClient.unwrap(api.getUserInfo(param));
    }

    public Observable<List<User>> searchUsers(String name) {
        JsonObject param = new JsonObject();
        param.addProperty("name", name);
        return RetrofitClient.unwrap(api.searchUsers(param));
    }

    /**
     * Sends no body; by ManagePermission, the answer is about the signed-in user.
     */
    public Observable<ManagePermission> isManageRole() {
        return RetrofitClient.unwrap(manageApi.isManageRole());
    }

    /**
     * Fetches what a user holds before a handover. In the result, principal is null when the user
     * has none.
     */
    public Observable<UserHandoverData> getUserBusinessData(String userId) {
        JsonObject param = new JsonObject();
        param.addProperty("userId", userId);
        return RetrofitClient.unwrap(api.getUserBusinessData(param));
    }

    public Observable<List<User.UserRole>> getUserRole() {
        return RetrofitClient.unwrap(api.getUserRole());
    }

    /**
     * qyId: 加入目标企业的企业
     */
    public Observable<JsonNull> insertTargetQy(String qyId) {
        // The reply carries no data (JsonNull), so callers act only on success or error.
        JsonObject param = new JsonObject();
        param.addProperty("qyId", qyId);
        return RetrofitClient.unwrap(api.insertTargetQy(param));
    }

    /**
     * includePersonal: 是否包含本人(organType "4"); includeUsers: 每个机构是否带上其用户列表
     */
    public Observable<List<ManageInfo>> queryManageOrganList(boolean includePersonal, boolean includeUsers) {
        // Both flags are sent as JSON booleans. For example, (true, false) includes the user's
        // personal "4" entry but leaves out each organ's userList.
        JsonObject param = new JsonObject();
        param.addProperty("includePersonal", includePersonal);
        param.addProperty("includeUsers", includeUsers);
        return RetrofitClient.unwrap(api.queryManageOrganList(param));
    }

    public Observable<MyTerritoryList> queryTerriListByUserId(String userId) {
        JsonObject param = new JsonObject();
        param.addProperty("userId", userId);
        return RetrofitClient.unwrap(api.queryTerriListByUserId(param));
    }

    /**
     * This call uses the key organId, unlike the orgId used by the company and territory calls.
     */
    public Observable<UserStatistics> queryUserTotal(String organType, String organId) {
        JsonObject param = new JsonObject();
        param.addProperty("organType", organType);
        param.addProperty("organId", organId);
        return RetrofitClient.unwrap(api.queryUserTotal(param));
    }
}
