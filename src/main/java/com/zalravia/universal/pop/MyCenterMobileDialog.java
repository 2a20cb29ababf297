/*
 * Bottom dialog with back, cancel and replace rows. Back and cancel only close it. Replace opens
 * the login screen with a slide-in animation and then closes. Every close uses
 * dismissAllowingStateLoss, so it does not throw when the host's state has already been saved.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalravia.universal.R;
import com.zalravia.universal.others.flipped.mvp.view.activity.LanrenLoginActivity;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class MyCenterMobileDialog extends BaseBottomDialog implements View.OnClickListener {

    private Context context;

    private RelativeLayout mRlCancel;
    private RelativeLayout rl_back;
    private RelativeLayout rl_replace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogNew);
    }
    
    @Override
    public void bindView(View v) {
        // The context is kept for building the login Intent in onClick.
        context = getActivity();
        initView(v);
        initEvent();
    }
    private void initView(View popView) {
        mRlCancel = (RelativeLayout) popView.findViewById(R.id.rl_cancel);
        rl_back = (RelativeLayout) popView.findViewById(R.id.rl_back);
        rl_replace = (RelativeLayout) popView.findViewById(R.id.rl_replace);

    }

    private void initEvent(){
        mRlCancel.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        rl_replace.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back falls through to cancel, so both rows close the dialog the same way.
            case R.id.rl_back:
            case R.id.rl_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.rl_replace:
                Intent intent = new Intent();
                intent.setClass(context, LanrenLoginActivity.class);
                getActivity().startActivity(intent);
                // Must come right after startActivity to apply to that transition: the login
                // screen slides in from the right while the current screen stays in place.
                getActivity().overridePendingTransition(R.anim.lanren_slide_in_from_right, R.anim.donot_move);

                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_selector_mobile;
    }
}
