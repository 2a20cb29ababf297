/*
 * A bottom dialog offering five speed choices (0.7, 1.0, 1.25, 1.5 and 2.0) plus a cancel button.
 * The constructor inflates the layout and routes every button click to onClick. onClick clears all
 * tick marks, reports the chosen speed and its icon to the listener, ticks the chosen row and
 * dismisses. setCheckedPositionWithSpeed lets a caller pre-tick the row for the current speed
 * before showing, and onCreate stretches the window across the screen and pins it to the bottom.
 */
package com.zalravia.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalravia.common.R;

public class MultipleCheckDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Optional; while null, clicks still tick and dismiss but nothing is told about the choice.
     */
    private OnMultipleCheckedListener listener = null;
    private AppCompatTextView tvBtn070;
    private AppCompatTextView tvBtn100;
    private AppCompatTextView tvBtn125;
    private AppCompatTextView tvBtn150;
    private AppCompatTextView tvBtn200;

    public void setOnMultipleCheckedListener(OnMultipleCheckedListener listener) {
        this.listener = listener;
    }

    public MultipleCheckDialog(Context context) {
        this(context, R.style.Dialog_Bottom);
    }

    /**
     * The layout must provide all six ids used here, since each lookup is dereferenced at once to
     * attach the click handler.
     */
    public MultipleCheckDialog(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.dialog_multipe_select);
        findViewById(R.id.tv_btn_cancel).setOnClickListener(this);
        tvBtn070 = findViewById(R.id.tv_btn_0_7);
        tvBtn070.setOnClickListener(this);
        tvBtn100 = findViewById(R.id.tv_btn_1_0);
        tvBtn100.setOnClickListener(this);
        tvBtn125 = findViewById(R.id.tv_btn_1_25);
        tvBtn125.setOnClickListener(this);
        tvBtn150 = findViewById(R.id.tv_btn_1_5);
        tvBtn150.setOnClickListener(this);
        tvBtn200 = findViewById(R.id.tv_btn_2_0);
        tvBtn200.setOnClickListener(this);
    }

    /**
     * MATCH_PARENT width with WRAP_CONTENT height and bottom gravity makes the dialog a full-width
     * strip at the foot of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.windowBackground);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.BOTTOM;
        window.setAttributes(attr);
    }

    /**
     * 高亮视图默认选中
     */
    public void setCheckedPositionWithSpeed(double speed) {
        // Clearing first leaves at most one row ticked. Values are matched exactly with
        // Double.compare: 1.25 ticks the 1.25 row, while a value such as 1.2 or 1.3 matches no
        // branch and leaves every row unticked.
        clearCompoundDrawables();
        if(Double.compare(speed,0.7)==0){
            tvBtn070.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }else if(Double.compare(speed,1.0)==0){
            tvBtn100.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }else if(Double.compare(speed,1.25)==0){
            tvBtn125.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }else if(Double.compare(speed,1.5)==0){
            tvBtn150.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }else if(Double.compare(speed,2)==0){
            tvBtn200.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }
    }

    private void clearCompoundDrawables(){
        tvBtn070.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvBtn100.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvBtn125.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvBtn150.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        tvBtn200.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }

    /**
     * Only controls cancelling on an outside touch; super.setCancelable is not called, so back-key
     * cancelling keeps whatever setting the dialog already had.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void onClick(View v) {
        // Any click, including cancel, clears the ticks and dismisses; cancel reaches none of the
        // branches, so the listener is not called for it.
        int viewId = v.getId();
        clearCompoundDrawables();
        if (viewId == R.id.tv_btn_0_7) {
            // The listener receives the icon drawable id for the chosen speed along with the speed
            // value, before the row is ticked.
            if(listener != null) listener.onChecked(com.zalravia.library_res.R.drawable.svg_flip_speed_070x,0.7);
            tvBtn070.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        } else if (viewId == R.id.tv_btn_1_0) {
            if(listener != null) listener.onChecked(com.zalravia.library_res.R.drawable.svg_flip_speed_100x,1.0);
            tvBtn100.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }else if (viewId == R.id.tv_btn_1_25) {
            if(listener != null) listener.onChecked(com.zalravia.library_res.R.drawable.svg_flip_speed_125x,1.25);
            tvBtn125.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }else if (viewId == R.id.tv_btn_1_5) {
            if(listener != null) listener.onChecked(com.zalravia.library_res.R.drawable.svg_flip_speed_150x,1.5);
            tvBtn150.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }else if (viewId == R.id.tv_btn_2_0) {
            if(listener != null) listener.onChecked(com.zalravia.library_res.R.drawable.svg_flip_speed_200x,2.0);
            tvBtn200.setCompoundDrawablesWithIntrinsicBounds(0,0,com.zalravia.library_res.R.drawable.svg_flip_orange_checked_tick,0);
        }
        dismiss();
    }

    /**
     * flag carries a drawable resource id for the chosen speed's icon, not a position.
     */
    public interface OnMultipleCheckedListener {
        void onChecked(int flag, double speed);
    }


}
