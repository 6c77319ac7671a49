// Stand-in for the DCloud 5+ runtime: hands a feature's result to the JS callback of the page.
package io.dcloud.common.util;

import io.dcloud.common.DHInterface.IWebview;
import org.json.JSONObject;

public class JSUtil {
    public static final int OK = 1;

    public static void execCallback(IWebview webview, String callbackId, String message, int status, boolean isJson, boolean keepCallback) {
        webview.evalJS("plus.bridge.callbackFromNative(" + JSONObject.quote(callbackId) + ",{status:" + status
                + ",message:" + (isJson ? message : JSONObject.quote(message)) + ",keepCallback:" + keepCallback + "});");
    }

    public static void execCallback(IWebview webview, String callbackId, String message, int status, boolean keepCallback) {
        execCallback(webview, callbackId, message, status, false, keepCallback);
    }

    public static void execCallback(IWebview webview, String callbackId, JSONObject message, int status, boolean keepCallback) {
        execCallback(webview, callbackId, String.valueOf(message), status, true, keepCallback);
    }
}
