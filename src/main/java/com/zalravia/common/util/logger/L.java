/*
 * Sends debug and error lines to the Android log under one fixed tag; String.valueOf prints a null
 * message as the text null.
 */
package com.zalravia.common.util.logger;

import android.util.Log;

/** Short logging calls with one app tag. */
public class L {

    private static final String TAG = "elrivio";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t, String msg) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}
