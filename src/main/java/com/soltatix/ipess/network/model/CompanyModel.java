/*
 * Company queries for search, subsidy, recommendation and target-company management, each
 * returning an Observable of the unwrapped payload. Paged calls start from the body that page
 * builds, then add their own filter keys. The count and list calls for target companies share one
 * body built by targetQuery, so both are filtered the same way. updateTargetCompanyInfo posts a
 * flat set of fields, and by its doc an empty string leaves a field unchanged. Callers share one
 * lazily created instance.
 */
package com.soltatix.ipess.network.model;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.soltatix.common.http.RetrofitClient;
import com.soltatix.ipess.module.company.entity.RecommendCompany;
import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.network.api.ICompanyApi;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.bean.TargetCompanyCount;

import java.util.List;

import io.reactivex.Observable;

/**
 * basic function: 企业与目标企业
 */
public class CompanyModel {

    private static CompanyModel instance;

    private final ICompanyApi api = RetrofitClient.create(ICompanyApi.class);

    /**
     * Synchronized lazy creation, so concurrent first calls end up sharing one instance.
     */
    public static synchronized CompanyModel getInstance() {
        if (instance == null) {
            instance = new CompanyModel();
        }
        return instance;
    }

    /**
     * Builds the base body for paged requests; for example, page(1, 20) gives
     * {"pageNo":1,"pageSize":20}. Callers then add their filter keys to that same object.
     */
    private static JsonObject page(int pageNo, int pageSize) {
        JsonObject param = new JsonObject();
        param.addProperty("pageNo", pageNo);
        param.addProperty("pageSize", pageSize);
        return param;
    }

    /**
     * isTarget "1" 目标 / "0" 非目标 / "" 不限; organType "3" 整个驻地, "2" 部门(orgId), "4" 个人(orgId 与 userId)
     */
    private static JsonObject targetQuery(String isTarget, String orgId, String organType, int pageNo, int pageSize,
                                          String name, String userId) {
        // Every key is written even when its value is empty, because an empty isTarget means no
        // filter. Gson's addProperty stores a null string as JSON null, not as "".
        JsonObject param = page(pageNo, pageSize);
        param.addProperty("isTarget", isTarget);
        param.addProperty("orgId", orgId);
        param.addProperty("organType", organType);
        param.addProperty("name", name);
        param.addProperty("userId", userId);
        return param;
    }

    public Observable<PageData<SearchCompanyInfo>> queryNewSubsidizeCompany(int pageNo, int pageSize) {
        return RetrofitClient.unwrap(api.queryNewSubsidizeCompany(page(pageNo, pageSize)));
    }

    public Observable<PageData<SearchCompanyInfo>> searchCompany(String keyword, int pageNo, int pageSize) {
        JsonObject param = page(pageNo, pageSize);
        param.addProperty("keyword", keyword);
        return RetrofitClient.unwrap(api.searchCompany(param));
    }

    public Observable<PageData<RecommendCompany>> queryRecommendQyList(String policyId, int pageNo, int pageSize) {
        JsonObject param = page(pageNo, pageSize);
        param.addProperty("policyId", policyId);
        return RetrofitClient.unwrap(api.queryRecommendQyList(param));
    }

    /**
     * This call takes paging parameters but returns a plain List, not a PageData, so it gives no
     * page or record totals.
     */
    public Observable<List<CompanyUserInfo>> queryCompanyUsers(int pageNo, int pageSize, String qyId) {
        JsonObject param = page(pageNo, pageSize);
        param.addProperty("qyId", qyId);
        return RetrofitClient.unwrap(api.queryCompanyUsers(param));
    }

    /**
     * pageNo and pageSize are sent here too only because the body is shared with
     * queryTargetQyList. For example, isTarget "1" with organType "2" and a department orgId
     * scopes the count to that department's target companies.
     */
    public Observable<TargetCompanyCount> queryTargetCompanyCount(String isTarget, String orgId, String organType,
                                                                  int pageNo, int pageSize, String name, String userId) {
        return RetrofitClient.unwrap(api.queryTargetCompanyCount(
                targetQuery(isTarget, orgId, organType, pageNo, pageSize, name, userId)));
    }

    public Observable<PageData<TargetCompany>> queryTargetQyList(String isTarget, String orgId, String organType,
                                                                 int pageNo, int pageSize, String name, String userId) {
        return RetrofitClient.unwrap(api.queryTargetQyList(
                targetQuery(isTarget, orgId, organType, pageNo, pageSize, name, userId)));
    }

    /**
     * 空字符串的参数表示不修改该项
     */
    public Observable<JsonNull> updateTargetCompanyInfo(String id, String intentionality, String isTarget,
                                                        String nonTargetReasonLabel, String otherReason,
                                                        String refTerriUserId) {
        // All six keys are always sent. Pass "" to leave a field as it is; a null becomes JSON
        // null instead of an empty string.
        JsonObject param = new JsonObject();
        param.addProperty("id", id);
        param.addProperty("intentionality", intentionality);
        param.addProperty("isTarget", isTarget);
        param.addProperty("nonTargetReasonLabel", nonTargetReasonLabel);
        param.addProperty("otherReason", otherReason);
        param.addProperty("refTerriUserId", refTerriUserId);
        return RetrofitClient.unwrap(api.updateTargetCompanyInfo(param));
    }
}
