/*
 * Retrofit service declaration for shared requests: image upload, version queries, file download
 * and dictionary lookups. Every method returns an RxJava Observable, and all of them except the
 * download wrap the payload in HttpResultModel. Six methods post to the same dictionary list path.
 * They differ only in the JsonObject body the caller builds and in the element class the response
 * is parsed into.
 */
package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.google.gson.JsonObject;
import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.module.common.entity.CommonDict;
import com.soltatix.ipess.module.common.entity.Industry;
import com.soltatix.ipess.module.common.entity.SystemVersionControll;
import com.soltatix.ipess.network.bean.HotSearch;
import com.soltatix.ipess.network.bean.Intention;
import com.soltatix.ipess.network.bean.Reason;
import com.soltatix.ipess.network.bean.VersionInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * basic function:通用的接口
 */
public interface ICommonApi {
    /**上传图片列表*/
    @Multipart
    @POST("/enterprise/terri/product/uploadImgList")
    Observable<HttpResultModel<List<String>>> uploadImgList(@Part("token") RequestBody token,
                                                            @Part List<MultipartBody.Part> parts);

    /**
     * 查询版本信息
     */
    @POST("/enterprise/cache/dict/queryIpessVersion")
    Observable<HttpResultModel<VersionInfo>> queryIpessVersion();

    /**
     * 查询系统版本管控信息
     */
    @POST("/enterprise/terri/user/queryVersionInfo")
    Observable<HttpResultModel<SystemVersionControll>> querySystemVersionControllInfo();

    @Streaming
    @GET
    Observable<ResponseBody> down(@Url String fileUrl);

    /**版本列表*/
    @POST("/enterprise/cache/dict/list")
    Observable<HttpResultModel<List<VersionInfo>>> getVersionInfo(@Body JsonObject jsonObject);

    /**行业列表*/
    @POST("/enterprise/cache/dict/list")
    Observable<HttpResultModel<List<Industry>>> getIndustryList(@Body JsonObject jsonObject);

    /**地区列表*/
    @POST("/enterprise/cache/dict/list")
    Observable<HttpResultModel<List<Area>>> getAreaList(@Body JsonObject jsonObject);

    /**公共的字典值*/
    @POST("/enterprise/cache/dict/list")
    Observable<HttpResultModel<List<CommonDict>>> getDict(@Body JsonObject jsonObject);

    /**热门搜索*/
    @POST("/enterprise/qyinfo/enterprise/hotSearch")
    Observable<HttpResultModel<List<HotSearch>>> searchHotSearch(@Body JsonObject jsonObject);

    /**意向*/
    @POST("/enterprise/cache/dict/list")
    Observable<HttpResultModel<List<Intention>>> getIntention(@Body JsonObject jsonObject);

    /**理由*/
    @POST("/enterprise/cache/dict/list")
    Observable<HttpResultModel<List<Reason>>> getReason(@Body JsonObject jsonObject);

}
