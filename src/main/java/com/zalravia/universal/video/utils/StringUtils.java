package com.zalravia.universal.video.utils;

import java.util.Locale;

/**
 * Text helpers of the players: play times and empty checks.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** A time in milliseconds as "mm:ss", or "hh:mm:ss" from one hour up. */
    public static String generateTime(long time) {
        long totalSeconds = Math.max(0, time) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
