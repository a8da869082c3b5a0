package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.module.user.entity.CompanyUserInfo;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.DepartmentInfo;
import com.soltatix.ipess.network.bean.PageData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * basic function:驻地协议
 */

public interface ITerritoryApi {

    /**查询全部主管的用户*/
    @POST("/enterprise/terri/user/queryUserManage")
    Observable<HttpResultModel<DepartmentInfo>> queryPrincipalList();


    /**查询驻地用户*/
    @POST("/enterprise/terri/user/organ/queryTerriUser")
    Observable<HttpResultModel<DepartmentInfo>> queryTerriUser();

    /**
     * 查询员工相关信息
     */
    @POST("/enterprise/terri/user/organ/queryEmployeeInfo")
    Observable<HttpResultModel<DepartmentInfo>> queryDepartmentAndUser();


    /**查询子部门的信息*/
    @POST("/enterprise/terri/user/organ/queryOrgUser")
    Observable<HttpResultModel<Department>> queryChildDepartmentAndUser(@Body JsonObject param);


    /**查询部门信息*/
    @POST("/enterprise/terri/user/organ/getOrgan")
    Observable<HttpResultModel<List<Department>>> getDepartment(@Body JsonObject param);

    /**增加部门*/
    @POST("/enterprise/terri/user/organ/addOrgan")
    Observable<HttpResultModel<JsonNull>> addDepartment(@Body JsonObject param);

    /**删除部门*/
    @POST("/enterprise/terri/user/organ/deleteOrgan")
    Observable<HttpResultModel<JsonNull>> deleteDepartment(@Body JsonObject param);

    /**修改部门信息*/
    @POST("/enterprise/terri/user/organ/editOrgan")
    Observable<HttpResultModel<JsonNull>> updateDepartment(@Body JsonObject param);

    /**
     * 查询部门的用户详细信息
     */
    @POST("/enterprise/terri/user/organ/queryOrganInfo")
    Observable<HttpResultModel<Department>> queryDepartmentInfo(@Body JsonObject param);

    /**
     * 查询驻地用户列表
     */
    @POST("/enterprise/api/terri/queryTerriUserList")
    Observable<HttpResultModel<PageData<CompanyUserInfo>>> queryTerriUserList(@Body JsonObject param);

    /**
     * 切换驻地
     */
    @POST("/enterprise/api/terri/switchTerritory")
    Observable<HttpResultModel<User>> switchTerritory(@Body JsonObject param);


}
