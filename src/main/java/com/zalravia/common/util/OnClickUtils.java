package com.zalravia.common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards against repeated taps. A call counts as a double click when it comes within the
 * interval of the previous call (for the view forms: the previous call for the same view).
 */
public class OnClickUtils {

    private static final long DEFAULT_INTERVAL = 1000L;

    private static long lastTime;
    private static long lastViewTime;
    private static int lastViewId = View.NO_ID;
    private static View lastView;

    public static synchronized boolean isOnDoubleClick() {
        return isOnDoubleClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isOnDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTime < interval) {
            return true;
        }
        lastTime = now;
        return false;
    }

    public static synchronized boolean isOnDoubleClick(View view) {
        return isOnDoubleClick(view, DEFAULT_INTERVAL);
    }

    public static synchronized boolean isOnDoubleClick(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        int id = view == null ? View.NO_ID : view.getId();
        boolean same = view == lastView || (id != View.NO_ID && id == lastViewId);
        if (same && now - lastViewTime < interval) {
            return true;
        }
        lastView = view;
        lastViewId = id;
        lastViewTime = now;
        return false;
    }
}
