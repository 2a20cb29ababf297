/*
 * A null collection is treated exactly like an empty one, so isEmpty gives true and getSize gives
 * 0.
 */
package com.zalravia.common.util;

import java.util.Collection;

/** Null-safe list checks. */
public class ListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
