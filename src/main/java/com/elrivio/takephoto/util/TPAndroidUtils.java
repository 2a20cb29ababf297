package com.elrivio.takephoto.util;

import android.os.Build;

public class TPAndroidUtils {
    /**
     * True from Android 4.4 (KitKat), where translucent system bars exist.
     */
    public static boolean isKitkat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
