package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.network.bean.ManagePermission;

import retrofit2.http.POST;

/**
 * basic function:管理中心
 */

public interface IManageCenterApi {

    /**是否是管理员*/
    @POST("/enterprise/terri/user/isManageRole")
    Observable<HttpResultModel<ManagePermission>> isManageRole();

}
