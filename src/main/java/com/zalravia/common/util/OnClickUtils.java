package com.zalravia.common.util;

import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Guards against repeated taps. A call counts as a double click when it comes within the
 * interval of the previous call (for the view forms: the previous call for the same view).
 */
public class OnClickUtils {

    private static final long DEFAULT_INTERVAL = 1000L;

    private static long lastTime;
    private static long lastViewTime;
    private static int lastViewId = View.NO_ID;
    private static WeakReference<View> lastView;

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
        View previous = lastView == null ? null : lastView.get();
        boolean same = view == previous || (id != View.NO_ID && id == lastViewId);
        if (same && now - lastViewTime < interval) {
            return true;
        }
        lastView = new WeakReference<>(view);
        lastViewId = id;
        lastViewTime = now;
        return false;
    }
}
