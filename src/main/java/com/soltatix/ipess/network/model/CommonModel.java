/*
 * Serves the app's common lookups as RxJava Observables: dictionary lists for area, industry,
 * intention and non-target reason, hot-search keywords, and version information. Each method
 * builds a JSON request body, calls the matching ICommonApi endpoint and passes the call through
 * RetrofitClient.unwrap to get the declared payload type. The four dictionary lists differ only in
 * the category string that dict puts in the body. Callers share one instance through getInstance.
 */
package com.soltatix.ipess.network.model;

import com.google.gson.JsonObject;
import com.soltatix.common.http.RetrofitClient;
import com.soltatix.ipess.module.common.entity.Area;
import com.soltatix.ipess.module.common.entity.Industry;
import com.soltatix.ipess.module.common.entity.SystemVersionControll;
import com.soltatix.ipess.network.api.ICommonApi;
import com.soltatix.ipess.network.bean.HotSearch;
import com.soltatix.ipess.network.bean.Intention;
import com.soltatix.ipess.network.bean.Reason;
import com.soltatix.ipess.network.bean.VersionInfo;

import java.util.List;

import io.reactivex.Observable;

/**
 * basic function: 字典、热门搜索与版本
 */
public class CommonModel {

    private static CommonModel instance;

    private final ICommonApi api = RetrofitClient.create(ICommonApi.class);

    /**
     * Creates the instance on first use. The method is synchronized so that two threads calling it
     * at once cannot create two instances.
     */
    public static synchronized CommonModel getInstance() {
        if (instance == null) {
            instance = new CommonModel();
        }
        return instance;
    }

    /**
     * Builds the body for a dictionary request; for example, dict("area") gives
     * {"category":"area"}.
     */
    private static JsonObject dict(String category) {
        JsonObject param = new JsonObject();
        param.addProperty("category", category);
        return param;
    }

    /**
     * The type string goes into the body unchanged and picks which hot-search list the server
     * returns.
     */
    public Observable<List<HotSearch>> searchHotSearch(String type) {
        JsonObject param = new JsonObject();
        param.addProperty("type", type);
        return RetrofitClient.unwrap(api.searchHotSearch(param));
    }

    public Observable<List<Area>> getArea() {
        return RetrofitClient.unwrap(api.getAreaList(dict("area")));
    }

    public Observable<List<Industry>> getIndustry() {
        return RetrofitClient.unwrap(api.getIndustryList(dict("industry")));
    }

    public Observable<List<Intention>> getIntentionList() {
        return RetrofitClient.unwrap(api.getIntention(dict("intention")));
    }

    public Observable<List<Reason>> getReasonList() {
        return RetrofitClient.unwrap(api.getReason(dict("reason")));
    }

    public Observable<VersionInfo> queryIpessVersion() {
        return RetrofitClient.unwrap(api.queryIpessVersion());
    }

    public Observable<SystemVersionControll> querySystemVersionControllInfo() {
        return RetrofitClient.unwrap(api.querySystemVersionControllInfo());
    }
}
