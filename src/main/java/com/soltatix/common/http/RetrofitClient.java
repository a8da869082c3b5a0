/*
 * Builds one shared Retrofit instance on the first create call and hands out API proxies from it.
 * Its OkHttp client runs TokenInterceptor on every request. unwrap maps an Observable of the
 * common result wrapper to just its data. Any code other than 200 becomes an ApiException,
 * delivered as onError.
 */
package com.soltatix.common.http;

import com.soltatix.common.base.BaseApplication;
import com.soltatix.ipess.R;
import com.soltatix.ipess.network.ClientKernel;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * basic function: 唯一的 Retrofit 客户端, 地址取自 R.string.api_base_url, 每个请求带上会话 token
 */
public class RetrofitClient {

    /**
     * Built lazily on the first create call and reused for all later ones, so the base URL string
     * is read only once.
     */
    private static Retrofit retrofit;

    /**
     * static synchronized, so two threads that call this first at the same time cannot build two
     * instances.
     */
    public static synchronized <T> T create(Class<T> api) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(api);
    }

    public static <T> Observable<T> unwrap(Observable<HttpResultModel<T>> request) {
        return request.map(new ResultFunction<T>());
    }

    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read on each request, not when the client is built, so a login or logout after setup
            // takes effect on the next call.
            String token = ClientKernel.getInstance().getSessionId();
            Request.Builder builder = chain.request().newBuilder();
            // Without a session id the request goes out unchanged, with no token header.
            if (token != null) {
                builder.header("token", token);
            }
            return chain.proceed(builder.build());
        }
    }

    static class ResultFunction<T> implements Function<HttpResultModel<T>, T> {
        @Override
        public T apply(HttpResultModel<T> result) {
            // A body such as code 401 with a message becomes ApiException(401, msg), and Rx turns
            // the throw into onError. RxJava 2 does not allow map to return null, so a 200 result
            // whose data is null also ends in an error.
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return result.data;
        }
    }
}
