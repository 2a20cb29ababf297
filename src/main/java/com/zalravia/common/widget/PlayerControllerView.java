/*
 * Builds a player control bar by inflating a layout that holds a main row of image buttons
 * (sentence loop, previous, play/pause, next, menu) and a collapsible panel (download, transform
 * mode, speed, repeat, a seek bar with elapsed and remaining labels). Clicks first update local
 * flags and icons, then forward to whichever of the three listener interfaces the host has set.
 * The host pushes state back in through the setters. setMaxProgress should come before setProgress
 * and setSeeBarText, because both clamp against maxProgress. The isSeeking flag is shared between
 * the seek bar callbacks and setProgress, so playback updates do not move the thumb while the user
 * drags it.
 */
package com.zalravia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.zalravia.common.R;
import com.zalravia.common.util.DateUtil;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.common.widget.config.ClickStateMode;
import com.zalravia.common.widget.config.TransformMode;

/**
 * @Description: java类作用描述：控制播放的控件
 */
public class PlayerControllerView extends QMUIRelativeLayout {

    private AppCompatImageView ivPlayPrevious;
    private AppCompatImageView ivPlayNext;
    private AppCompatImageView ivPlay;
    private AppCompatImageView ivSentenceMode;
    private AppCompatImageView ivMenu;

    private OnControllerClickListener listener;
    public void setOnControllerClickListener(OnControllerClickListener listener){
        this.listener = listener;
    }
    /**
     * onLooperClick receives the loop state after the toggle, and onStateClick receives one of
     * CLICK_PREVIOUS, CLICK_PLAY, CLICK_PAUSE or CLICK_NEXT.
     */
    public interface OnControllerClickListener{
        void onLooperClick(boolean isLooper);
        void onStateClick(ClickStateMode mode);
    }

    private ProgressWheel progressWheel;

    private LinearLayout llExpand;
    private LinearLayout llSliderRange;
    private AppCompatTextView tvBtnRepeat;
    private AppCompatTextView tvSliderStart;
    private AppCompatTextView tvSliderEnd;
    private AppCompatSeekBar seekBar;
    private AppCompatTextView tvTransformMode;
    private AppCompatTextView tvBtnSpeed;
    private AppCompatTextView tvBtnDownLoad;
    private OnExpandViewClickListener expandListener;
    public void setOnExpandClickListener(OnExpandViewClickListener listener){
        this.expandListener = listener;
    }
    /**
     * onSpeedClick fires both when a speed is picked in the dialog and when initSpeed runs;
     * onTransformClick gets the mode after it has been rotated.
     */
    public interface OnExpandViewClickListener{
        void onRepeatClick();
        void onTransformClick(TransformMode transformMode);
        void onSpeedClick(double speed);
        void onDownLoadClick();
    }

    private static final String TAG = "ControllerView";
    
    private MultipleCheckDialog multipleCheckDialog;

    private Context context;

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; setProgress does nothing
     * while it is set.
     */
    private boolean isSeeking = false;
    private boolean isLooper = false;
    private boolean isPlay = false;
    private boolean isLoading;
    private boolean isExpandVisible = false;
    private TransformMode mode = TransformMode.TRANSFORM_DEFAULT;
    /**
     * Must be exactly 0.7, 1.0, 1.25, 1.5 or 2.0 when initSpeed runs, or getResIdWithSpeed throws.
     */
    private double speed = 1.0;
    private boolean isDownLoaded;
    private boolean isNoText = false;
    /**
     * Starts at 0, so until setMaxProgress is called, setProgress turns any positive value into 0.
     */
    private int maxProgress;
    /**
     * When true, every main-row click is logged and dropped; clicks on the expand panel are not
     * affected.
     */
    private boolean failure = false;

    public PlayerControllerView(Context context) {
        this(context, null);
    }

    public PlayerControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated with attachToRoot false and then added explicitly, so its root
        // becomes the single child of this layout.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_player_controller, this, false);
        // The shadow elevation of 4 is applied only when the layout root is a QMUILinearLayout;
        // other roots are added unchanged.
        if (rootView instanceof QMUILinearLayout) {
            QMUILinearLayout qmuiLinearLayout = (QMUILinearLayout) rootView;
            qmuiLinearLayout.setShadowElevation(4);
            rootView = qmuiLinearLayout;
        }
        addView(rootView);
        initView(rootView);
        // Must run before setExpandViewVisible, which dereferences llExpand, llSliderRange and
        // seekBar; the panel starts collapsed because isExpandVisible is false.
        initExpandView(rootView);
        setExpandViewVisible(isExpandVisible);
        setShadowElevation(context.getResources().getDimensionPixelOffset(R.dimen.dp_50));
        setShadowAlpha(1);
    }

    private void initView(View rootView){
        ivSentenceMode = rootView.findViewById(R.id.iv_btn_sentence_mode);
        ivSentenceMode.setOnClickListener(onClickListener);
        ivPlayPrevious = rootView.findViewById(R.id.iv_btn_play_previous);
        ivPlayPrevious.setOnClickListener(onClickListener);
        ivPlay = rootView.findViewById(R.id.iv_btn_play);
        ivPlay.setOnClickListener(onClickListener);
        ivPlayNext = rootView.findViewById(R.id.iv_btn_play_next);
        ivPlayNext.setOnClickListener(onClickListener);
        ivMenu = rootView.findViewById(R.id.iv_btn_menus);
        ivMenu.setOnClickListener(onClickListener);
        progressWheel = rootView.findViewById(R.id.progress_wheel);
    }

    private void initExpandView(View rootView){
        tvBtnDownLoad = rootView.findViewById(R.id.tv_btn_download);
        tvBtnDownLoad.setOnClickListener(onExpandClickListener);
        llExpand = rootView.findViewById(R.id.ll_expanded);
        llSliderRange = rootView.findViewById(R.id.ll_slider_range);
        tvTransformMode = rootView.findViewById(R.id.tv_btn_en_ch);
        tvTransformMode.setOnClickListener(onExpandClickListener);
        tvBtnSpeed = rootView.findViewById(R.id.tv_btn_speed);
        tvBtnSpeed.setOnClickListener(onExpandClickListener);
        tvBtnRepeat = rootView.findViewById(R.id.tv_btn_repeat);
        tvBtnRepeat.setOnClickListener(onExpandClickListener);
        seekBar = rootView.findViewById(R.id.seekBar);
        tvSliderStart = rootView.findViewById(R.id.tv_slider_start);
        tvSliderEnd = rootView.findViewById(R.id.tv_slider_end);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * All three views switch together, but isExpandViewVisible reads only llExpand.
     */
    private void setExpandViewVisible(boolean isVisible) {
        llExpand.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        llSliderRange.setVisibility(isVisible? View.VISIBLE : View.GONE);
        seekBar.setVisibility(isVisible? View.VISIBLE : View.GONE);
    }

    private OnClickListener onExpandClickListener = new OnClickListener() {
        @Override public void onClick(View v) {
            // Repeated clicks that ViewUtils treats as too fast are dropped before any state
            // changes.
            if (ViewUtils.isFastDoubleClick()) return;

            int id = v.getId();
            if (id == R.id.tv_btn_en_ch){
                changeTransformMode();
                if(expandListener != null)expandListener.onTransformClick(mode);
            }else if(id == R.id.tv_btn_speed) {
                showMultipleCheckDialog();
            }else if(id == R.id.tv_btn_repeat){
                // setIsNoText only dims the repeat button, so this check is what actually blocks
                // it when there is no text.
                if (isNoText)return;
                if(expandListener != null)expandListener.onRepeatClick();
            }else if(id == R.id.tv_btn_download){
                // The download request is forwarded only while isDownLoaded is false, so a
                // finished download cannot be requested again from here.
                if (expandListener != null && !isDownLoaded)expandListener.onDownLoadClick();
            }
        }
    };

    private OnClickListener onClickListener = new OnClickListener() {
        @Override public void onClick(View v) {
            if (ViewUtils.isFastDoubleClick()) return;

            if (failure){
                Log.e(TAG, "数据请求失败~");
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_btn_sentence_mode){
                // The icon is picked from the old value before the flip, for example isLooper
                // false shows the single-sentence-true icon and then becomes true, which is the
                // value reported.
                ivSentenceMode.setImageResource(isLooper ? com.zalravia.library_res.R.drawable.svg_flip_single_sentence_false : com.zalravia.library_res.R.drawable.svg_flip_single_sentence_true);
                isLooper = !isLooper;
                if(listener != null)listener.onLooperClick(isLooper);
            }else if (id == R.id.iv_btn_play_previous){
                if(listener != null)listener.onStateClick(ClickStateMode.CLICK_PREVIOUS);
            }else if (id == R.id.iv_btn_play){
                // The play case follows the same pattern: if isPlay was false the pause icon is
                // shown, the flag becomes true and CLICK_PLAY is sent, matching the icon mapping
                // in setIsPlay.
                ivPlay.setImageResource(isPlay ? com.zalravia.library_res.R.drawable.svg_flip_play : com.zalravia.library_res.R.drawable.svg_flip_pause);
                isPlay = !isPlay;
                if(listener != null)listener.onStateClick(isPlay ? ClickStateMode.CLICK_PLAY : ClickStateMode.CLICK_PAUSE);
            }else if (id == R.id.iv_btn_play_next){
                if(listener != null)listener.onStateClick(ClickStateMode.CLICK_NEXT);
            }else if (id == R.id.iv_btn_menus){
                // The menu button only toggles the panel locally; no listener is told.
                isExpandVisible = !isExpandVisible;
                setExpandViewVisible(isExpandVisible);
            }
        }
    };

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * While loading, the play button is swapped for the progress wheel and the other four buttons
     * are disabled at half alpha. Clearing loading re-enables previous and next unconditionally,
     * so whichever of setIsLoading, setIsNoText or setPreviousNextClickable runs last decides
     * their state.
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        ivSentenceMode.setEnabled(!isLoading);
        ivSentenceMode.setAlpha(isLoading ? 0.5f: 1f);
        ivPlayPrevious.setEnabled(!isLoading);
        ivPlayPrevious.setAlpha(isLoading ? 0.5f: 1f);

        ivPlay.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        progressWheel.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        ivPlayNext.setEnabled(!isLoading);
        ivPlayNext.setAlpha(isLoading ? 0.5f: 1f);
        ivMenu.setEnabled(!isLoading);
        ivMenu.setAlpha(isLoading ? 0.5f: 1f);

    }

    /**
     * Syncs the flag and icon from the host without calling the listener, so the next play click
     * toggles from this value.
     */
    public void setIsPlay(boolean isPlay){
        this.isPlay = isPlay;
        ivPlay.setImageResource(isPlay ? com.zalravia.library_res.R.drawable.svg_flip_pause : com.zalravia.library_res.R.drawable.svg_flip_play);
    }

    public void setMaxProgress(int maxProgress){
        this.maxProgress = maxProgress;
        seekBar.setMax(maxProgress);
    }

    public void setLoadFailure(boolean failure){
        this.failure = failure;
    }

    /**
     * Disables sentence mode, previous and next, but only dims repeat; its click is blocked by the
     * isNoText check in onExpandClickListener.
     */
    public void setIsNoText(boolean isNoText){
        this.isNoText = isNoText;
        ivSentenceMode.setEnabled(!isNoText);
        ivSentenceMode.setAlpha(isNoText ? 0.5f: 1f);
        ivPlayPrevious.setEnabled(!isNoText);
        ivPlayPrevious.setAlpha(isNoText ? 0.5f: 1f);
        ivPlayNext.setEnabled(!isNoText);
        ivPlayNext.setAlpha(isNoText ? 0.5f: 1f);
        tvBtnRepeat.setAlpha(isNoText ? 0.5f: 1f);
    }

    public void setPreviousNextClickable(boolean isPreviousClickable,boolean isNextClickable){
        ivPlayPrevious.setEnabled(isPreviousClickable);
        ivPlayPrevious.setAlpha(isPreviousClickable ? 1f: 0.5f);
        ivPlayNext.setEnabled(isNextClickable);
        ivPlayNext.setAlpha(isNextClickable ? 1f: 0.5f);
    }

    /**
     * Example: with maxProgress 300, a progress of 350 is shown as 300. Values are ignored
     * entirely while the user is dragging.
     */
    public void setProgress(int progress){
        if (isSeeking)return;
        progress = progress > maxProgress ? maxProgress : progress;
        seekBar.setProgress(progress);
    }

    public void setDownLoaded(boolean isDownLoaded) {
        this.isDownLoaded = isDownLoaded;
        tvBtnDownLoad.setCompoundDrawablesWithIntrinsicBounds(0,isDownLoaded ? com.zalravia.library_res.R.drawable.svg_flip_had_download : com.zalravia.library_res.R.drawable.svg_flip_dowload,0,0);
    }

    public boolean getIsDownLoaded() {
        return isDownLoaded;
    }

    /**
     * Labels show elapsed and remaining time from DateUtil.getGapTime. Example: max 300 and
     * progress 350 give remainProgress -50, which is reset to 0 with progress 300. This method
     * does not check isSeeking, so it can follow the thumb during a drag.
     */
    public void setSeeBarText(int progress){
        int remainProgress = maxProgress - progress;
        if (remainProgress < 0){
            remainProgress = 0;
            progress = maxProgress;
        }
        String start = DateUtil.INSTANCE.getGapTime(progress);
        String end = DateUtil.INSTANCE.getGapTime(remainProgress);

        tvSliderStart.setText(start);
        tvSliderEnd.setText(end);
    }

    public boolean isExpandViewVisible(){
        return llExpand.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets the speed icon and notifies expandListener immediately, but only if that listener is
     * already registered. An existing dialog keeps the checked position it was given when it was
     * created.
     */
    public void initSpeed(double speed){
        this.speed = speed;
        int resId = getResIdWithSpeed();
        tvBtnSpeed.setCompoundDrawablesWithIntrinsicBounds(0,resId,0,0);
        if (expandListener != null)expandListener.onSpeedClick(speed);

    }

    /**
     * Sets the icon from the mode without notifying expandListener, and the next transform click
     * rotates on from this mode.
     */
    public void setTransformMode(TransformMode mode){
        this.mode = mode;
        int resId = getResIdWithTransformMode();
        tvTransformMode.setCompoundDrawablesWithIntrinsicBounds(0,resId,0,0);
    }

    /**
     * Cycles DEFAULT to ENGLISH to CHINESE and back to DEFAULT, updating the icon in the same
     * step.
     */
    private void changeTransformMode(){
        switch (mode){
            case TRANSFORM_DEFAULT:
                mode = TransformMode.TRANSFORM_ENGLISH;
                tvTransformMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0,com.zalravia.library_res.R.drawable.svg_flip_transform_en, 0, 0);
                break;
            case TRANSFORM_ENGLISH:
                mode = TransformMode.TRANSFORM_CHINESE;
                tvTransformMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0,com.zalravia.library_res.R.drawable.svg_flip_transform_cn, 0, 0);
                break;
            case TRANSFORM_CHINESE:
                mode = TransformMode.TRANSFORM_DEFAULT;
                tvTransformMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0,com.zalravia.library_res.R.drawable.svg_flip_transform_default, 0, 0);
                break;
        }
    }

    private OnSeekBarChangeListener onSeekBarChangeListener;
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener){
        onSeekBarChangeListener = listener;
    }

    /**
     * Mirrors SeekBar.OnSeekBarChangeListener so the host can observe the internal seek bar
     * without reaching it directly.
     */
    public interface OnSeekBarChangeListener{
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
        void onStartTrackingTouch(SeekBar seekBar);
        void onStopTrackingTouch(SeekBar seekBar);
    }

    /**
     * isSeeking is updated before forwarding, so host callbacks already see the new drag state.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (onSeekBarChangeListener != null)onSeekBarChangeListener.onProgressChanged(seekBar,progress,fromUser);
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
            if (onSeekBarChangeListener != null)onSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {
            isSeeking = false;
            if (onSeekBarChangeListener != null)onSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
    };

    /**
     * The dialog is built on first use and reused afterwards. Its selection updates only the icon
     * and the listener; the speed field keeps the value last given to initSpeed.
     */
    private void showMultipleCheckDialog(){
        if (multipleCheckDialog == null){
            multipleCheckDialog = new MultipleCheckDialog(context);
            multipleCheckDialog.setCheckedPositionWithSpeed(speed);
            multipleCheckDialog.setCancelable(false);
            multipleCheckDialog.setOnMultipleCheckedListener(new MultipleCheckDialog.OnMultipleCheckedListener() {
                @Override public void onChecked(int resId, double speed) {
                    tvBtnSpeed.setCompoundDrawablesWithIntrinsicBounds(0,resId,0,0);
                    if (expandListener != null)expandListener.onSpeedClick(speed);
                }
            });
        }
        // The isShowing check keeps a second click from showing the same dialog again while it is
        // open.
        if (!multipleCheckDialog.isShowing())multipleCheckDialog.show();
    }

    /**
     * Uses exact double equality, so only the five literal values match; any other value, for
     * example 0.75, throws IllegalArgumentException.
     */
    private int getResIdWithSpeed(){
        if (speed == 0.7d)return com.zalravia.library_res.R.drawable.svg_flip_speed_070x;
        else if (speed == 1.0d)return com.zalravia.library_res.R.drawable.svg_flip_speed_100x;
        else if (speed == 1.25d)return com.zalravia.library_res.R.drawable.svg_flip_speed_125x;
        else if (speed == 1.5d)return com.zalravia.library_res.R.drawable.svg_flip_speed_150x;
        else if (speed == 2.0d)return com.zalravia.library_res.R.drawable.svg_flip_speed_200x;
        else throw new IllegalArgumentException("Speed must be an element of an array -> [0.7,1.0,1.25,1.5,2.0]....");
    }

    /**
     * Any mode not listed, including null, falls back to the default icon.
     */
    private int getResIdWithTransformMode(){
        if (mode == TransformMode.TRANSFORM_DEFAULT )return com.zalravia.library_res.R.drawable.svg_flip_transform_default;
        else if (mode == TransformMode.TRANSFORM_CHINESE)return com.zalravia.library_res.R.drawable.svg_flip_transform_cn;
        else if (mode == TransformMode.TRANSFORM_ENGLISH)return com.zalravia.library_res.R.drawable.svg_flip_transform_en;
        else return com.zalravia.library_res.R.drawable.svg_flip_transform_default;
    }

}
