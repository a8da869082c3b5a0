/*
 * Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), written for this project: carries a handler's
 * answer back to the page that called it.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
