/*
 * Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), written for this project: answers the calls
 * whose name no handler is registered for, with an empty answer.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        function.onCallBack("");
    }
}
