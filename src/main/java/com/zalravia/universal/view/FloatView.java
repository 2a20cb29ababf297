/*
 * Floating subtitle panel that shows the current English and Chinese lines from PlayerEvent
 * messages. Its previous, play/pause and next buttons start AudioService with a command, and a
 * settings strip sets text color, size and translation. The constructor inflates the layout, then
 * wires clicks and RxBus subscriptions, then restores saved settings and builds the color list, so
 * views must be found before anything else touches them. Size, color index, translation and lock
 * state go through the static PreferenceUtil helpers at the end. Each click restarts a five-second
 * timer that hides the controls, and the owner must call destory to drop both subscriptions.
 */
package com.zalravia.universal.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.DesktopEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FloatView extends RelativeLayout implements View.OnClickListener{
    RelativeLayout mRlClose;
    TextView mTvEn;
    TextView mTvCn;
    TextView mTvIcon;
    TextView mTvLast;
    TextView mTvPlay;
    TextView mTvNext;
    RelativeLayout mRlLock;
    RelativeLayout mRlSet;
    TextView mTvTranslate;
    TextView mTvSizeBig;
    TextView mTvSizeSmall;
    RelativeLayout mRlTop;
    RelativeLayout mRlMiddle;
    RelativeLayout mRlBottom;
    RecyclerView mRecy;

    LinearLayout mLlTotal;

    private Context mContext;

    private Subscription mSb;//解锁的监听
    private Subscription sbPlayer;//播放暂停

    /**
     * Subtitle sizes in sp; setTextSize steps through them two sp at a time, and the Chinese line
     * is always drawn two sp smaller than the English one.
     */
    static final int Text_Size_Normal = 17;
    static final int Text_Size_Big = 19;
    static final int Text_Size_Bigger = 21;
    static final int Text_Size_Biggest = 23;

    /**
     * Only the four size constants above move under setTextSize; any other value stays where it
     * is.
     */
    private int type_size = Text_Size_Normal;//字幕大小
    private boolean type_trans = true;//是否显示翻译
    /**
     * Color choices in display order; the saved color is an index into this list, not a
     * ColorEntity type, and at most one entry is selected at a time.
     */
    private List<ColorEntity> list = new ArrayList<>();
    private CommonAdapter mAdapter;

    /**
     * Tracks whether the controls are shown so setBackgroundPressed can toggle them.
     */
    private boolean isBackgroundShow = true;//背景是否显示

    /**
     * Set by FloatWindow; lock and the unlock event only persist the lock state when this is
     * non-null.
     */
    private FloatView.OnClickListener clickListener;
    private final static String sp_desktop_size = "sp_desktop_size";
    private final static String sp_desktop_color = "sp_desktop_color";
    private final static String sp_desktop_translate = "sp_desktop_translate";
    private final static String sp_desktop_lock = "sp_desktop_lock";

    public FloatView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.window_floating,this);
        initView();
        initEvent();
        initData();
        initAdapter();

        // The player subscription delivers through the main-thread scheduler, so its reply is
        // queued and runs after this line; the text block stays hidden until initText makes it
        // visible.
        mLlTotal.setVisibility(GONE);
    }

    private void initView() {
        mRlClose = findViewById(R.id.rl_close);
        mTvEn = findViewById(R.id.tv_en);
        mTvCn = findViewById(R.id.tv_cn);
        mTvIcon = findViewById(R.id.tv_icon);
        mTvLast = findViewById(R.id.tv_last);
        mTvPlay = findViewById(R.id.tv_play);
        mTvNext = findViewById(R.id.tv_next);
        mRlLock = findViewById(R.id.rl_lock);
        mRlSet = findViewById(R.id.rl_set);
        mTvTranslate = findViewById(R.id.fragment_intensive_type_input_tv_translate);
        mTvSizeBig = findViewById(R.id.tv_size_big);
        mTvSizeSmall = findViewById(R.id.tv_size_small);
        mRecy = findViewById(R.id.recy);
        mRlTop = findViewById(R.id.rl_top);
        mRlMiddle = findViewById(R.id.rl_middle);
        mRlBottom = findViewById(R.id.activity_main_lanren_rl_bottom);
        mLlTotal = findViewById(R.id.ll_total);
    }

    private void initEvent(){
        mRlClose.setOnClickListener(this);
        mTvIcon.setOnClickListener(this);
        mTvLast.setOnClickListener(this);
        mTvPlay.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mRlLock.setOnClickListener(this);
        mRlSet.setOnClickListener(this);
        mTvTranslate.setOnClickListener(this);
        mTvSizeBig.setOnClickListener(this);
        mTvSizeSmall.setOnClickListener(this);
        mRlBottom.setOnClickListener(this);

        // Any earlier subscription held in mSb is removed before a new one is stored, so repeated
        // calls keep one DesktopEvent handler.
        RxSubscriptions.remove(mSb);
        RxSubscriptions.add(mSb = RxBus.getInstance().toObservable(DesktopEvent.class)
                .subscribe((DesktopEvent desktopEvent) -> {
                    // Without a listener the event does nothing; with one, the window is told to
                    // unlock, the saved lock flag is cleared and the controls come back with a
                    // fresh hide timer.
                    if (clickListener != null){
                        //解锁
                        clickListener.onUnlockClick();
                        setDesktopLock(mContext,false);
                        showBackground();
                    }
                }));

        RxSubscriptions.remove(sbPlayer);
        RxSubscriptions.add(sbPlayer = RxBus.getInstance().toObservable(PlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playerEvent -> {
                    // Only type 0 events update the text and play button; other types are ignored
                    // here.
                    switch (playerEvent.getType()) {
                        case 0:
                            initText(playerEvent);
                            break;
                    }
                }));

        // Posted after both subscriptions exist, so any PlayerEvent sent in reply can reach
        // initText.
        RxBus.getInstance().postEvent(new PlayerEvent(PlayerEvent.Type_Send_Once));//获取信息
    }

    /**
     * Index of the line now shown; starting at -1 makes the first event always refresh the text.
     */
    private int position = -1;
    private void initText(PlayerEvent playerEvent){
        // Text only changes when the line index differs, e.g. two events for position 3 in a row
        // refresh just the play button. The index is updated even when the entity is null, and
        // then the old text stays.
        if (playerEvent.getPosition() != position){
            mLlTotal.setVisibility(VISIBLE);
            position = playerEvent.getPosition();
            LrcEntity.BaseMessageEntity entity = playerEvent.getEntity();
            if (entity != null){
                // An empty or null string clears the line instead of leaving the previous sentence
                // on screen.
                if (!TextUtils.isEmpty(entity.getEnglish())){
                    mTvEn.setText(entity.getEnglish());
                }else {
                    mTvEn.setText("");
                }

                if (!TextUtils.isEmpty(entity.getChinese())) {
                    mTvCn.setText(entity.getChinese());
                }else {
                    mTvCn.setText("");
                }
            }
        }
        // Runs for every event, so the button follows play state even when the line is unchanged.
        mTvPlay.setBackgroundResource(playerEvent.isPlaying() ? R.drawable.desktop_btn_stop : R.drawable.desktop_btn_start);
    }

    private void initData() {
        // The order here fixes the saved index: 0 is dark and 5 is pink.
        list.clear();
        list.add(new ColorEntity(ColorEntity.Type_Dark));
        list.add(new ColorEntity(ColorEntity.Type_Violet));
        list.add(new ColorEntity(ColorEntity.Type_Blue));
        list.add(new ColorEntity(ColorEntity.Type_Green));
        list.add(new ColorEntity(ColorEntity.Type_Orange));
        list.add(new ColorEntity(ColorEntity.Type_Pink));

        // The saved value is a list index; -1 or anything out of range leaves the layout's own
        // text color. E.g. a saved 2 selects blue and colors both lines with it.
        int selectColor = getDesktopColor(mContext);
        if (selectColor >= 0 && selectColor < list.size()) {
            ColorEntity colorEntity = list.get(selectColor);
            colorEntity.setSelected(true);
            initTextColor(colorEntity);
        }

        // Restoring goes through initTextSize and initTranslate, which store the same values
        // again.
        type_size = getDesktopSize(mContext);
        initTextSize();

        type_trans = getDesktopTranslate(mContext);
        initTranslate();
    }

    /**
     * Maps a selected entry's type to its color resource and applies it to both lines; an
     * unselected entry means no color is chosen, and both lines fall back to the white resource.
     */
    private void initTextColor(ColorEntity entity) {
        //设置颜色
        int color = 0;
        if (entity.isSelected()){
            switch (entity.getType()) {
                case ColorEntity.Type_Dark:
                    color = R.color.color_desktop_dark;
                    break;
                case ColorEntity.Type_Violet:
                    color = R.color.color_desktop_violet;
                    break;
                case ColorEntity.Type_Blue:
                    color = R.color.color_desktop_blue;
                    break;
                case ColorEntity.Type_Green:
                    color = R.color.color_desktop_green;
                    break;
                case ColorEntity.Type_Orange:
                    color = R.color.color_desktop_orange;
                    break;
                case ColorEntity.Type_Pink:
                    color = R.color.color_desktop_pink;
                    break;
            }
        }else {
            color = R.color.color_desktop_white;
        }
        mTvEn.setTextColor(ContextCompat.getColor(mContext,color));
        mTvCn.setTextColor(ContextCompat.getColor(mContext,color));
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the six swatches sit in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecy.setLayoutManager(layoutManager);
        mAdapter = new CommonAdapter<ColorEntity>(mContext, R.layout.item_desktop_color, list) {
            @Override
            protected void convert(ViewHolder holder, ColorEntity entity, int position) {
                // Swatch drawables follow the same type mapping as initTextColor; the check mark
                // shows only on the selected entry.
                int background = 0;
                switch (entity.getType()) {
                    case ColorEntity.Type_Dark:
                        background = R.drawable.oval_desktop_dark;
                        break;
                    case ColorEntity.Type_Violet:
                        background = R.drawable.oval_desktop_violet;
                        break;
                    case ColorEntity.Type_Blue:
                        background = R.drawable.oval_desktop_blue;
                        break;
                    case ColorEntity.Type_Green:
                        background = R.drawable.oval_desktop_green;
                        break;
                    case ColorEntity.Type_Orange:
                        background = R.drawable.oval_desktop_orange;
                        break;
                    case ColorEntity.Type_Pink:
                        background = R.drawable.oval_desktop_pink;
                        break;
                }
                holder.setBackgroundRes(R.id.rl_back, background);
                holder.setVisible(R.id.tv_choose, entity.isSelected());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping toggles the tapped entry and clears all others, so tapping the selected
                // swatch again leaves none selected.
                for (int i = 0; i < list.size(); i++) {
                    ColorEntity colorEntity = list.get(i);
                    if (i == position) {
                        colorEntity.setSelected(!colorEntity.isSelected());
                    } else {
                        colorEntity.setSelected(false);
                    }
                }
                ColorEntity entity = list.get(position);
                // Saves the index, or -1 when nothing is selected. E.g. tapping index 1 twice
                // saves 1, then -1, and the second tap sets the text to the white resource.
                setDesktopColor(mContext,entity.isSelected() ? position : -1);
                initTextColor(entity);
                // Full refresh because both the old and the new selection change their check mark.
                mAdapter.notifyDataSetChanged();
                // Item taps come through the adapter, not onClick, so the hide timer is restarted
                // here as well.
                startHideDelay();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecy.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        // Every click pushes the five-second hide back, including a click on the settings strip
        // itself, which has no case below.
        startHideDelay();//重新计算延时
        switch (v.getId()){
            case R.id.tv_icon:
                //跳转页面
                backToActivity();
                break;
            case R.id.tv_play:
                //暂停
                startService(AudioService.COMMOND_START_PAUSE);
                break;
            case R.id.tv_next:
                //下一句
                startService(AudioService.COMMOND_NEXT_FILE);
                break;
            case R.id.tv_last:
                //上一句
                startService(AudioService.COMMOND_LAST_FILE);
                break;
            case R.id.rl_set:
                //设置界面
                initSet();
                break;
            case R.id.rl_close:
                //关闭窗口
                RxBus.getInstance().postEvent(new PlayerEvent(PlayerEvent.Type_Desktop, false));
                break;
            case R.id.rl_lock:
                //锁屏
                lock();
                break;
            case R.id.tv_size_big:
                //变大
                setTextSize(true);
                break;
            case R.id.tv_size_small:
                //变小
                setTextSize(false);
                break;
            case R.id.fragment_intensive_type_input_tv_translate:
                //翻译
                setTextTranslate();
                break;
        }
    }

    /**
     * 跳转页面
     */
    private void backToActivity(){
        // Launcher-style intent aimed at ListeningActivity; FLAG_ACTIVITY_NEW_TASK lets it start
        // from a context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(mContext,ListeningActivity.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        mContext.startActivity(intent);
    }

    /**
     * 启动播放服务
     */
    private void startService(int type){
        // Each button sends its command code under the COMMOND extra with MEDIA_BUTTON set; the
        // actual start is delegated to IntentUtilLanren.
        Intent intent = new Intent(mContext, AudioService.class);
        intent.putExtra("COMMOND", type);
        intent.putExtra("MEDIA_BUTTON", true);
        IntentUtilLanren.startAudioService(mContext,intent);
    }

    /**
     * 锁屏
     */
    private void lock(){
        // The listener applies the untouchable window flag; without one, only the controls are
        // hidden and the lock is neither applied nor saved.
        if (clickListener != null){
            clickListener.onLockClick();
            setDesktopLock(mContext,true);
        }
        hideBackground();
    }

    /**
     * 设置
     */
    private void initSet(){
        // Toggles the settings strip; hideBackground also closes it.
        mRlBottom.setVisibility(mRlBottom.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /**
     * 设置是否显示翻译
     */
    private void setTextTranslate(){
        // Flips and saves the flag; the Chinese line is hidden while it is off.
        type_trans = !type_trans;
        initTranslate();
    }

    /**
     * 初始化翻译
     */
    private void initTranslate() {
        if (type_trans){
            mTvCn.setVisibility(VISIBLE);
            mTvTranslate.setBackgroundResource(R.drawable.desktop_btn_trans_on);
        }else {
            mTvCn.setVisibility(GONE);
            mTvTranslate.setBackgroundResource(R.drawable.desktop_btn_trans_off);
        }
        // Saved on every call, including the restore in initData.
        setDesktopTranslate(mContext,type_trans);
    }

    /**
     * 设置是变大还是变小
     */
    private void setTextSize(boolean boo){
        // Steps one level at a time and stops at the ends: e.g. 21 going up becomes 23, 23 going
        // up stays 23, and 17 going down stays 17.
        if (boo){
            switch (type_size) {
                case Text_Size_Normal:
                    type_size = Text_Size_Big;
                    break;
                case Text_Size_Big:
                    type_size = Text_Size_Bigger;
                    break;
                case Text_Size_Bigger:
                    type_size = Text_Size_Biggest;
                    break;
            }
        }else {
            switch (type_size) {
                case Text_Size_Biggest:
                    type_size = Text_Size_Bigger;
                    break;
                case Text_Size_Bigger:
                    type_size = Text_Size_Big;
                    break;
                case Text_Size_Big:
                    type_size = Text_Size_Normal;
                    break;
            }
        }

        // Applies and saves even when the size did not change.
        initTextSize();
    }

    /**
     * Called by FloatWindow for a touch that ended without dragging.
     */
    public void setBackgroundPressed(){
        //点击空白处，反向操作
        if (isBackgroundShow){
            hideBackground();
        }else {
            showBackground();
        }
    }

    /**
     * 在某一时间隐藏
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideBackground();
        }
    };

    /**
     * Removing first keeps at most one pending hide, so each interaction restarts the full 5000 ms
     * instead of an older task firing early.
     */
    private void startHideDelay() {
        mRlTop.removeCallbacks(runnable);
        mRlTop.postDelayed(runnable,5000);
    }

    /**
     * 显示背景
     */
    private void showBackground() {
        mRlMiddle.setVisibility(VISIBLE);
        mRlClose.setVisibility(VISIBLE);
        mLlTotal.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_desktop_back_normal));
        // Showing always schedules the next auto-hide.
        startHideDelay();
        isBackgroundShow = true;
    }

    /**
     * 隐藏背景
     */
    private void hideBackground() {
        // Leaves the subtitle lines visible and only swaps the panel background to the dismissed
        // color; a pending hide task is not cancelled, so if it runs it only repeats these steps.
        mRlMiddle.setVisibility(GONE);
        mRlBottom.setVisibility(GONE);
        mRlClose.setVisibility(GONE);
        mLlTotal.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_desktop_back_dismiss));
        isBackgroundShow = false;
    }

    /**
     * 设置文字大小
     */
    private void initTextSize() {
        setDesktopSize(mContext,type_size);

        mTvEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, type_size);
        // The Chinese line is two sp smaller, e.g. English at 19 gives Chinese at 17.
        mTvCn.setTextSize(TypedValue.COMPLEX_UNIT_SP, type_size-2);
    }

    /**
     * Implemented by FloatWindow to change the window's touch flags.
     */
    interface OnClickListener{
        void onLockClick();
        void onUnlockClick();
    }
    public void setOnLockListener(FloatView.OnClickListener listener){
        this.clickListener = listener;
    }

    /**
     * Called after the view is attached, so a saved lock is applied again.
     */
    public void checkLock(){
        if (getDesktopLock(mContext)){
            lock();
        }
    }
    public void destory(){
        //每次启动都不锁屏
        setDesktopLock(mContext,false);
        RxSubscriptions.remove(mSb);
        RxSubscriptions.remove(sbPlayer);
    }


    /**
     * Type values 1 to 6 only pick resources; the saved setting is the list index, not the type.
     */
    private class ColorEntity {
        static final int Type_Dark = 1;
        static final int Type_Violet = 2;
        static final int Type_Blue = 3;
        static final int Type_Green = 4;
        static final int Type_Orange = 5;
        static final int Type_Pink = 6;

        ColorEntity(int type) {
            this.type = type;
        }

        private int type;
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Defaults when nothing is stored: size 17 sp, color -1 (none), translation shown and lock
     * off.
     */
    public static void setDesktopSize(Context mContext,int size){
        PreferenceUtil.putInt(sp_desktop_size,mContext,size);
    }
    public static int getDesktopSize(Context mContext){
        return PreferenceUtil.getInt(sp_desktop_size,mContext,Text_Size_Normal);
    }

    public static void setDesktopColor(Context mContext,int color){
        PreferenceUtil.putInt(sp_desktop_color,mContext,color);
    }
    public static int getDesktopColor(Context mContext){
        return PreferenceUtil.getInt(sp_desktop_color,mContext,-1);
    }


    public static void setDesktopTranslate(Context mContext,boolean boo){
        PreferenceUtil.putBoolean(sp_desktop_translate,mContext,boo);
    }
    public static boolean getDesktopTranslate(Context mContext){
        return PreferenceUtil.getBoolean(sp_desktop_translate,mContext,true);
    }

    public static void setDesktopLock(Context mContext,boolean boo){
        PreferenceUtil.putBoolean(sp_desktop_lock,mContext,boo);
    }
    public static boolean getDesktopLock(Context mContext){
        return PreferenceUtil.getBoolean(sp_desktop_lock,mContext,false);
    }
}
