package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.google.gson.JsonObject;
import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.module.common.entity.ImageVerification;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.model.SessionMode;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * basic function:登录协议
 */

public interface ILoginApi {

    /**获取图片检验码*/
    @POST("/enterprise/common/tool/getImgVertifyCode")
    Observable<HttpResultModel<ImageVerification>> getImgVerifyCode(@Body JsonObject param);

    /**校验图片校验码*/
    @POST("/enterprise/terri/user/vertifyImgCode")
    Observable<HttpResultModel<JsonObject>> verifyImgCode(@Body JsonObject param);

    /**获取登录的短信验证码*/
    @POST("/enterprise/api/terri/getLoginVerificationCode")
    Observable<HttpResultModel<SessionMode>> getLoginVerificationCode(@Body JsonObject param);

    /**用户登录*/
    @POST("/enterprise/api/terri/login")
    Observable<HttpResultModel<User>> login(@Body JsonObject param);

}
