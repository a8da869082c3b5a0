package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.module.user.entity.Department;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.DepartmentInfo;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.MyTerritoryList;
import com.soltatix.ipess.network.bean.UserHandoverData;
import com.soltatix.ipess.network.bean.UserStatistics;
import com.soltatix.ipess.network.model.SessionMode;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * basic function:用户信息协议
 */

public interface IUserApi {

    /**用户退出登录*/
    @POST("/enterprise/terri/user/logout")
    Observable<HttpResultModel<JsonNull>> logout();

    /**查询全部用户*/
    @POST("/enterprise/terri/user/queryAllUser")
    Observable<HttpResultModel<DepartmentInfo>> queryAllUser();


    /**查询用户角色信息*/
    @POST("/enterprise/terri/user/getUserTerriRole")
    Observable<HttpResultModel<List<User.UserRole>>> getUserRole();

    /**查询我加入驻地列表*/
    @POST("/enterprise/terri/user/queryTerriListByUserId")
    Observable<HttpResultModel<MyTerritoryList>> queryTerriListByUserId(@Body JsonObject param);

    /**更新用户信息*/
    @POST("/enterprise/terri/user/updateUser")
    Observable<HttpResultModel<User>> updateUserInfo(@Body JsonObject param);

    /**更新用户的手机号*/
    @POST("/enterprise/api/terri/updateUserPhone")
    Observable<HttpResultModel<User>> updateUserPhone(@Body JsonObject param);

    /**获取修改手机号的校验码*/
    @POST("/enterprise/api/terri/getUpdateVerificationCode")
    Observable<HttpResultModel<SessionMode>> getUpdateVerificationCode(@Body JsonObject jsonObject);


    /**上传用户头像*/
    @Multipart
    @POST("/enterprise/terri/user/uploadUserAvatar")
    Observable<HttpResultModel<User>> uploadUserAvatar(@Part("token") RequestBody token, @Part MultipartBody.Part avatar);

    /**新增用户*/
    @POST("/enterprise/terri/user/addTerriUser")
    Observable<HttpResultModel<Boolean>> addUser(@Body JsonObject jsonObject);

    /**修改用户信息*/
    @POST("/enterprise/terri/user/editTerriUser")
    Observable<HttpResultModel<List<Department>>> updateUser(@Body JsonObject jsonObject);

    /**查询用户的业务数据*/
    @POST("/enterprise/terri/user/getUserData")
    Observable<HttpResultModel<UserHandoverData>> getUserBusinessData(@Body JsonObject jsonObject);


    /**删除用户*/
    @POST("/enterprise/terri/user/deleteUser")
    Observable<HttpResultModel<JsonNull>> deleteUser(@Body JsonObject jsonObject);

    /**获取用户信息*/
    @POST("/enterprise/terri/user/getUserInfo")
    Observable<HttpResultModel<User>> getUserInfo(@Body JsonObject jsonObject);

    /**按名称模糊搜索用户*/
    @POST("/enterprise/terri/user/getUserInfoByLikeName")
    Observable<HttpResultModel<List<User>>> searchUsers(@Body JsonObject jsonObject);

    /**修改驻地的负责人*/
    @POST("/enterprise/terri/user/modifyTerriOwer")
    Observable<HttpResultModel<JsonNull>> updateUserPrincipal(@Body JsonObject jsonObject);

    /**加入目标企业*/
    @POST("/enterprise/terri/user/insertTargetQy")
    Observable<HttpResultModel<JsonNull>> insertTargetQy(@Body JsonObject jsonObject);

    /**查询驻地的部门管理列表*/
    @POST("/enterprise/terri/user/queryManageOrganList")
    Observable<HttpResultModel<List<ManageInfo>>> queryManageOrganList(@Body JsonObject jsonObject);

    /**查询驻地人员统计列表*/
    @POST("/enterprise/terri/user/queryUserTotal")
    Observable<HttpResultModel<UserStatistics>> queryUserTotal(@Body JsonObject jsonObject);

    /**保存操作提示*/
    @POST("/enterprise/user/manage/saveUserError")
    Observable<HttpResultModel<JsonNull>> saveUserError(@Body JsonObject jsonObject);




}
