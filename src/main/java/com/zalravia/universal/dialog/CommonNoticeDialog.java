/*
 * Builds a two-button notice on the dialog_message_confirm binding. Chained setters fill the
 * title, message and button texts and store two listeners. The click handlers wired in the
 * constructor read those fields only when a button is tapped.
 */
package com.zalravia.universal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zalravia.universal.R;
import com.zalravia.universal.databinding.DialogMessageConfirmBinding;

/**
 * A notice with a title, a message and two buttons, set up by chained calls. Each button runs its
 * listener (which decides whether the dialog closes); a button without a listener closes it.
 */
public class CommonNoticeDialog extends Dialog {

    private final DialogMessageConfirmBinding binding;
    private OnCommonClick leftListener;
    private OnCommonClick rightListener;

    public CommonNoticeDialog(Context context) {
        super(context, R.style.basedialog);
        binding = DialogMessageConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The lambdas read leftListener and rightListener at tap time, not now. A listener set
        // after construction, even after show(), still takes effect.
        binding.btnLeft.setOnClickListener(v -> click(leftListener));
        binding.btnRight.setOnClickListener(v -> click(rightListener));
    }

    private void click(OnCommonClick listener) {
        // A set listener must call dismiss itself to close the dialog. Only a null listener closes
        // it here.
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    public CommonNoticeDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public CommonNoticeDialog setContent(String content) {
        binding.tvContent.setText(content);
        return this;
    }

    public CommonNoticeDialog setLeftButtonNotice(String text) {
        binding.btnLeft.setText(text);
        // Each button-text setter also makes its button visible. A button whose text is never set
        // keeps the visibility the layout gives it.
        binding.btnLeft.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonNoticeDialog setRightButtonNotice(String text) {
        binding.btnRight.setText(text);
        binding.btnRight.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonNoticeDialog setOnLeftButtonListener(OnCommonClick listener) {
        leftListener = listener;
        return this;
    }

    public CommonNoticeDialog setOnRightButtonListener(OnCommonClick listener) {
        rightListener = listener;
        return this;
    }

    public interface OnCommonClick {
        void onClick(CommonNoticeDialog dialog);
    }
}
