// Stand-in for LogX (com.github.jenly1314:logx:1.0.0, which no registry serves): the static calls
// camera-scan 1.2.0 makes, logged to android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {}

    public static void d(String message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, text(message, args), t);
    }

    private static String text(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
