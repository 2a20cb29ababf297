package com.zalravia.universal.utils;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels on the current screen.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /** Rounded to the nearest pixel: 14 dp on a density of 2.0 gives 28 px. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
