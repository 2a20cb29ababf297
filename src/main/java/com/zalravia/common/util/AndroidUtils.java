/*
 * Returns reference unchanged so it can wrap an assignment; a null reference throws
 * NullPointerException with message.
 */
package com.zalravia.common.util;

/** Argument checks. */
public class AndroidUtils {

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
