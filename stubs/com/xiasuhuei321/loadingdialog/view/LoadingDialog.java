// Stand-in for the LoadingDialog library (com.xiasuhuei321.loadingdialog.view): a small dialog
// with a spinner and a text line that switches to the success or failure text and then closes.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    private static final long CLOSE_DELAY_MS = 1000;

    private final Dialog dialog;
    private final ProgressBar progressBar;
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failedText = "加载失败";
    private boolean closeSuccessAnim;
    private boolean closeFailedAnim;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(loadingText);
        root.addView(progressBar);
        root.addView(textView);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public LoadingDialog setLoadingText(String text) {
        if (text != null) loadingText = text;
        textView.setText(loadingText);
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        if (text != null) successText = text;
        return this;
    }

    public LoadingDialog setFailedText(String text) {
        if (text != null) failedText = text;
        return this;
    }

    /** When true, Back does not dismiss the dialog. */
    public LoadingDialog setInterceptBack(boolean intercept) {
        dialog.setCancelable(!intercept);
        return this;
    }

    public void show() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(loadingText);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void closeSuccessAnim() {
        closeSuccessAnim = true;
    }

    public void closeFailedAnim() {
        closeFailedAnim = true;
    }

    public void loadSuccess() {
        finishWith(successText, closeSuccessAnim);
    }

    public void loadFailed() {
        finishWith(failedText, closeFailedAnim);
    }

    /**
     * The library plays a drawn tick or cross animation on success or failure; this stub only
     * hides the spinner and swaps the text before closing.
     */
    private void finishWith(String text, boolean immediately) {
        progressBar.setVisibility(View.GONE);
        textView.setText(text);
        if (immediately) close();
        else handler.postDelayed(this::close, CLOSE_DELAY_MS);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window's activity may already be gone
            }
        }
    }
}
