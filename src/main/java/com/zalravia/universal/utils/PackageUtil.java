package com.zalravia.universal.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts about the installed package: its name (several editions of the app share this code and
 * switch on it), its version, and its distribution channel.
 */
public class PackageUtil {

    /** Channels whose store rules forbid asking for reviews and other extras. */
    private static final String[] SPECIAL_CHANNELS = {"google_play", "huawei"};

    private PackageUtil() {
    }

    /** The package name of the running app, e.g. "com.ixbefen.elrivio". */
    public static String getNowApplication(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionBuild(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * A special build is one published on a channel with stricter rules (see SPECIAL_CHANNELS,
     * read from the "UMENG_CHANNEL" meta-data of the manifest).
     */
    public static boolean isSpecial(Context context) {
        String channel = channel(context);
        for (String special : SPECIAL_CHANNELS) {
            if (special.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    /** A build that offers only Alipay as a payment (its package name ends in ".alipay"). */
    public static boolean isOnlyAlipayPackage(Context context) {
        return context != null && getNowApplication(context).endsWith(".alipay");
    }

    private static String channel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get("UMENG_CHANNEL");
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
