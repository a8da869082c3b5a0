/*
 * Territory calls: switch the active territory, read the department tree, and page through staff.
 * queryDepartmentAndUser returns the top level, and queryChildDepartmentAndUser takes a
 * department's orgId to fetch the level below it. Each call posts a JSON body, or none, to
 * ITerritoryApi and unwraps the reply. Callers share one lazily created instance.
 */
package com.soltatix.ipess.network.model;

import com.google.gson.JsonObject;
import com.soltatix.common.http.RetrofitClient;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.api.ITerritoryApi;
import com.soltatix.ipess.network.bean.DepartmentInfo;
import com.soltatix.ipess.network.bean.PageData;

import io.reactivex.Observable;

/**
 * basic function: 驻地
 */
public class TerritoryModel {

    private static TerritoryModel instance;

    private final ITerritoryApi api = RetrofitClient.create(ITerritoryApi.class);

    public static synchronized TerritoryModel getInstance() {
        if (instance == null) {
            instance = new TerritoryModel();
        }
        return instance;
    }

    /**
     * The reply is a User object, not a bare status.
     */
    public Observable<User> switchTerritory(String territoryId) {
        JsonObject param = new JsonObject();
        param.addProperty("territoryId", territoryId);
        return RetrofitClient.unwrap(api.switchTerritory(param));
    }

    /**
     * Takes no body and returns the top level: the top departments and the users who belong to
     * none of them.
     */
    public Observable<DepartmentInfo> queryDepartmentAndUser() {
        return RetrofitClient.unwrap(api.queryDepartmentAndUser());
    }

    /**
     * A paged staff list for the scope named by organType and orgId; the page size is whatever the
     * caller passes.
     */
    public Observable<PageData<CompanyUserInfo>> queryTerriUserList(String organType, String orgId, int pageNo, int pageSize) {
        JsonObject param = new JsonObject();
        param.addProperty("organType", organType);
        param.addProperty("orgId", orgId);
        param.addProperty("pageNo", pageNo);
        param.addProperty("pageSize", pageSize);
        return RetrofitClient.unwrap(api.queryTerriUserList(param));
    }

    public Observable<Department> queryChildDepartmentAndUser(String orgId) {
        JsonObject param = new JsonObject();
        param.addProperty("orgId", orgId);
        return RetrofitClient.unwrap(api.queryChildDepartmentAndUser(param));
    }
}
