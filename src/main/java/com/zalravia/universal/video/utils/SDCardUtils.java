package com.zalravia.universal.video.utils;

import android.os.Environment;

/**
 * Whether the external storage that downloads go to can be written.
 */
public class SDCardUtils {

    private SDCardUtils() {
    }

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
