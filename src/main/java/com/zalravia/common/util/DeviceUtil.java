/*
 * Reads app facts from PackageManager and device facts from Build and the display resources. The
 * private helpers metaData and packageInfo turn any lookup failure into null. The public getters
 * replace that null with a fallback: null for text meta-data, 0 for numbers and an empty string
 * for versions. isRealPad combines the configured screen size class with the physical diagonal.
 */
package com.zalravia.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Facts about the device and the installed app: versions, manifest meta-data, model and brand.
 */
public class DeviceUtil {

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all.
            return info.metaData;
        } catch (Exception e) {
            return null;
        }
    }

    /** A manifest meta-data value as text, null when absent. */
    public static String getAppMetaData(Context context, String key) {
        if (context == null) return null;
        Bundle bundle = metaData(context);
        if (bundle == null) return null;
        // Manifest values come back typed, so String.valueOf turns an Integer 123 or a Boolean
        // into its text.
        Object value = bundle.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** A numeric manifest meta-data value, 0 when absent or not a number. */
    public static int getAppMetaNumberData(Context context, String key) {
        // A null context makes the lookup throw inside metaData's try, so this returns 0 rather
        // than crashing.
        Bundle bundle = metaData(context);
        if (bundle == null) return 0;
        Object value = bundle.get(key);
        // An Integer is returned as is, and a Float is truncated (2.9 gives 2). Text is trimmed
        // and parsed, so " 42 " gives 42, and anything else falls to 0.
        if (value instanceof Number) return ((Number) value).intValue();
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /** The WeChat app id from the manifest meta-data WECHAT_ID. */
    public static String getWechatID(Context context) {
        // Null when the WECHAT_ID key is absent.
        return getAppMetaData(context, "WECHAT_ID");
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName can be unset in the manifest; both that and a failed lookup give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The version code as text (it goes into request headers). */
    @SuppressWarnings("deprecation")
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // The deprecated int versionCode is used and turned into text; a failed lookup gives "".
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getApplicationId(Context context) {
        return context.getPackageName();
    }

    /** Android release, e.g. "13". */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        // Build fields are guarded so callers always get text, never null.
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public static String getPhoneBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static int deviceWidth(Context context) {
        // Width in pixels for the current orientation, from the resources of the given context.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A tablet: large screen layout and a diagonal of at least 7 inches.
     */
    public static boolean isRealPad(Context context) {
        if (context == null) return false;
        // Both the large and xlarge size classes pass the comparison.
        boolean large = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Each axis in inches is its pixels divided by that axis's dpi. For example, 1200x1920 px
        // at 240 dpi gives 5 and 8 inches, a diagonal of about 9.43, so a large-layout device
        // counts as a tablet.
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return large && Math.sqrt(x * x + y * y) >= 7.0;
    }
}
