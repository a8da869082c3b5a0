package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.google.gson.JsonObject;
import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.module.policy.entity.PolicyMatchInfo;
import com.soltatix.ipess.network.bean.PageData;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * basic function:政策协议的接口定义类
 */
public interface IPolicyApi {

    /**
     * 查询推荐的政策列表
     */
    @POST("/enterprise/policy/queryRecommendPolicyList")
    Observable<HttpResultModel<PageData<Policy>>> queryRecommendPolicyList(@Body JsonObject param);

    /**
     * 搜索政策
     */
    @POST("/enterprise/policy/searchPolicyInfo")
    Observable<HttpResultModel<PageData<Policy>>> searchPolicy(@Body JsonObject param);

    /**
     * 查询政策匹配历史列表
     */
    @POST("/enterprise/api/terri/matchQyHisList")
    Observable<HttpResultModel<PageData<PolicyMatchInfo>>> searchPolicyMatchHistory(@Body JsonObject param);

}
