package com.elrivio.alipush;

import android.text.TextUtils;
import android.util.Log;

import com.zalravia.common.factory.RouteFactory;

import java.util.Map;

/**
 * Opens the page a push names: its extras carry the route (a scheme route or a web address) under
 * "route".
 */
public class AliPushIntentUtil {
    public static final String KEY_ROUTE = "route";

    /**
     * @param fromNotice true when the user opened the system notice (logged with the route).
     */
    public static void parseRoute(Map<String, String> extMap, boolean fromNotice) {
        String route = extMap == null ? null : extMap.get(KEY_ROUTE);
        Log.i("/MPS:AliPushManager", "parseRoute fromNotice=" + fromNotice + " route=" + route);
        if (TextUtils.isEmpty(route)) {
            return;
        }
        RouteFactory.goPageWithScheme(route, null);
    }
}
