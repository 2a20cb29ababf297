package com.zalravia.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalravia.common.widget.config.TransformMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own SharedPreferences file, with the keys the pages share.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    /** Set once the first login has happened on this device. */
    public static final String SP_First_Login = "SP_First_Login";
    /** The identity label the user picked (UserLabelChooseActivity). */
    public static final String SP_KEY_USER_LABLE_IDENTITY = "SP_KEY_USER_LABLE_IDENTITY";
    /** The learning goals the user picked, joined into one string. */
    public static final String SP_KEY_USER_LABLE_GOAL = "SP_KEY_USER_LABLE_GOAL";
    /** Set once the customization (placement) pages were shown. */
    public static final String SP_KEY_SHOWED_CUSTOMZATION = "SP_KEY_SHOWED_CUSTOMZATION";
    /** The translation display type chosen on the program pages. */
    public static final String SP_KEY_PROGRAM_TRANSLATION_TYPE = "SP_KEY_PROGRAM_TRANSLATION_TYPE";
    /** JSON map of study progress per part. */
    public static final String SP_KEY_STUDY_PROGRESS = "SP_KEY_STUDY_PROGRESS";
    /** Comma-separated beta version numbers whose tip was already shown. */
    public static final String SP_KEY_APP_ALL_TIP_BETA_VERSION = "SP_KEY_APP_ALL_TIP_BETA_VERSION";
    /** Set once a non-VIP user used the one free lecture. */
    public static final String SP_KEY_IS_LOOKED_FREE_LECTURE = "SP_KEY_IS_LOOKED_FREE_LECTURE";
    /** The subtitle mode of the lesson players. */
    private static final String SP_KEY_TRANSFORM_MODE = "SP_KEY_TRANSFORM_MODE";
    /** Separator of the stored history lists. */
    private static final String HISTORY_SEPARATOR = "\u0001";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putTransformMode(Context context, TransformMode mode) {
        sp(context).edit().putString(SP_KEY_TRANSFORM_MODE, mode == null ? null : mode.name()).apply();
    }

    /** The stored mode, TRANSFORM_DEFAULT when none (or an unknown one) is stored. */
    public static TransformMode getTransformMode(Context context) {
        String name = sp(context).getString(SP_KEY_TRANSFORM_MODE, null);
        if (name != null) {
            try {
                return TransformMode.valueOf(name);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return TransformMode.TRANSFORM_DEFAULT;
    }

    /** The stored history list, newest first; empty (never null) when nothing is stored. */
    public static List<String> getHistory(Context context, String key) {
        List<String> list = new ArrayList<>();
        String stored = sp(context).getString(key, "");
        if (!TextUtils.isEmpty(stored)) {
            for (String s : stored.split(HISTORY_SEPARATOR)) {
                if (!TextUtils.isEmpty(s)) list.add(s);
            }
        }
        return list;
    }

    /** Puts word first in the history list (removing an older copy) and keeps at most max entries. */
    public static void addHistory(Context context, String key, String word, int max) {
        if (TextUtils.isEmpty(word)) return;
        List<String> list = getHistory(context, key);
        list.remove(word);
        list.add(0, word);
        while (list.size() > max) {
            list.remove(list.size() - 1);
        }
        sp(context).edit().putString(key, TextUtils.join(HISTORY_SEPARATOR, list)).apply();
    }

    public static void clearHistory(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
