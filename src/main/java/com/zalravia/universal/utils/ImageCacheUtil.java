/*
 * Divides the byte count by 1024 until the next unit would fall below 1, stopping at TB, and
 * rounds half up to two decimals.
 */
package com.zalravia.universal.utils;

import java.math.BigDecimal;

/**
 * Formats a size given in bytes for display: "512.00B", "1.50KB", "2.25MB", "1.00GB", "1.00TB".
 */
public class ImageCacheUtil {

    private ImageCacheUtil() {
    }

    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return format(size) + "B";
        }
        double megaByte = kiloByte / 1024;
        // For example, 1536 gives kiloByte 1.5, and megaByte is below 1, so the result is
        // "1.50KB".
        if (megaByte < 1) {
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return format(gigaByte) + "GB";
        }
        return format(teraBytes) + "TB";
    }

    private static String format(double value) {
        // Going through Double.toString rounds the printed decimal, so 1.005 gives "1.01" rather
        // than "1.00" from the exact binary value.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
