/*
 * Static helpers that show, hide or toggle the soft keyboard through the InputMethodManager taken
 * from the given view's context; each returns quietly when the view or the manager is null.
 */
package com.zalravia.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏显示键盘工具类
 **/
public final class KeyboardUtils {

    /**
     * 打开软件盘
     */
    public static void showKeyboard(View view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏软件盘
     */
    public static void hideKeyboard(View view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so it acts on the window the view is
        // attached to.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 切换键盘状态 打开则隐藏 隐藏则打开软键盘显示
     *
     * @param view
     */
    public static void toggleSoftInput(View view) {
        if (view == null)
            return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Here the view only supplies the manager; the keyboard state is flipped with no flags.
        if (imm != null) imm.toggleSoftInput(0, 0);
    }
}
