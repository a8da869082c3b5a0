/*
 * Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), written for this project: a WebView that lets
 * the page call a registered handler by name with a string and get the handler's answer back through its
 * callback. The page calls window.WebViewJavascriptBridge.callHandler(name, data, callback); that script, added
 * when a page finishes loading, passes the call to the @JavascriptInterface object "AndroidJsBridge", which runs
 * the handler on the main thread; the answer goes back through evaluateJavascript. A name with no registered
 * handler goes to the default handler.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    public static final String INTERFACE_NAME = "AndroidJsBridge";

    static final String BRIDGE_SCRIPT = "if(!window.WebViewJavascriptBridge){window.WebViewJavascriptBridge={"
            + "n:0,calls:{},callHandler:function(name,data,cb){var id='cb'+(++this.n);this.calls[id]=cb;"
            + INTERFACE_NAME + ".send(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "answer:function(id,data){var cb=this.calls[id];delete this.calls[id];if(cb){cb(data);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));}";

    public final Map<String, BridgeHandler> handlers = new HashMap<>();
    public BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), INTERFACE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_SCRIPT, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        (handler == null ? defaultHandler : handler).handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                evaluateJavascript("WebViewJavascriptBridge.answer(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(answer) + ")", null);
            }
        });
    }

    public class JsInterface {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
