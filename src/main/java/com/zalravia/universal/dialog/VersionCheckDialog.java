/*
 * Shows a notice with cancel and update buttons, using the layout that getLayoutRes supplies. The
 * constructor stores the text, the callback and the force flag, and onCreate and onClick read them
 * later. In forced mode the dialog cannot be cancelled, and only the update button closes it,
 * after it runs the callback.
 */
package com.zalravia.universal.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseDialog;

public class VersionCheckDialog extends BaseDialog implements View.OnClickListener {
    private String notice;
    private MyOnclick myOnclick;
    private boolean isForce;

    public VersionCheckDialog(Context context, String notice, MyOnclick myOnclick,boolean isForce) {
        super(context);
        this.notice=notice;
        this.myOnclick=myOnclick;
        this.isForce=isForce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        Button btn_updata = findViewById(R.id.btn_updata);
        TextView tv_dialog_notice = findViewById(R.id.tv_dialog_notice);
        btn_cancel.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        tv_dialog_notice.setText(notice);
        // When isForce is true, cancelling is turned off, so the back key cannot close the dialog;
        // otherwise it stays cancellable.
        if (isForce) {
            setCancelable(false);
        }else {
            setCancelable(true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_version_check;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            // A forced update cannot be dismissed via cancel
            if (!isForce) {
                dismiss();
            }
        } else if (v.getId() == R.id.btn_updata) {
            // myOnclick must be non-null, because it is called without a check. It runs before
            // dismiss in both forced and normal mode.
            myOnclick.onclick();
            dismiss();
        }
    }

    public interface MyOnclick{
        void onclick();
    }
}
