package com.zalravia.universal.utils;

import android.content.Context;
import android.os.Environment;

import com.zalravia.common.CommonApplication;

import java.io.File;

/**
 * Where downloads are stored: the app's own folder on the external storage when it is mounted,
 * else the app's internal files folder.
 */
public class SdCardUtils {

    private SdCardUtils() {
    }

    /** The storage root for downloads, without a trailing "/". */
    public static String getSecondExterPath() {
        Context context = CommonApplication.Companion.getApplicationContext();
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
