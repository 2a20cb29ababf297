// Stand-in for SelectTextHelper (com.xiaoguang.selecttext): unit helpers.
package com.xiaoguang.selecttext;

import android.content.res.Resources;

public final class SelectUtils {
    private SelectUtils() {
    }

    /** dp to px with the system display density. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
