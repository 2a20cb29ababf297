/*
 * Shows and saves the app's user settings and handles the actions behind each settings row.
 * onCreate fills the screen from stored preferences and a view model, wires row clicks and switch
 * listeners, and subscribes to share and player events on RxBus. Most switches save their new
 * state as soon as they change, and tapping a row flips its switch. A self-rescheduling runnable
 * redraws the sleep-timer text every second. Share events load a thumbnail with Glide, then pass
 * it to the matching ShareUtil call.
 */
package com.zalravia.universal.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zalravia.common.CommonApplication;
import com.zalravia.common.http.NetWorkConfig;
import com.zalravia.common.persistence.XKeyValue;
import com.zalravia.common.util.CleanCacheUtil;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.DeviceUtil;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.common.util.rx.event.ShareEvent;
import com.zalravia.common.widget.CustomDialog;
import com.zalravia.universal.LanrenApplication;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.base.BaseUIShare;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.XDatabase;
import com.zalravia.universal.mvvm.viewmodel.MainMineViewModel;
import com.zalravia.universal.pop.ItemSelectDialog;
import com.zalravia.universal.pop.ShareDialog;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.ImageUtil;
import com.zalravia.universal.utils.PackageUtil;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zalravia.universal.utils.ShareUtil;
import com.zalravia.universal.utils.TimeUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zalravia.universal.view.SwitchButton;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The layout is attached through the ContentView annotation, and the fields below are bound
 * through ViewInject; onCreate reads them only after super.onCreate returns.
 */
@ContentView(R.layout.activity_setting)
public class SettingActivity extends BaseUIShare implements View.OnClickListener {

    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.rl_version)
    RelativeLayout mRlVersion;
    @ViewInject(R.id.rl_commit)
    RelativeLayout mRlCommit;
    @ViewInject(R.id.rl_praise)
    RelativeLayout mRlPraise;
    @ViewInject(R.id.rl_recommend)
    RelativeLayout mRlRecommend;
    @ViewInject(R.id.rl_cache)
    RelativeLayout mRLCache;
    @ViewInject(R.id.rl_line)
    RelativeLayout mRlLine;
    @ViewInject(R.id.rl_light)
    RelativeLayout mRllight;
    @ViewInject(R.id.rl_download)
    RelativeLayout mRlDownload;
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.rl_notification)
    LinearLayout mRlNotification;
    @ViewInject(R.id.rl_desktop)
    RelativeLayout mRlDesktop;
    @ViewInject(R.id.rl_home_back)
    RelativeLayout mRlHomeBack;
    @ViewInject(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Debug panel, kept hidden until setBlackDoor reveals it; edt_backdoor holds the host text
     * that the rl_commit click turns into the base URL.
     */
    @ViewInject(R.id.rl_backdoor)
    RelativeLayout mRlBackdoor;
    @ViewInject(R.id.edt_backdoor)
    EditText edt_backdoor;
    @ViewInject(R.id.tv_version_new)
    TextView mTvVersionNew;
    @ViewInject(R.id.tv_version)
    TextView mTvVersion;
    @ViewInject(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @ViewInject(R.id.tv_line)
    TextView mTvLine;
    @ViewInject(R.id.tv_line_notice)
    TextView mTvLineNotice;
    @ViewInject(R.id.tb_light)
    SwitchButton mTbLight;
    @ViewInject(R.id.tb_download)
    SwitchButton mTbDownload;
    @ViewInject(R.id.tb_play)
    SwitchButton mTbPlay;
    @ViewInject(R.id.tb_desktop)
    SwitchButton mTbDesktop;
    @ViewInject(R.id.personalize_recommend_sw)
    SwitchButton mPersonalizeSwitch;
    @ViewInject(R.id.ll_play_close)
    LinearLayout mLLClose;
    /**
     * Rewritten every second by refreshClose through initClose, so the timer countdown stays
     * current without further events.
     */
    @ViewInject(R.id.tv_close_notice)
    TextView mTvClose;
    @ViewInject(R.id.switch_recommend)
    SwitchButton recommendSwitch;
    @ViewInject(R.id.tb_notification)
    SwitchButton mTbNotification;
    @ViewInject(R.id.tb_back)
    SwitchButton mTbBack;


    @ViewInject(R.id.speedText)
    TextView speedText;
    @ViewInject(R.id.speedSetView)
    View speedSetView;
    @ViewInject(R.id.setting_score_text)
    TextView scoreText;
    @ViewInject(R.id.setting_score)
    LinearLayout scoreView;
    @ViewInject(R.id.setting_score_engine)
    LinearLayout scoreEngine;
    @ViewInject(R.id.setting_score_engine_text)
    TextView scoreEngineText;

    /**
     * The speed dialog is the only dialog kept in a field, so onDestroy can dismiss it; the score
     * dialogs are not stored.
     */
    private QMUIDialog speedDialog;

    {
        // Instance initializer: it runs before the constructor body, so these final arrays are set
        // long before onCreate builds any dialog from them.
        speedArray = new String[]{"0.4", "0.6", "0.8", "1.0", "1.2", "1.4", "1.6", "1.8", "2.0"};
        scoreArray = new String[]{"正常模式", "严格模式"};
        scoreEngineArray = new String[]{"默认", "在线"};
    }

    /**
     * Each array index is the "which" value its menu dialog returns; scoreArray index 1 is saved
     * as -1, and scoreEngineArray index 0 is saved as "native".
     */
    private final String[] speedArray;
    private final String[] scoreArray;
    private final String[] scoreEngineArray;

    /**
     * State for setBlackDoor: when the title was last tapped, how many quick taps have been
     * counted, and whether the debug panel is showing.
     */
    private long mExitTime = 0;
    private int position;
    private boolean isBlackDoorOpen = false;

    /**
     * Kept so that initOnclick can drop a stale subscription before making a new one, and so
     * onDestroy can remove both.
     */
    private Subscription sbShare;
    private Subscription mSbPlayer;

    private MainMineViewModel mViewModel;

    @Override
    protected String setPageName() {
        return "设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView creates mViewModel, and initDate calls
        // mViewModel.getExtUserInfo() at once, so initView must run before initDate.
        super.onCreate(savedInstanceState);
        initView();
        initOnclick();
        initDate();
        initVersion();
        refreshClose();
    }

    private void initView() {
        // 应用市场id
        String qukuaiqianId = DeviceUtil.getAppMetaData(CommonApplication.applicationContext, "TD_CHANNEL_ID");

        float speed = TypeConstant.getSpeed(this);
        // The stored float is shown with an "x" suffix, so 1.0f appears as "1.0x".
        speedText.setText(speed + "x");

        int slack = XKeyValue.INSTANCE.getInt("score_slack", 0);
        // Strict mode is stored as -1, so it is mapped back to index 1; any other stored value is
        // used directly as the index, and the default 0 shows scoreArray[0].
        scoreText.setText(scoreArray[slack == -1 ? 1 : slack]);

        String engineType = XKeyValue.INSTANCE.getString("sk_engine_type", "");
        boolean isMixVip = DBUtil.INSTANCE.isMixVip();
        // With no saved engine, the default depends on isMixVip: "native" when it is true, "cloud"
        // when it is false. Only "native" shows the first label; every other value shows the
        // second.
        if (engineType.isEmpty()) {
            engineType = isMixVip ? "native" : "cloud";
        }
        scoreEngineText.setText(engineType.equals("native") ? "默认" : "在线");

        boolean isPersonalize = PreferenceUtil.getBoolean("sp_personalize", this);
        mPersonalizeSwitch.setChecked(isPersonalize);

        // The praise row is hidden when PackageUtil.isSpecial is true or the channel is
        // google_play; otherwise it stays visible.
        int visible = View.VISIBLE;
        if (PackageUtil.isSpecial(mContext) || // 特殊包不显示好评
                "google_play".equals(qukuaiqianId) // google_play不显示好评
        ) {
            visible = View.GONE;
        }
        mRlPraise.setVisibility(visible);

        mViewModel = new ViewModelProvider(this).get(MainMineViewModel.class);
        // The push switch follows the server: openPushFlag "1" from the user-info request checks
        // it, and openStatus 1 from the push-status update checks it.
        mViewModel.getGetExtUserInfo().observe(this, userInfoDatas -> mTbNotification.setChecked("1".equals(userInfoDatas.getOpenPushFlag())));
        mViewModel.getSetMessagePushStatus().observe(this, datas -> mTbNotification.setChecked(datas.getOpenStatus() == 1));
    }

    /**
     * 初始化点击事件
     */
    private void initOnclick() {
        mRlPraise.setOnClickListener(this);
        mRlRecommend.setOnClickListener(this);
        mRlBack.setOnClickListener(this);
        mRlVersion.setOnClickListener(this);
        mTvTitle.setOnClickListener(this);
        mRlCommit.setOnClickListener(this);
        mLLClose.setOnClickListener(this);
        mRLCache.setOnClickListener(this);
        mRlLine.setOnClickListener(this);
        mRllight.setOnClickListener(this);
        speedSetView.setOnClickListener(this);
        scoreView.setOnClickListener(this);
        scoreEngine.setOnClickListener(this);

        // 设置是否长亮实现
        mTbLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saves the keep-screen-on flag and records an analytics event on every change.
            TypeConstant.setNowPassageLight(mContext, isChecked);
            AnalyzeUtil.bindEvent(this, getString(R.string.count_light));
        });

        // Personalized recommendation is only a local boolean preference under sp_personalize.
        mPersonalizeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> PreferenceUtil.putBoolean("sp_personalize", this, isChecked));

        recommendSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> TypeConstant.saveIsOpenRecommend(this, isChecked));

        // 判断是否显示推荐
        recommendSwitch.setChecked(TypeConstant.isOpenRecommend(this));

        // 设置仅Wi-Fi下载
        mRlDownload.setOnClickListener(this);
        mTbDownload.setOnCheckedChangeListener((buttonView, isChecked) -> TypeConstant.setOnlyWifiDownload(mContext, isChecked));

        // 设置仅Wi-Fi下播放
        mRlPlay.setOnClickListener(this);
        mTbPlay.setOnCheckedChangeListener((buttonView, isChecked) -> TypeConstant.setOnlyWifiPlay(mContext, isChecked));

        // 设置推送通知
        mTbNotification.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.setMessagePushStatus(isChecked ? 1 : 0));

        // 桌面悬浮入口
        mRlDesktop.setOnClickListener(this);
        // The desktop entry is not saved here: a PlayerEvent of type 7 is posted, and the
        // subscriber below stores it and calls initDesktop.
        mTbDesktop.setOnCheckedChangeListener((buttonView, isChecked) -> RxBus.getInstance().postEvent(new PlayerEvent(7, isChecked)));

        // 后台音频
        mRlHomeBack.setOnClickListener(this);
        mTbBack.setOnCheckedChangeListener((buttonView, isChecked) -> TypeConstant.setHomeBack(mContext, isChecked));

        // Removing the old subscription before replacing the field keeps each event type from
        // having two live subscribers in this activity.
        RxSubscriptions.remove(sbShare);
        sbShare = RxBus
                .getInstance()
                .toObservable(ShareEvent.class)
                .subscribe(this::goToShare);
        RxSubscriptions.add(sbShare);
        RxSubscriptions.remove(mSbPlayer);
        mSbPlayer = (RxBus.getInstance()
                .toObservable(PlayerEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only type 7, the desktop-entry toggle, is handled; other PlayerEvent types
                    // are ignored here.
                    switch (event.getType()) {
                        case 7:
                            TypeConstant.setDesktopShow(mContext, event.isShowDesktop());
                            initDesktop();
                            break;
                    }
                }));
        RxSubscriptions.add(mSbPlayer);

    }

    /**
     * 初始化数据
     */
    private void initDate() {
        // Queued on mRlBack's message queue, so the switches and texts are filled only after
        // onCreate has returned and all listeners are attached.
        mRlBack.post(() -> {
            initLine();
            initCache();
            initLight();
            initDownload();
            initPlay();
            initDesktop();
            initClose();
            initHomeBack();
        });
        // Starts the user-info request; its result reaches the notification switch through the
        // observer registered in initView.
        mViewModel.getExtUserInfo();
    }

    private void initLine() {
        // Statuses 1 and 2 both show "open" with different notice text, 0 shows "closed" and hides
        // the notice, and any other value leaves the views unchanged.
        switch (TypeConstant.getLineStatus(mContext)) {
            case 1:
                mTvLine.setText(getString(R.string.line_open));
                mTvLineNotice.setVisibility(View.VISIBLE);
                mTvLineNotice.setText(getString(R.string.line_notice_replace_programe));
                break;
            case 2:
                mTvLine.setText(getString(R.string.line_open));
                mTvLineNotice.setVisibility(View.VISIBLE);
                mTvLineNotice.setText(getString(R.string.line_notice_replace_sentence));
                break;
            case 0:
                // 关闭
                mTvLine.setText(getString(R.string.line_close));
                mTvLineNotice.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initLight() {
        // 设置是否常亮按钮
        mTbLight.setChecked(TypeConstant.isAlawaysLight(mContext));
    }

    private void initCache() {
        try {
            // getTotalCacheSize returns the display text directly; any exception is only printed,
            // and the previous text stays.
            mTvCacheSize.setText(CleanCacheUtil.INSTANCE.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDownload() {
        // 设置只在Wi-Fi下才能下载音频文件
        mTbDownload.setChecked(TypeConstant.getOnlyWifiDownload(mContext));
    }

    private void initPlay() {
        // 设置只在Wi-Fi下才能播放音频文件
        mTbPlay.setChecked(TypeConstant.getOnlyWifiPlay(mContext));
    }

    private void initDesktop() {
        // When the desktop entry is on, the application is asked to check the overlay permission
        // before the switch is synced.
        if (TypeConstant.getDesktopShow(mContext)) {
            LanrenApplication.getInstance().checkFloatPermission();
        }
        mTbDesktop.setChecked(TypeConstant.getDesktopShow(mContext));
    }

    private void initHomeBack() {
        mTbBack.setChecked(TypeConstant.getHomeBack(mContext));
    }

    @Override
    public void onClick(View v) {
        // Rows for light, download, play, desktop and home-back only flip their switch; the switch
        // listeners set in initOnclick do the saving.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_version:
                // Nothing happens on the google_play channel. One package name uses the inherited
                // checkAppVersion flow, and every other package uses checkVersion.
                if (!"google_play".equals(DeviceUtil.getAppMetaData(CommonApplication.applicationContext, "TD_CHANNEL_ID"))) {
                    if ("com.example.lanrenenglish".equals(
                            PackageUtil.getNowApplication(mContext))) {
                        checkAppVersion(true, true, true, null);
                    } else {
                        checkVersion();
                    }
                }
                break;
            case R.id.tv_title:
                setBlackDoor();
                break;
            case R.id.rl_commit:
                UrlConstant.url_title = "http://" + edt_backdoor.getText().toString() + "/elrivio/";
                showDefaultToast("提交成功");
                break;
            case R.id.rl_praise:
                // 评论
                AppUtils.OpenCommentLimit(this);
                try {
                    // Opens the app-market page for this package; if no activity can handle the
                    // market URI, the exception is caught and a toast says no market was found.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.lanren_slide_in_from_right, R.anim.donot_move);
                    AnalyzeUtil.bindEvent(this, "mine_comment");
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultToast("未找到对应的应用市场");
                }
                break;
            case R.id.rl_recommend:
                ShareDialog dialog = new ShareDialog();
                dialog.show(getSupportFragmentManager());
                break;
            case R.id.rl_cache: {
                // 清除缓存
                CustomDialog.Builder customBuilder = new CustomDialog.Builder(this)
                        .setMessage("确定要清除缓存吗？")
                        .setTitle("温馨提示")
                        .setGravity(Gravity.CENTER)
                        .setPositiveButton("确定", (dialog1, which) -> {
                            // After confirming, the cache is cleared and every follow-info row is
                            // deleted, then initCache re-reads the size so the label shows the
                            // cleared amount.
                            dialog1.dismiss();
                            // 清除缓存
                            CleanCacheUtil.INSTANCE.clearTotalCache(this);
                            XDatabase.Companion.readFollowInfoDao().deleteAll();
                            initCache();
                        })
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss());
                customBuilder.create().show();
            }
            break;
            case R.id.rl_line: {
                // Type 7 opens the line picker; the callback in showItemPop re-reads the line
                // status once a line item is chosen.
                showItemPop(7);
            }
            break;
            case R.id.rl_light:
                mTbLight.setChecked(!mTbLight.isChecked());
                break;
            case R.id.rl_download:
                mTbDownload.setChecked(!mTbDownload.isChecked());
                break;
            case R.id.rl_play:
                mTbPlay.setChecked(!mTbPlay.isChecked());
                break;
            case R.id.ll_play_close: {
                // Type 1 opens the timer picker; the new choice shows up on the next refreshClose
                // tick rather than through the callback.
                showItemPop(1);
                AnalyzeUtil.bindEvent(this, getString(R.string.count_listening_close));
            }
            break;
            case R.id.rl_desktop:
                mTbDesktop.setChecked(!mTbDesktop.isChecked());
                break;
            case R.id.rl_home_back:
                mTbBack.setChecked(!mTbBack.isChecked());
                break;
            case R.id.speedSetView:
                showSpeedDialog();
                break;
            case R.id.setting_score:
                showSelectScoreLevelDialog();
                break;
            case R.id.setting_score_engine:
                showSelectScoreEngineDialog();
                break;
            default:
                break;
        }
    }

    private void showSelectScoreEngineDialog() {
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(scoreEngineArray, (dialog, which) -> {
                    dialog.dismiss();
                    // 保存setting
                    scoreEngineText.setText(scoreEngineArray[which]);

                    // Index 0 is saved as "native" and any other index as "cloud", the same values
                    // that initView reads back.
                    XKeyValue.INSTANCE.putString("sk_engine_type", which == 0 ? "native" : "cloud");
                }).show();
    }

    private void showSelectScoreLevelDialog() {
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(scoreArray, (dialog, which) -> {
                    dialog.dismiss();
                    // 保存setting
                    scoreText.setText(scoreArray[which]);
                    // Choosing index 1, strict mode, stores -1; index 0 stores 0. initView maps -1
                    // back to index 1.
                    XKeyValue.INSTANCE.putInt("score_slack", which == 1 ? -1 : which);
                }).show();
    }

    private void showSpeedDialog() {
        speedDialog = new QMUIDialog.CheckableDialogBuilder(this)
                .setTitle("请选择播放速度")
                .addItems(speedArray, (dialog, which) -> {
                    dialog.dismiss();
                    // 保存setting
                    TypeConstant.setSpeed(this, Float.parseFloat(speedArray[which]));
                    speedText.setText(speedArray[which] + "x");
                }).show();
    }

    /**
     * 显示选择弹窗
     *
     * @param type 弹窗类型
     */
    private void showItemPop(int type) {
        ItemSelectDialog dialog = new ItemSelectDialog();
        dialog.setType(type);
        dialog.setOnItemClick((mtype, content) -> {
            // Only line selections need a refresh here; other types return without changes.
            if (mtype != ItemSelectDialog.Type_Line) {
                return;
            }
            initLine();
        });
        dialog.show(getSupportFragmentManager());
    }

    private void initClose() {
        String timeText = "";
        // Timer_Close_Type is static in AudioService, so this reads the running timer state
        // directly and does not wait for an event.
        switch (AudioService.Timer_Close_Type) {
            case AudioService.Timer_Close_end:
                // 当前文章播放完后停止
                timeText = "当前文章播放完后停止";
                break;
            case AudioService.Timer_Close_Normal:
                // 关闭
                timeText = "关闭";
                break;
            default:
                // 具体时间点
                AudioService service = AudioService.getInstance();
                if (service != null) {
                    // Remaining milliseconds until auto-close; for example, a close time 90000 ms
                    // from now passes 90000 to the formatter. If no service instance exists, the
                    // text becomes empty.
                    Long timeText_difference = service.getAutoCloseTime() - System.currentTimeMillis();
                    timeText = TimeUtil.returnFormTimeClose(timeText_difference) + getString(R.string.time_close_notcie);
                }
                break;
        }
        mTvClose.setText(timeText);
    }

    /**
     * 每秒刷新定时关闭提示
     */
    private void refreshClose() {
        // Runs initClose once a second and then posts itself again, so the countdown keeps
        // updating for as long as the chain keeps running.
        mRlBack.postDelayed(() -> {
            initClose();
            refreshClose();
        }, 1000);
    }

    /**
     * 进入调试模式
     */
    private void setBlackDoor() {
        // Only a tap within 2000 ms of the previous one adds to the count, and a slower tap just
        // restarts the timer without clearing the count. From a fresh start, the first tap sets
        // the time and five quick taps after it toggle the panel and reset the count to 0.
        if ((System.currentTimeMillis() - mExitTime) < 2000) {
            position++;
            if (position >= 5) {
                if (isBlackDoorOpen) {
                    mRlBackdoor.setVisibility(View.GONE);
                    showDefaultToast("调试模式已关闭");
                } else {
                    mRlBackdoor.setVisibility(View.VISIBLE);
                    showDefaultToast("调试模式已开启");
                }
                isBlackDoorOpen = !isBlackDoorOpen;
                position = 0;
            }
            mExitTime = System.currentTimeMillis();
        } else {
            mExitTime = System.currentTimeMillis();
        }
    }

    private void goToShare(final ShareEvent shareEvent) {
        // 统计分享
        switch (shareEvent.getType()) {
            case 0:
            case 1:
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_qq));
                break;
            case 2:
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_sina));
                break;
            case 3:
            case 4:
                AnalyzeUtil.bindEvent(this, getString(R.string.count_share_wx));
                break;
        }
        // One package name counts as the main app, and that choice sets both the share title
        // wording and the image URL.
        boolean isMain = PackageUtil.getNowApplication(this).equals("com.ixbefen.elrivio");
        String shareText = "用什么学英语，我推荐"
                + (isMain ? "英语音标" : "懒人英语")
                + "App";
        // The share target is a download page built from the current package name.
        String targetUrl = "http://a.app.qq.com/o/simple.jsp?pkgname="
                + PackageUtil.getNowApplication(this);
        String url_img = "";
        //用于区分主APP
        if (isMain) {
            url_img = "https://file.market.xiaomi.com/thumbnail/PNG/l114/AppStore/0854b851a441145c110b0bd6a68c59f0c9da3a238";
        } else {
            url_img = "https://image.appvendor.example/app/share/180.png";
        }

        String url = url_img;
        String finalShareText = "海量的英语听力口语学习资源，覆盖小学、初中、高中、大学、商务、四六级、托福雅思、专四专八等，英语新闻VOA、BBC、经济学人等每日更新，趣味与实用的完美结合";
        // Sharing waits for Glide to load the image as a Bitmap; the actual share happens in
        // onResourceReady, so nothing is shared if the load never finishes.
        Glide.with(this).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The thumbnail is used only by the WeChat cases; the QQ and Qzone calls
                        // pass the image URL instead.
                        Bitmap thumBmp = ImageUtil.createBitmapThumbnail(resource, false);
                        switch (shareEvent.getType()) {
                            case 0:
                                ShareUtil.share2QQ(mContext, shareText, finalShareText,
                                        targetUrl, url,
                                        "", listener);
                                break;
                            case 1:
                                ArrayList<String> imageList = new ArrayList<>();
                                imageList.add(url);
                                ShareUtil.share2Qzone(mContext, shareText, finalShareText, targetUrl,
                                        imageList, listener);
                                break;
                            case 2:
                                // Type 2 is counted above but shares nothing.
                                break;
                            case 3:
                                // Types 3 and 4 make the same call and differ only in the boolean
                                // passed to share2WeChat; both first check isWXAppInstalled on api
                                // and show a toast if it is false.
                                if (api.isWXAppInstalled()) {
                                    ShareUtil.share2WeChat(
                                            shareText,
                                            finalShareText,
                                            targetUrl,
                                            thumBmp,
                                            false,
                                            api);
                                } else {
                                    showDefaultToast("您还未安装微信");
                                }
                                break;
                            case 4:
                                if (api.isWXAppInstalled()) {
                                    ShareUtil.share2WeChat(
                                            shareText,
                                            finalShareText,
                                            targetUrl, thumBmp,
                                            true,
                                            api);
                                } else {
                                    showDefaultToast("您还未安装微信");
                                }
                                break;
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed here so the dialog does not outlive the activity window.
        if (speedDialog != null) {
            speedDialog.dismiss();
        }
        // Both RxBus subscriptions are removed so that events posted after destruction no longer
        // reach this activity.
        RxSubscriptions.remove(sbShare);
        RxSubscriptions.remove(mSbPlayer);
    }

    /**
     * 检查是否为最新版本
     */
    private void checkVersion() {
        // When checkNewVersion reports the current version, a toast says so; otherwise the user is
        // sent to the market page, with the same fallback toast as the praise row.
        if (checkNewVersion(PackageUtil.getVersionName(this.mContext))) {
            showDefaultToast("当前已是最新版本!");
        } else {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                overridePendingTransition(R.anim.lanren_slide_in_from_right, R.anim.donot_move);
                AnalyzeUtil.bindEvent(this, "mine_comment");
            } catch (Exception e) {
                e.printStackTrace();
                showDefaultToast("未找到对应的应用市场");
            }
        }
    }

    /**
     * 初始化版本号
     */
    private void initVersion() {
        String appName = "";
        // Maps the package name to a short code used in the version label; an unknown package
        // leaves the code empty.
        switch (PackageUtil.getNowApplication(mContext)) {
            case "com.binfenenglish.elrivio":
                appName = "b";
                break;
            case "com.binfenyingyu.voa":
                appName = "voa";
                break;
            case "com.binfenyingyu.bbc":
                appName = "bbc";
                break;
            case "com.binfenyingyu.ted":
                appName = "ted";
                break;
            case "com.lanrenxue.nce":
                appName = "n";
                break;
            case "com.binfenenglish.kouyutong":
                appName = "y";
                break;
            case "com.binfenyingyu.graduate":
                appName = "g";
                break;
            case "com.binfenyingyu.speaking":
                appName = "s";
                break;
            case "com.ixbefen.elrivio":
                appName = "ipa";
                break;
            case "com.binfenyingyu.junior":
                appName = "junior";
                break;
            case "com.binfenyingyu.cet4":
                appName = "cet4";
                break;
            case "com.binfenyingyu.cet6":
                appName = "cet6";
                break;
            case "com.example.lanrenenglish":
                appName = "l";
                break;
            default:
                break;
        }
        String versionName = PackageUtil.getVersionName(this.mContext);

        // Label format is v, version, code, channel, then a suffix for the environment. For
        // example, version 3.2.1, code voa, channel abc on the test server gives
        // v3.2.1.voa.abc.bate; the release environment adds no suffix.
        String str = "";
        if (NetWorkConfig.INSTANCE.getEnvironmentType() == NetWorkConfig.INSTANCE.getEnvironmentType_Local()) { // 本机
            str = "v" + versionName + "." + appName + "."+DeviceUtil.getAppMetaData(this, "TD_CHANNEL_ID")+".local";
        } else if (NetWorkConfig.INSTANCE.getEnvironmentType() == NetWorkConfig.INSTANCE.getEnvironmentType_Test()) { // 测试服
            str = "v" + versionName + "." + appName + "."+DeviceUtil.getAppMetaData(this, "TD_CHANNEL_ID")+".bate";
        }else if (NetWorkConfig.INSTANCE.getEnvironmentType() == NetWorkConfig.INSTANCE.getEnvironmentType_Uat()) { // 仿真
            str = "v" + versionName + "." + appName + "."+DeviceUtil.getAppMetaData(this, "TD_CHANNEL_ID")+".uat";
        } else {
            str = "v" + versionName + "." + appName + "."+DeviceUtil.getAppMetaData(this, "TD_CHANNEL_ID");
        }
        BaseUI.showDefaultTag("str " + str);
        mTvVersion.setText(str);

        // Every package except one then runs checkNewVersion, to color the label and show or hide
        // the new-version badge.
        switch (PackageUtil.getNowApplication(mContext)) {
            case "com.example.lanrenenglish":
                break;
            default:
                checkNewVersion(versionName);
                break;
        }
    }

    /**
     * 比较版本号
     *
     * @param now 本地版本号
     * @return 已是最新版本时返回true
     */
    private boolean checkNewVersion(String now) {
        // The stored newest version is compared as a plain string. An empty value or an exact
        // match returns true with grey text; any other value, for example newest 3.3.0 against
        // 3.2.1, turns the label blue, shows the badge, and returns false.
        String newest = TypeConstant.getVersionNewest(mContext);
        if (!TextUtils.isEmpty(newest) && !newest.equals(now)) {
            mTvVersion.setTextColor(ContextCompat.getColor(mContext, R.color.ranran_blue));
            mTvVersionNew.setVisibility(View.VISIBLE);
            return false;
        } else {
            mTvVersion.setTextColor(ContextCompat.getColor(mContext, R.color.ranran_textcolor_grey));
            mTvVersionNew.setVisibility(View.GONE);
            return true;
        }
    }
}
