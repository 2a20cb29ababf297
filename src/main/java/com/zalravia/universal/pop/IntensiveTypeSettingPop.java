/*
 * Shows a full-screen settings popup for intensive practice: two on/off switches saved through
 * TypeConstant, and four rows whose value text comes from ItemSelectDialog. The constructor
 * inflates the layout, looks up the views, attaches listeners and then loads the stored values
 * into the switches and labels. Tapping a value row closes this popup and opens an
 * ItemSelectDialog of the matching type; the single-index and single-time rows also record an
 * event through AnalyzeUtil. Every path in onClick that dismisses uses the window made by showPop,
 * so showPop must have run first.
 */
package com.zalravia.universal.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalravia.universal.R;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.view.SwitchButton;

public class IntensiveTypeSettingPop extends PopupWindow implements View.OnClickListener {
    private RelativeLayout rl_back;
    private RelativeLayout rl_circle_index;
    private RelativeLayout rl_circle_time;
    private RelativeLayout rl_hard_level;
    private Context context;
    private View parent;
    private PopupWindow popWindow;
    private View popView;
    private RelativeLayout rl_auto_play;
    private RelativeLayout rl_cn;
    private RelativeLayout rl_speed;
    private SwitchButton sb_auto_play,sb_cn;
    private TextView tv_hard_level,tv_circle_time,tv_speed,tv_circle_index;
    /**
     * Created on first use by initStr and only used to format the current values; showItemPop
     * builds its own separate dialog.
     */
    private ItemSelectDialog item;

    public IntensiveTypeSettingPop(Context context, View parent) {
        this.context = context;
        this.parent = parent;
        popView = View.inflate(context, R.layout.pop_intensive_setting_select,null);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        rl_auto_play = popView.findViewById(R.id.rl_auto_play);
        rl_hard_level = popView.findViewById(R.id.rl_hard_level);
        rl_circle_index = popView.findViewById(R.id.rl_circle_index);
        rl_circle_time = popView.findViewById(R.id.rl_circle_time);
        tv_hard_level = popView.findViewById(R.id.tv_hard_level);
        tv_circle_index = popView.findViewById(R.id.tv_circle_index);
        tv_circle_time = popView.findViewById(R.id.tv_circle_time);
        sb_auto_play = popView.findViewById(R.id.sb_auto_play);
        rl_back = popView.findViewById(R.id.rl_back);
        rl_speed = popView.findViewById(R.id.rl_speed);
        tv_speed = popView.findViewById(R.id.tv_speed);
        rl_cn = popView.findViewById(R.id.rl_cn);
        sb_cn = popView.findViewById(R.id.sb_cn);
    }

    private void initEvent() {
        rl_back.setOnClickListener(this);
        rl_auto_play.setOnClickListener(this);
        rl_hard_level.setOnClickListener(this);
        rl_circle_index.setOnClickListener(this);
        rl_circle_time.setOnClickListener(this);
        rl_speed.setOnClickListener(this);
        rl_cn.setOnClickListener(this);
        // Each switch change is written straight to TypeConstant, so there is no separate save
        // step.
        sb_auto_play.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                TypeConstant.setIntensiveAutoPlay(context,isChecked);
            }
        });
        sb_cn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                TypeConstant.setIntensiveCn(context,isChecked);
            }
        });
    }

    private void initData() {
        // Switches and labels are filled only here, during construction, so later changes made in
        // an ItemSelectDialog do not show until a new popup is built.
        sb_auto_play.setChecked(TypeConstant.getIntensiveAutoPlay(context));
        sb_cn.setChecked(TypeConstant.getIntensiveCn(context));
        tv_speed.setText(initStr(ItemSelectDialog.Type_Speed));
        tv_circle_index.setText(initStr(ItemSelectDialog.Type_Single_index));
        tv_circle_time.setText(initStr(ItemSelectDialog.Type_Single_Time));
        tv_hard_level.setText(initStr(ItemSelectDialog.Type_Intensive_HardLevel));
    }

    /**
     * Returns the display text for a setting type, creating and initializing the shared helper on
     * the first call so all four calls in initData use one instance.
     */
    private String initStr(int type) {
        if(item==null){
            item = new ItemSelectDialog();
            item.initContext(context);
        }
      return item.initTypeStr(type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cancel:
            case R.id.rl_back:
                popWindow.dismiss();
                break;
            case R.id.rl_auto_play:
                // Tapping anywhere on the row flips the switch, so the whole row works as a larger
                // target for it.
                sb_auto_play.setChecked(!sb_auto_play.isChecked());
                break;
            case R.id.rl_cn:
                sb_cn.setChecked(!sb_cn.isChecked());
                break;
            case R.id.rl_hard_level:
                // This popup is dismissed before the picker opens, so the two are never on screen
                // together.
                popWindow.dismiss();
                showItemPop(ItemSelectDialog.Type_Intensive_HardLevel);
                break;
            case R.id.rl_circle_index:
                popWindow.dismiss();
                showItemPop(ItemSelectDialog.Type_Single_index);
                // The analytics label is looked up from string resources when the row is tapped.
                AnalyzeUtil.bindEvent(context,context.getString(R.string.count_listening_single_index));
                break;
            case R.id.rl_circle_time:
                popWindow.dismiss();
                showItemPop(ItemSelectDialog.Type_Single_Time);
                AnalyzeUtil.bindEvent(context,context.getString(R.string.count_listening_single_time));
                break;
            case R.id.rl_speed:
                popWindow.dismiss();
                showItemPop(ItemSelectDialog.Type_Speed);
                break;
        }
    }

    private void showItemPop(int type){
        ItemSelectDialog item = new ItemSelectDialog();
        item.setType(type);
        // Casts the context, so this popup must be built with a FragmentActivity or the cast
        // throws a ClassCastException.
        item.show(((FragmentActivity)context).getSupportFragmentManager());
    }

    public void showPop() {
        // As in the mode popup, the window covers the full display size in pixels and is anchored
        // to the bottom centre of parent.
        int pWidth = context.getResources().getDisplayMetrics().widthPixels;
        int pHeight = context.getResources().getDisplayMetrics().heightPixels;
        popWindow = new PopupWindow(popView, pWidth, pHeight);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
