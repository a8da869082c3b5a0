package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.module.company.entity.Organization;
import com.soltatix.ipess.module.company.entity.RecommendCompany;
import com.soltatix.ipess.module.company.entity.SearchCompanyInfo;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.bean.TargetCompanyCount;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * basic function:政策企业的协议
 */

public interface ICompanyApi {

    /**查询匹配企业列表*/
    @POST("/enterprise/api/terri/queryRecommendQyList")
    Observable<HttpResultModel<PageData<RecommendCompany>>> queryRecommendQyList(@Body JsonObject param);

    /**查询目标企业列表*/
    @POST("/enterprise/api/terri/queryTargetQyList")
    Observable<HttpResultModel<PageData<TargetCompany>>> queryTargetQyList(@Body JsonObject param);

    /**查询目标企业数量*/
    @POST("/enterprise/api/terri/queryTerriQyCount")
    Observable<HttpResultModel<TargetCompanyCount>> queryTargetCompanyCount(@Body JsonObject param);

    /**更新目标企业信息*/
    @POST("/enterprise/terri/user/updateTargetQyInfo")
    Observable<HttpResultModel<JsonNull>> updateTargetCompanyInfo(@Body JsonObject param);

    /**通过关键字查询企业列表*/
    @POST("/enterprise/qyinfo/enterprise/getQyListByKeword")
    Observable<HttpResultModel<List<SearchCompanyInfo>>> getQyListByKeyword(@Body JsonObject param);

    /**添加简介*/
    @POST("/enterprise/terri/terriInfo/addBrief")
    Observable<HttpResultModel<JsonNull>> addOrganization(@Body Organization organization);

    /**查询简介*/
    @POST("/enterprise/terri/terriInfo/queryTerriBrief")
    Observable<HttpResultModel<Organization>> queryOrganization(@Body JsonObject param);

    /**查询带补贴的项目企业列表*/
    @POST("/enterprise/qyinfo/enterprise/queryPolicyProjectList")
    Observable<HttpResultModel<PageData<SearchCompanyInfo>>> queryNewSubsidizeCompany(@Body JsonObject param);

    /**搜索全库企业列表*/
    @POST("/enterprise/api/terri/searchEnterpriseInfo")
    Observable<HttpResultModel<PageData<SearchCompanyInfo>>> searchCompany(@Body JsonObject param);

    /**通过企业ID获取已经认证的客户列表*/
    @POST("/enterprise/api/terri/getPolicyUserList")
    Observable<HttpResultModel<List<CompanyUserInfo>>> queryCompanyUsers(@Body JsonObject param);
}
