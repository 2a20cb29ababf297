/*
 * Shows a confirm dialog whose question text comes from the content string. onCreate fills in the
 * text and routes both buttons to onClick. Cancel only dismisses, while confirm runs the callback
 * and then dismisses.
 */
package com.zalravia.universal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseDialog;

public class VipActivateDialog extends BaseDialog implements View.OnClickListener {
    private OnClick onClick;
    private String content;

    public VipActivateDialog(Context context, OnClick onClick,String content) {
        super(context);
        this.onClick=onClick;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        Button btn_confirm = findViewById(R.id.btn_confirm);
        TextView tv_content = findViewById(R.id.tv_content);
        // For null or empty content the text view keeps its layout text. Otherwise a question mark
        // is appended, so "Activate" shows as "Activate?".
        if(!TextUtils.isEmpty(content)){
            tv_content.setText(content + "?");
        }
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common_vip;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_confirm) {
            // onClick must be non-null here. The callback runs before dismiss, and cancel never
            // calls it.
            onClick.onconfirmclick();
            dismiss();
        }
    }

    public interface OnClick{
        void onconfirmclick();
    }
}
