/*
 * A bottom-sheet dialog for choosing between a photo source and the camera, built on
 * BaseBottomDialog from the pop_round_head_select layout. The base class hands the inflated view
 * to bindView, which looks up the cancel, back, photo and camera rows and routes their clicks to
 * onClick. Photo and camera call the matching OnHeadSelect method before dismissing; cancel and
 * back only dismiss.
 */
package com.zalravia.universal.pop;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalravia.universal.R;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class RoundHeadIosSelectDialog extends BaseBottomDialog implements View.OnClickListener {

    private RelativeLayout mRlCancel;
    private RelativeLayout rl_back;
    private RelativeLayout rl_photo;
    private RelativeLayout rl_camera;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogNew);
    }

    @Override
    public void bindView(View v) {
        initView(v);
        initEvent();
        initData();
    }

    private void initView(View popView) {
        mRlCancel = popView.findViewById(R.id.rl_cancel);
        rl_back = popView.findViewById(R.id.rl_back);
        rl_photo = popView.findViewById(R.id.rl_photo);
        rl_camera = popView.findViewById(R.id.rl_camera);
    }

    private void initEvent() {
        mRlCancel.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        rl_photo.setOnClickListener(this);
        rl_camera.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
            case R.id.rl_back:
                dismiss();
                break;
            case R.id.rl_camera:
                listener.onCameraSelect();
                dismiss();
                break;
            case R.id.rl_photo:
                listener.onPhotoSelect();
                dismiss();
                break;
        }
    }

    private void initData() {

    }

    public interface OnHeadSelect {

        void onPhotoSelect();

        void onCameraSelect();
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_round_head_select;
    }

    /**
     * Set from outside through setListener. The dialog itself never sets or clears it.
     */
    private OnHeadSelect listener;

    public void setListener(OnHeadSelect listener) {
        this.listener = listener;
    }

}
