/*
 * Unchecked error that carries a response's non-200 code and its message; unwrap in RetrofitClient
 * raises it through ResultFunction.
 */
package com.soltatix.common.http;

/**
 * basic function: 接口返回的非成功结果, 401 为未登录或会话失效
 */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
