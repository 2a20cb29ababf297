// Stand-in for LogUtils (com.apkfuns.logutils): logs to android.util.Log under one tag.
package com.apkfuns.logutils;

import android.util.Log;

import java.util.Arrays;

public class Printer {
    private final String tag;

    Printer(String tag) {
        this.tag = tag;
    }

    static String text(Object object) {
        if (object == null) return "null";
        if (object instanceof Object[]) return Arrays.deepToString((Object[]) object);
        if (object.getClass().isArray()) {
            if (object instanceof int[]) return Arrays.toString((int[]) object);
            if (object instanceof long[]) return Arrays.toString((long[]) object);
            if (object instanceof float[]) return Arrays.toString((float[]) object);
            if (object instanceof double[]) return Arrays.toString((double[]) object);
            if (object instanceof boolean[]) return Arrays.toString((boolean[]) object);
            if (object instanceof byte[]) return Arrays.toString((byte[]) object);
            if (object instanceof char[]) return new String((char[]) object);
        }
        if (object instanceof Throwable) return Log.getStackTraceString((Throwable) object);
        return object.toString();
    }

    static String text(String message, Object... args) {
        if (message == null) return "null";
        if (args == null || args.length == 0) return message;
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message + " " + Arrays.deepToString(args);
        }
    }

    public void d(Object object) {
        Log.d(tag, text(object));
    }

    public void d(String message, Object... args) {
        Log.d(tag, text(message, args));
    }

    public void i(Object object) {
        Log.i(tag, text(object));
    }

    public void i(String message, Object... args) {
        Log.i(tag, text(message, args));
    }

    public void e(Object object) {
        Log.e(tag, text(object));
    }

    public void e(String message, Object... args) {
        Log.e(tag, text(message, args));
    }
}
