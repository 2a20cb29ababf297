package com.zalravia.common.util;

import java.io.Closeable;

/** Stream helpers. */
public class IOUtils {

    /** Closes the stream or file, ignoring null and any error on close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
