// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): debug logging switch.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";
    private static boolean debug = false;

    public static void enable() { debug = true; }

    public static void disable() { debug = false; }

    public static boolean getDebugMode() { return debug; }

    public static void printfLog(String log) {
        if (debug) Log.i(TAG, String.valueOf(log));
    }

    public static void printfWarning(String log) {
        if (debug) Log.w(TAG, String.valueOf(log));
    }

    public static void printfError(String log) {
        if (debug) Log.e(TAG, String.valueOf(log));
    }
}
