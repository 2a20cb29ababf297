package com.elrivio.takephoto.util;

import android.view.View;

public class TPOnClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId;

    /**
     * True for a second tap on the same view within 500 ms; such taps are to be dropped.
     */
    public static synchronized boolean isOnDoubleClick(View view) {
        long now = System.currentTimeMillis();
        int id = view == null ? 0 : view.getId();
        boolean repeated = id == lastViewId && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = id;
        return repeated;
    }
}
