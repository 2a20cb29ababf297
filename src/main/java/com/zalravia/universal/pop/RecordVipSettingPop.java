/*
 * Full-screen popup holding one switch for a stored record-VIP preference. The constructor
 * inflates the layout, wires the listeners and loads the switch state from TypeConstant. showPop
 * builds a PopupWindow sized to the screen and shows it from the bottom. Each switch change writes
 * the preference through TypeConstant and posts a RecordVipEvent on RxBus.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.RecordVipEvent;
import com.zalravia.universal.R;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.view.SwitchButton;

/**
 * 黑金看板设置pop
 */
public class RecordVipSettingPop extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    /**
     * The window that is actually displayed, created in showPop. The back row's dismiss uses it,
     * so showPop must run before the user can tap back.
     */
    private PopupWindow popWindow;
    /**
     * Anchor view passed to showAtLocation.
     */
    private View parent;

    private View popView;
    private RelativeLayout mRlCE;
    private SwitchButton mSbCE;
    private RelativeLayout mRlBack;

    public RecordVipSettingPop(Context context, View parent) {
        this.mContext = context;
        this.parent = parent;
        popView = View.inflate(mContext, R.layout.pop_record_vip_setting, null);
        initView();
        initEvent();
        initData();
    }

    private void initView(){
        mRlCE = (RelativeLayout) popView.findViewById(R.id.rl_ce);
        mSbCE = (SwitchButton) popView.findViewById(R.id.sb_ce);
        mRlBack = (RelativeLayout) popView.findViewById(R.id.rl_back);
    }

    private void initEvent(){
        mRlBack.setOnClickListener(this);
        mRlCE.setOnClickListener(this);
        mSbCE.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stores the new state first, so subscribers to RecordVipEvent read the updated
                // value.
                TypeConstant.setRecordVipShowCn(mContext,isChecked);
                RxBus.getInstance().postEvent(new RecordVipEvent());
            }
        });
    }

    private void initData(){
        // Runs after initEvent has registered the change listener.
        mSbCE.setChecked(TypeConstant.getRecordVipShowCn(mContext));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.rl_cancel:
                popWindow.dismiss();
                break;
            case R.id.rl_ce:
                // Tapping anywhere on the row flips the switch, just as tapping the switch would.
                mSbCE.setChecked(!mSbCE.isChecked());
                break;
        }
    }

    /**
     * Each call creates a new PopupWindow and replaces the popWindow reference.
     */
    public void showPop() {
        //获取屏幕的宽和高
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // Width and height are the full display size, so the popup covers the whole screen.
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        popWindow = new PopupWindow(popView, width, height);
        //点击外部popueWindow消失
        popWindow.setOutsideTouchable(true);
        //获得焦点
        popWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        // This call replaces the 0x30000000 drawable set just above, so the popup ends with a
        // transparent background.
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(mContext, android.R.color.transparent));
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
