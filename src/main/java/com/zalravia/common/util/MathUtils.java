package com.zalravia.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact decimal division. */
public class MathUtils {

    private static final int DEFAULT_SCALE = 3;

    /** v1 / v2 rounded half-up to three decimals. */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEFAULT_SCALE);
    }

    /** v1 / v2 rounded half-up to scale decimals. */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) throw new IllegalArgumentException("scale must be >= 0");
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
