// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView with a two-way message bridge.
// The page gets window.WebViewJavascriptBridge (callHandler, registerHandler, send) once it has
// loaded. A page call reaches the native BridgeHandler registered under its name (or the default
// handler), and the handler's answer goes back to the page's callback; callHandler/send call
// handlers the page registered. Messages are JSON objects {handlerName, data, callbackId,
// responseId, responseData}; the page posts them through a JavaScript interface or a
// "yy://return/" URL, and dispatchMessageFromJs delivers one directly (as tests do).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    static final String YY_SCHEME = "yy://";
    static final String YY_RETURN = "yy://return/";
    static final String JS_INTERFACE = "__JsBridgeNative";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function post(m){var s=JSON.stringify(m);if(window." + JS_INTERFACE + "){window." + JS_INTERFACE + ".postMessage(s);}"
            + "else{var f=document.createElement('iframe');f.style.display='none';f.src='" + YY_RETURN + "'+encodeURIComponent(s);"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.remove();},0);}}"
            + "function send(name,data,cb){var m={data:data};if(name){m.handlerName=name;}"
            + "if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){send(n,d,cb);},"
            + "send:function(d,cb){send(null,d,cb);},"
            + "init:function(h){this._defaultHandler=h;},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=m.handlerName?handlers[m.handlerName]:window.WebViewJavascriptBridge._defaultHandler;if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<String> startupMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean bridgeReady;
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(final String json) {
                mainHandler.post(() -> dispatchMessageFromJs(json));
            }
        }, JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public BridgeHandler getDefaultHandler() {
        return defaultHandler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Calls the page's handler handlerName with data; its answer reaches callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendToJs(handlerName, data, callBack);
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        sendToJs(null, data, responseCallback);
    }

    private void sendToJs(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject m = new JSONObject();
            if (handlerName != null) m.put("handlerName", handlerName);
            if (data != null) m.put("data", data);
            if (callBack != null) {
                String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(id, callBack);
                m.put("callbackId", id);
            }
            queueToJs(m.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void queueToJs(String json) {
        if (!bridgeReady) {
            startupMessages.add(json);
            return;
        }
        evaluateJavascript("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");", null);
    }

    /** Installs the page-side bridge and flushes messages queued before the page was ready. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        bridgeReady = true;
        List<String> pending = new ArrayList<>(startupMessages);
        startupMessages.clear();
        for (String m : pending) queueToJs(m);
    }

    void handleYyUrl(String url) {
        if (url.startsWith(YY_RETURN)) {
            dispatchMessageFromJs(Uri.decode(url.substring(YY_RETURN.length())));
        }
    }

    /** Handles one message from the page (a call, or the answer to one of ours). */
    public void dispatchMessageFromJs(String json) {
        final JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "not a bridge message: " + json);
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null && !responseId.isEmpty()) {
            CallBackFunction cb = responseCallbacks.remove(responseId);
            if (cb != null) cb.onCallBack(m.isNull("responseData") ? null : m.optString("responseData"));
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        CallBackFunction reply = data -> {
            if (callbackId == null || callbackId.isEmpty()) return;
            try {
                JSONObject r = new JSONObject().put("responseId", callbackId);
                if (data != null) r.put("responseData", data);
                queueToJs(r.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        };
        String name = m.optString("handlerName", null);
        BridgeHandler handler = name != null && !name.isEmpty() ? messageHandlers.get(name) : defaultHandler;
        // In this stub, a handler name that has no registered handler falls back to the default
        // handler. JsBridge's BridgeWebView uses the default handler only when the message has no
        // handler name; for an unknown name it calls no handler.
        if (handler == null) handler = defaultHandler;
        if (handler != null) handler.handler(m.isNull("data") ? null : m.optString("data"), reply);
    }
}
