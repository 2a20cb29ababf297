package com.zalravia.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravia.common.R;


/**
 * View helpers shared by the whole app: size conversion, screen size, toasts, the clipboard,
 * the soft keyboard and guards against repeated clicks.
 */
public class ViewUtils {

    /** Clicks closer together than this count as one. */
    private static final long DOUBLE_CLICK_INTERVAL = 500L;
    /** Bottom-player show/hide requests closer together than this are dropped. */
    private static final long DOUBLE_HANDLE_INTERVAL = 300L;

    private static long lastClickTime;
    private static long lastHandleTime;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Context sAppContext;

    /**
     * The application context, for the callers that pass none. Read from the running process
     * (ActivityThread), so it is there before any app class has stored it anywhere.
     */
    public static Context appContext() {
        if (sAppContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sAppContext = ((Context) app).getApplicationContext();
                    if (sAppContext == null) sAppContext = (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        return sAppContext;
    }

    /** Centred toast with the black toast_normal layout (the one ToastNormal inflates). */
    private static void blackToast(Context context, CharSequence msg) {
        View view = View.inflate(context, R.layout.toast_normal, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(appContext(), dp);
    }

    public static int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                appContext().getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    private static DisplayMetrics displayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            return dm;
        }
        return context.getResources().getDisplayMetrics();
    }

    /** Runs the toast on the main thread; callers include network callbacks. */
    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** Plain system toast with the application context. Empty text shows nothing. */
    public static void showToast(final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) return;
        onMain(() -> Toast.makeText(appContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showLongToast(final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) return;
        onMain(() -> Toast.makeText(appContext(), msg, Toast.LENGTH_LONG).show());
    }

    public static void showToast(final Context context, final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) return;
        onMain(() -> Toast.makeText(context == null ? appContext() : context, msg, Toast.LENGTH_SHORT).show());
    }

    /** Centred toast drawn with the black toast_normal layout. Empty text shows nothing. */
    public static void showBlackStyleToast(final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) return;
        onMain(() -> blackToast(appContext(), msg));
    }

    public static void showBlackStyleToast(final Context context, final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) return;
        onMain(() -> blackToast(context == null ? appContext() : context, msg));
    }

    /** True when called again within {@link #DOUBLE_CLICK_INTERVAL} of the previous call. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Same guard as isFastDoubleClick, with its own clock and a shorter interval. */
    public static synchronized boolean isFastDoubleHandle() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastHandleTime < DOUBLE_HANDLE_INTERVAL) {
            return true;
        }
        lastHandleTime = now;
        return false;
    }

    public static void copyToClipboard(Context context, String text) {
        copyToClipboard(context, text, true);
    }

    /** Puts text on the clipboard; with showTip a "已复制" toast confirms it. */
    public static void copyToClipboard(Context context, String text, boolean showTip) {
        if (context == null) context = appContext();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        if (showTip) {
            showBlackStyleToast("已复制");
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) hideKeyboard(activity.getCurrentFocus());
    }

    public static void showSoftKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows text in textView with every occurrence of match (case-insensitive) painted in color.
     */
    public static void setTextSpanColor(TextView textView, String text, String match, int color) {
        if (textView == null) return;
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(match)) {
            String lower = text.toLowerCase();
            String lm = match.toLowerCase();
            int from = 0;
            int idx;
            while ((idx = lower.indexOf(lm, from)) >= 0) {
                span.setSpan(new ForegroundColorSpan(color), idx, idx + lm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = idx + lm.length();
            }
        }
        textView.setText(span);
    }
}
