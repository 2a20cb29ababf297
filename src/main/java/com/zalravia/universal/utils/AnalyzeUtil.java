package com.zalravia.universal.utils;

import android.content.Context;
import android.util.Log;

/**
 * Counts user actions (button taps, shares, page opens) under an event id. No analytics service
 * is linked into this build, so an event is written to the log, where tests and developers can
 * see it; an event with an empty id is dropped.
 */
public class AnalyzeUtil {

    private static final String TAG = "AnalyzeUtil";

    private AnalyzeUtil() {
    }

    /** An event of the older counting scheme (ids from the count_* strings). */
    public static void bindEvent(Context context, String eventId) {
        if (context == null || eventId == null || eventId.isEmpty()) {
            return;
        }
        Log.d(TAG, "event: " + eventId);
    }

    /** An event of the newer scheme, named in words such as "首页广告_打开". */
    public static void bindNewEvent(Context context, String eventName) {
        if (context == null || eventName == null || eventName.isEmpty()) {
            return;
        }
        Log.d(TAG, "new event: " + eventName);
    }
}
