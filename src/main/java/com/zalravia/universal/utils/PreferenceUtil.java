package com.zalravia.universal.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings of the listening pages (play mode, text size, guides shown...) kept in one
 * SharedPreferences file. Getters without a default answer false, 0 or null for a missing key.
 */
public class PreferenceUtil {

    private static final String SP_NAME = "elrivio_preference";

    private PreferenceUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, Context context) {
        return getBoolean(key, context, false);
    }

    public static boolean getBoolean(String key, Context context, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, Context context, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, Context context) {
        return getString(key, context, null);
    }

    public static String getString(String key, Context context, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(String key, Context context, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(String key, Context context) {
        return getInt(key, context, 0);
    }

    public static int getInt(String key, Context context, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(String key, Context context, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static float getFloat(String key, Context context, float defValue) {
        return sp(context).getFloat(key, defValue);
    }

    /** Takes the context first, unlike the other setters, as the speed setting calls it. */
    public static void putFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }
}
