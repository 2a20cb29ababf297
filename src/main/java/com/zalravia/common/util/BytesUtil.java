package com.zalravia.common.util;

import java.util.Locale;

/** Human-readable sizes. */
public class BytesUtil {

    /** A byte count as "x.xxMB" from 1 MB up, otherwise as "x.xxKB". */
    public static String bytes2kb(long bytes) {
        double kb = bytes / 1024.0;
        if (kb >= 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", kb / 1024.0);
        }
        return String.format(Locale.getDefault(), "%.2fKB", kb);
    }
}
