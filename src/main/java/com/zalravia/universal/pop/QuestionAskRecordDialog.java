/*
 * Bottom-anchored dialog that drives a two-state recording UI: idle shows a microphone image and a
 * prompt, recording shows an animated GIF and another prompt. A tap on either image toggles the
 * state. The first tap switches to recording, blocks cancelling and calls onRecording. The second
 * tap calls onRecordNormal and dismisses. Any dismissal resets the UI to idle, restores
 * cancelability and calls onDismiss, so the dialog reopens in its idle state. Capturing audio is
 * left to the OnCallBack implementer.
 */
package com.zalravia.universal.pop;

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

import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.universal.R;

/**
 * @Description: 音频录制
 */

public class QuestionAskRecordDialog extends Dialog implements DialogInterface.OnDismissListener,
        View.OnClickListener {

    /**
     * Pixel height read from R.dimen.dp_143 and used as the content view's height.
     */
    private int dp143;

    /**
     * True from the first tap until the dialog is dismissed; exposed through isRecording().
     */
    private boolean isRecording = false;

    private AppCompatImageView ivDialogRecord;
    private AppCompatImageView ivDialogRecording;
    private AppCompatTextView tvDialogText;

    public QuestionAskRecordDialog(
            Context context) {
        // Uses the QMUI_Dialog theme by default.
        this(context,
                R.style.QMUI_Dialog);
    }

    public QuestionAskRecordDialog(
            Context context,
            int themeResId) {
        super(context,
                themeResId);
        dp143 = context.getResources().getDimensionPixelOffset(R.dimen.dp_143);
        // Views are built in the constructor, so the callback and state setters work before show()
        // is called.
        initView();
    }

    /**
     * Only creates the dialog and sets its callback; build returns the same instance each time.
     */
    public static class Builder {

        private QuestionAskRecordDialog dialog;

        public Builder(Context context) {
            dialog = new QuestionAskRecordDialog(context);
        }

        public Builder setOnCallBack(OnCallBack callBack) {
            this.dialog.setOnCallBack(callBack);
            return this;
        }

        public QuestionAskRecordDialog build() {
            return dialog;
        }

    }

    private OnCallBack callBack;

    public void setOnCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    private void initView() {

        View contentView = QuestionAskRecordDialog.this.getLayoutInflater().inflate(R.layout.layout_question_large_record,
                null);

        ivDialogRecord = contentView.findViewById(R.id.iv_record_audio);
        ivDialogRecording = contentView.findViewById(R.id.iv_recording);
        tvDialogText = contentView.findViewById(R.id.tv_record_text);

        tvDialogText.setText("点击话筒，开始跟读练习");
        ivDialogRecord.setImageResource(R.mipmap.ic_qa_record_l);
        // The GIF is loaded once here; its view stays hidden until showRecording makes it visible.
        ImageLoadFactory.displayGif(getContext(),
                R.drawable.gif_qa_recording,
                ivDialogRecording);
        // The dialog listens to its own dismissal so that every way of closing resets the
        // recording state.
        setOnDismissListener(this);
        ivDialogRecord.setOnClickListener(
                this);
        ivDialogRecording.setOnClickListener(this);
        setContentView(contentView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp143));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When there is no window, the default window layout is kept.
        Window dialogWindow = getWindow();
        if (null == dialogWindow){
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        // Full width and bottom gravity make the window sit as a strip along the bottom edge.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(layoutParams);


    }

    public boolean isRecording(){
        return isRecording;
    }

    /**
     * Applies one flag to both the back key and touches outside the dialog.
     */
    public void setOutSideCancelable(boolean cancelable){
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Cleared before the callback runs, so isRecording() already reads false inside onDismiss.
        isRecording = false;
        if (callBack != null){
            callBack.onDismiss();
        }
        setOutSideCancelable(true);
        showRecordNormal();
        dialogInterface.dismiss();
    }

    @Override
    public void onClick(View view) {

        // With isRecording false, a tap starts recording. With it true, the same tap on either
        // image stops recording and closes the dialog.
        if(!isRecording){
            showRecording();
            setOutSideCancelable(false);
            if (callBack != null){
                callBack.onRecording(this);
            }
            // Set after the callback, so isRecording() still reads false inside onRecording.
            isRecording = true;

        }else {
            if (callBack != null){
                callBack.onRecordNormal(this);
            }
            // Dismisses only when showing; onDismiss then performs the reset.
            if (isShowing()){
                dismiss();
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

    public interface OnCallBack {

        void onRecording(QuestionAskRecordDialog dialog);

        void onRecordNormal(QuestionAskRecordDialog dialog);

        void onDismiss();
    }
}
