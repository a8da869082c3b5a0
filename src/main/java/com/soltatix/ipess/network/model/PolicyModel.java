/*
 * Loads policies page by page through a lazily created singleton. One call gives a recommended
 * list filtered by area and opening status. The other is a keyword search filtered by area and
 * industries, sorted by publish date or end date. Both build a JSON body and return the unwrapped
 * PageData from IPolicyApi.
 */
package com.soltatix.ipess.network.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltatix.common.http.RetrofitClient;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.network.api.IPolicyApi;
import com.soltatix.ipess.network.bean.PageData;

import java.util.List;

import io.reactivex.Observable;

/**
 * basic function: 政策
 */
public class PolicyModel {

    private static PolicyModel instance;

    private final IPolicyApi api = RetrofitClient.create(IPolicyApi.class);

    public static synchronized PolicyModel getInstance() {
        if (instance == null) {
            instance = new PolicyModel();
        }
        return instance;
    }

    /**
     * status "1" 即将开放 / "2" 开放中 / "" 不限; areaId "" 不限区域
     */
    public Observable<PageData<Policy>> queryRecommendPolicy(int pageNo, int pageSize, String areaId, String status) {
        // An empty areaId or status is sent as "", which the doc above defines as no filter.
        JsonObject param = new JsonObject();
        param.addProperty("pageNo", pageNo);
        param.addProperty("pageSize", pageSize);
        param.addProperty("areaId", areaId);
        param.addProperty("status", status);
        return RetrofitClient.unwrap(api.queryRecommendPolicyList(param));
    }

    /**
     * sort "publicDateDesc" 按发布时间 / "endTimeDesc" 按截止时间
     */
    public Observable<PageData<Policy>> searchPolicy(String areaId, String keyword, String sort, int pageNo,
                                                     int pageSize, List<String> industryIds) {
        JsonObject param = new JsonObject();
        param.addProperty("areaId", areaId);
        param.addProperty("keyword", keyword);
        param.addProperty("sort", sort);
        param.addProperty("pageNo", pageNo);
        param.addProperty("pageSize", pageSize);
        // Industry ids are sent as a JSON array. An empty list sends [], and a null list throws
        // NullPointerException in the loop.
        JsonArray industries = new JsonArray();
        for (String industryId : industryIds) {
            industries.add(industryId);
        }
        param.add("industryIds", industries);
        return RetrofitClient.unwrap(api.searchPolicy(param));
    }
}
