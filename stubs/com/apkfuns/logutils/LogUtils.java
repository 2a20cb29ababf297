// Stand-in for LogUtils (com.apkfuns.logutils): static logging to android.util.Log (tag "LogUtils", or the one given
// to tag()); objects are printed with toString, arrays element by element, throwables with their stack.
package com.apkfuns.logutils;

public final class LogUtils {
    private static final Printer DEFAULT = new Printer("LogUtils");

    private LogUtils() {
    }

    public static Printer tag(String tag) {
        return new Printer(tag == null ? "LogUtils" : tag);
    }

    public static void d(Object object) {
        DEFAULT.d(object);
    }

    public static void d(String message, Object... args) {
        DEFAULT.d(message, args);
    }

    public static void i(Object object) {
        DEFAULT.i(object);
    }

    public static void i(String message, Object... args) {
        DEFAULT.i(message, args);
    }

    public static void e(Object object) {
        DEFAULT.e(object);
    }

    public static void e(String message, Object... args) {
        DEFAULT.e(message, args);
    }
}
