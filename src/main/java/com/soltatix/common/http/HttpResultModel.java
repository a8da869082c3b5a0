package com.soltatix.common.http;

/**
 * basic function: 接口返回的统一格式, code 200 为成功
 */
public class HttpResultModel<T> {
    public int code;
    public String msg;
    public T data;
}
