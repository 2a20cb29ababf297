/*
 * Shows a bottom dialog that switches between an idle state (microphone image and prompt) and a
 * recording state (animated GIF and prompt). The first tap on either image starts recording: it
 * shows the GIF, blocks cancelling, calls onRecording and sets isRecording. The next tap calls
 * onRecordNormal and dismisses. Any dismissal resets the dialog to idle, makes it cancellable
 * again and calls onDismiss, so each showing starts fresh.
 */
package com.zalravia.fanzhuan.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalravia.common.R;
import com.zalravia.common.factory.ImageLoadFactory;

public class QuestionAskRecordDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private AppCompatImageView ivDialogRecord;
    private AppCompatImageView ivDialogRecording;
    private AppCompatTextView tvDialogText;
    private OnCallBack callBack;
    private boolean isRecording = false;
    /**
     * Pixel height of the content view, read once from dp_143.
     */
    private int dp143;

    public QuestionAskRecordDialog(Context context) {
        // With one argument, the QMUI_Dialog theme is used.
        this(context, com.qmuiteam.qmui.R.style.QMUI_Dialog);
    }

    public QuestionAskRecordDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.dp143 = context.getResources().getDimensionPixelOffset(R.dimen.dp_143);
        initView();
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.callBack = onCallBack;
    }

    private void initView() {
        View rootView = getLayoutInflater().inflate(com.zalravia.fanzhuan.R.layout.flip_layout_question_large_record, null);
        ivDialogRecord = rootView.findViewById(R.id.iv_record_audio);
        ivDialogRecording = rootView.findViewById(R.id.iv_recording);
        tvDialogText = rootView.findViewById(R.id.tv_record_text);

        tvDialogText.setText("点击话筒，开始跟读练习");
        ivDialogRecord.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_qa_record_l);
        // The GIF is loaded once here; the recording state only toggles the visibility of this
        // view.
        ImageLoadFactory.displayGif(getContext(), com.zalravia.library_res.R.drawable.gif_flip_recording_balck, ivDialogRecording);

        // The dialog is its own dismiss listener; replacing it elsewhere would skip the reset done
        // in onDismiss.
        this.setOnDismissListener(this);
        ivDialogRecord.setOnClickListener(this);
        ivDialogRecording.setOnClickListener(this);

        // The content is full width and dp143 high, and onCreate later pins the window to the
        // bottom.
        this.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp143));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
    }

    public boolean isRecording() {
        return this.isRecording;
    }

    /**
     * setCancelable governs the back key, and setCanceledOnTouchOutside governs outside taps; both
     * are switched together.
     */
    public void setOutSideCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.isRecording = false;
        if (callBack != null) {
            callBack.onDismiss();
        }
        setOutSideCancelable(true);
        showRecordNormal();
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (!this.isRecording) {
            showRecording();
            setOutSideCancelable(false);
            if (callBack != null) {
                callBack.onRecording(this);
            }
            this.isRecording = true;
        } else {
            // Dismissal happens only if the dialog is showing, and onDismiss then restores the
            // idle state.
            if (callBack != null) {
                callBack.onRecordNormal(this);
            }
            if (this.isShowing()) {
                this.dismiss();
            }
        }
    }

    private void showRecordNormal() {
        ivDialogRecord.setVisibility(View.VISIBLE);
        ivDialogRecording.setVisibility(View.GONE);
        tvDialogText.setText("点击话筒，开始跟读练习");
    }

    private void showRecording() {
        ivDialogRecord.setVisibility(View.GONE);
        ivDialogRecording.setVisibility(View.VISIBLE);
        tvDialogText.setText("点击波纹，完成录音");
    }

    /**
     * onRecording fires when recording starts, onRecordNormal on the tap that finishes it, and
     * onDismiss whenever the dialog closes.
     */
    public interface OnCallBack {
        void onRecording(QuestionAskRecordDialog dialog);

        void onRecordNormal(QuestionAskRecordDialog dialog);

        void onDismiss();
    }

    /**
     * Creates the dialog at construction; build returns that same instance each time.
     */
    public static class Builder {
        private QuestionAskRecordDialog dialog;

        public Builder(Context context) {
            dialog = new QuestionAskRecordDialog(context);
        }

        public Builder setOnCallBack(OnCallBack onCallBack) {
            dialog.setOnCallBack(onCallBack);
            return this;
        }

        public QuestionAskRecordDialog build() {
            return dialog;
        }
    }
}
