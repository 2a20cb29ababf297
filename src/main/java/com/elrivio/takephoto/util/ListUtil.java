/*
 * Treats a null collection the same as an empty one.
 */
package com.elrivio.takephoto.util;

import java.util.Collection;

public class ListUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
