/*
 * Each check reads the active network once through activeInfo, which gives null when the context
 * or the connectivity service is missing. The public methods treat that null as not connected.
 */
package com.zalravia.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Connectivity checks on the active network. */
public class NetworkUtils {

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNotConnected(Context context) {
        return !isConnected(context);
    }

    /** True when the active connection is mobile data. */
    @SuppressWarnings("deprecation")
    public static boolean isMobile(Context context) {
        NetworkInfo info = activeInfo(context);
        // This also requires isConnected, so a mobile network that is still connecting gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
