package com.zalravia.universal.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells which notification layout suits the system's notification shade.
 */
public class NotificationUtil {

    /** Dark shade: use the light-text layout. */
    public static final int THEME_DARK = 0;
    /** Light shade: use the dark-text layout. */
    public static final int THEME_WHITE = 1;
    /** Not known: use the neutral layout. */
    public static final int THEME_UNKNOWN = 2;

    private NotificationUtil() {
    }

    /** 0 for a dark shade, 1 for a light one, 2 when the system does not say. */
    public static int isDarkNotificationTheme(Context context) {
        if (context == null) {
            return THEME_UNKNOWN;
        }
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (night == Configuration.UI_MODE_NIGHT_YES) {
            return THEME_DARK;
        } else if (night == Configuration.UI_MODE_NIGHT_NO) {
            return THEME_WHITE;
        }
        return THEME_UNKNOWN;
    }
}
