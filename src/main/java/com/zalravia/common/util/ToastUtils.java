package com.zalravia.common.util;

/** Short and long toasts with the application context; safe to call off the main thread. */
public class ToastUtils {

    public static void showShort(CharSequence msg) {
        ViewUtils.showToast(msg);
    }

    public static void showLongToast(final CharSequence msg) {
        ViewUtils.showLongToast(msg);
    }
}
