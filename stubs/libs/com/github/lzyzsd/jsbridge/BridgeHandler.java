/*
 * Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), written for this project: a handler the page
 * calls by name through BridgeWebView, answering through the callback.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
