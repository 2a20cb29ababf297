/*
 * Runs the app's audio playback as an Android service that has two players. The SoundService
 * binder plays program items in listening mode and tracks lyric sentences, and a
 * FlipAudioExoPlayerManager plays radio stations in FM mode; the mode field chooses which one each
 * command acts on. Commands arrive in two ways: as start intents carrying a COMMOND_ code, sent by
 * the notification buttons, the media session and other screens, and as RxBus and EventBus events
 * subscribed in onCreate. In listening mode, initListenMode selects the item, initBinder prepares
 * its local or remote file, and onPrepared starts it or holds it paused; a 100 ms timer then runs
 * getPlayerPosition and posts PlayerEvent updates, and onCompletion picks the next item by the
 * saved loop type. Static fields hold shared settings such as speed, loop type, service type and
 * sleep timer, and getInstance exposes the instance stored in onCreate until onDestroy clears it.
 */
package com.zalravia.universal.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.aocate.presto.service.IOnBufferingUpdateListenerCallback_0_8;
import com.aocate.presto.service.IOnCompletionListenerCallback_0_8;
import com.aocate.presto.service.IOnErrorListenerCallback_0_8;
import com.aocate.presto.service.IOnPitchAdjustmentAvailableChangedListenerCallback_0_8;
import com.aocate.presto.service.IOnPreparedListenerCallback_0_8;
import com.aocate.presto.service.IOnSpeedAdjustmentAvailableChangedListenerCallback_0_8;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.NotificationTarget;
import com.falconware.prestissimo.SoundService;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.permissionx.guolindev.PermissionX;
import com.zalravia.common.base.CommonActivity;
import com.zalravia.common.config.AppConfig;
import com.zalravia.common.util.ActivityUtil;
import com.zalravia.common.util.BuriedPointUtil;
import com.zalravia.common.util.DateUtil;
import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.ToastUtils;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.DesktopEvent;
import com.zalravia.common.util.rx.event.DownloadEvent;
import com.zalravia.common.util.rx.event.DownloadNowEvent;
import com.zalravia.common.util.rx.event.FmPlayerEvent;
import com.zalravia.common.util.rx.event.IntensiveEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.fanzhuan.media.FlipAudioExoPlayerManager;
import com.zalravia.library_model.eventbus.EventHanleBottomPlayerView;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.FmEntity;
import com.zalravia.library_model.lanren_entity.HistoryEntity;
import com.zalravia.library_model.lanren_entity.LrcEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.LanrenApplication;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.SimpleSuccessCallback;
import com.zalravia.universal.db.material.history.IHistoryDao;
import com.zalravia.universal.db.material.history.IHistoryFactory;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.mvvm.activity.RadioPalyActivity;
import com.zalravia.universal.receiver.MediaButtonIntentReceiver;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.ui.fragment.BottomPlayerFragment;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.GlideCropTransform;
import com.zalravia.universal.utils.LanrenDownloadUtil;
import com.zalravia.universal.utils.NotificationUtil;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zalravia.universal.utils.SyncUtil;
import com.zalravia.universal.utils.TimeUtil;
import com.zalravia.universal.utils.ToolLargeToolProxy;
import com.zalravia.universal.utils.UserDateUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zalravia.universal.video.utils.SDCardUtils;
import com.zalravia.universal.view.ToastNormal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.common.util.MD5;
import org.xutils.http.RequestParams;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends SoundService, whose binder (getBinder) is the listening-mode player; the overrides near
 * the end implement ListeningPlayerInterface by forwarding each call to that binder with session
 * id 0L. Radio playback goes through a separate FlipAudioExoPlayerManager, and mode decides which
 * of the two a command, focus change or notification acts on.
 */
public class AudioService extends SoundService implements ListeningPlayerInterface{

    /**
     * AUDIO_MODE_LISTEN (0, the default) or AUDIO_MODE_FM. It is set by initListenMode and
     * initFmMode and read by the focus listener, onStartCommand, the notification builders and
     * runnable_close.
     */
    private int mode;

    private Context mContext;
    /**
     * Program items of the current listening list; the item whose selected flag is set is the
     * current one, as found by getCurrListPos. The list holds the same item objects the caller
     * passed, so setSelected calls made here are visible through those references too.
     */
    private List<CategoryProgramItemEntity.DatasBean> mProgramItemList=new ArrayList<>();

    public CategoryProgramItemEntity.DatasBean getCurrProgramItem() {
        return mCurrProgramItem;
    }

    /**
     * Item now loaded in the listening player; null until the first initListenMode gets past its
     * early returns. start, stop, the notification builders and the lyric loading all read its
     * fields.
     */
    private CategoryProgramItemEntity.DatasBean mCurrProgramItem;
    /**
     * Handles for the RxBus subscriptions made in initEvent, kept so each can be removed before it
     * is replaced and again in onDestroy.
     */
    private Subscription mSb;
    private Subscription mSbDownload;
    private Subscription mSbFm;
    /**
     * Sentence timing data for the current item. initMessage clears it for each new item, and
     * setMessage or setFileEntity fill it later, asynchronously. While it is null, the refresh
     * timer skips sentence tracking and posts index -1.
     */
    private LrcEntity mFileEntity =null;



    /**
     * Last known playback position in milliseconds. Every timer tick refreshes it, pausing uses it
     * as the resume and seek point, and onCompletion resets it to 0.
     */
    private int currentProgress;
    /**
     * Index of the current sentence in mFileEntity's message list, or -1 when no sentence applies.
     * postEvent writes it after each tick, and initListenMode and initFmMode reset it.
     */
    private int position=-1;

    /**
     * Repeats left for the current sentence in CIRCLE_TYPE_SINGLE. getPlayerPosition counts it
     * down at each sentence end, and it is reloaded from TypeConstant.getNowPassageCircleIndex
     * when a new loop starts.
     */
    public int circle_times_now=10000;
    private String TAG = "AudioServiceLog";

    /**
     * Source handed to the player: the downloaded file's path when that file exists, otherwise the
     * item's remote mp3 address. startOrPausePlayer does nothing while it is empty.
     */
    public String playPath;


    /**
     * Playback behaviour for listening mode. Normal follows sentences, intensive stops after each
     * sentence and posts IntensiveEvent, and AB loops between the two millisecond marks in
     * list_ab_position. The static field is shared with other classes, and initListenMode sets it
     * back to normal.
     */
    public static final int Service_Type_Normal =257;
    public static final int Service_Type_Intensive=258;
    public static final int Service_Type_AB=259;
    public static int Service_Type=Service_Type_Normal;

    /**
     * Refresh timer created by startRefreshCircleTimer; its task runs on the Timer's own thread
     * every 100 ms. A cancelled Timer cannot be rescheduled, so each restart creates a new one.
     */
    private Timer timer;

    /**
     * Extra keys read by onStartCommand; INTENT_KEY_COMMOND carries one of the COMMOND_ codes
     * below.
     */
    public static final String INTENT_KEY_COMMOND="COMMOND";
    public static final String INTENT_KEY_INIT_LISTEN="INIT_LISTEN";
    public static final String INTENT_KEY_INIT_FM="INIT_FM";
    public static final String INTENT_KEY_SEEK_TIME="SEEK_TIME";
    public static final String INTENT_KEY_PLAY="PLAY";
    public static final String INTENT_KEY_SEEK_POSITION="SEEK_POSITION";
    public static final String INTENT_KEY_MEDIA_BUTTON="MEDIA_BUTTON";

    /**
     * Command codes dispatched by onStartCommand. The notification buttons send CLOSE, LAST_FILE,
     * START_PAUSE, NEXT_FILE, DESKTOP and COLLECT through initRemoteViewAction.
     */
    public static final int COMMOND_INIT_LISTEN=153;
    public static final int COMMOND_INIT_FM=256;
    public static final int COMMOND_START_PAUSE=257;
    public static final int COMMOND_SEEK=258;
    public static final int COMMOND_LAST_FILE=259;
    public static final int COMMOND_NEXT_FILE=260;
    public static final int COMMOND_LAST_SENT=261;
    public static final int COMMOND_NEXT_SENT=262;
    public static final int COMMOND_Play=263;
    public static final int COMMOND_PAUSE=264;
    public static final int COMMOND_STOP=265;
    public static final int COMMOND_CLOSE=272;
    public static final int COMMOND_UNLOCK=273;
    public static final int COMMOND_DESKTOP=274;
    public static final int COMMOND_COLLECT=275;

    /**
     * Values taken by mode.
     */
    public static final int AUDIO_MODE_LISTEN=0;
    public static final int AUDIO_MODE_FM=1;


    /**
     * Playback speed. It is static so initBinder can reapply it to every newly prepared source;
     * setSpeed updates it.
     */
    public static float speed=1f;



    /**
     * Loop type: normal tracks sentences as they pass, and single repeats the current sentence
     * circle_times_now times with a pause between repeats.
     */
    public static final int CIRCLE_TYPE_NORMAL=513;
    public static final int CIRCLE_TYPE_SINGLE=514;
    public static int CIRCLE_TYPE= CIRCLE_TYPE_NORMAL;

    /**
     * Sleep timer choices. The 15, 30, 45 and 60 minute values schedule runnable_close in
     * setPendingIntent, Timer_Close_end is checked when the current item completes, and
     * Timer_Close_Normal means no timer.
     */
    public static final int Timer_Close_15=769;
    public static final int Timer_Close_30=770;
    public static final int Timer_Close_45=771;
    public static final int Timer_Close_60=772;
    public static final int Timer_Close_end=773;
    public static final int Timer_Close_Normal=774;

    public static int Timer_Close_Type=Timer_Close_Normal;
    /**
     * Main-looper handler created in initQQPlayer, the last step of onCreate. It runs the sleep
     * timer, the delayed restarts between sentence repeats, the delayed seek in returnWithoutPlay
     * and the notification refreshes posted by start and pause.
     */
    private Handler mHandler;
    /**
     * Wall-clock time in milliseconds at which the sleep timer fires, or 0 when none is set. For
     * example, a 15 minute timer set at time t stores t + 900000.
     */
    private Long autoCloseTime=0L;

    /**
     * Returns the instance stored by onCreate; it is null before the service is created and after
     * onDestroy clears it.
     */
    public static AudioService getInstance() {
        return audioService;
    }

    /**
     * Activity whose bottom player fragment receives show, hide and close-button updates; set by
     * initBottomPlayer.
     */
    public CommonActivity mCurrentAct;

    private static AudioService audioService;

    /**
     * Copy of the station list given to initFmMode. Only one entry has its select flag set, at
     * index fmPos, and currFm is that entry.
     */
    private List<FmEntity.DatasBean> fmList=new ArrayList<>();
    /**
     * Radio player, created by creatFmPlayer for the first station and replaced by a fresh one
     * after a playback error.
     */
    private FlipAudioExoPlayerManager fmPlayer;
    private FmEntity.DatasBean currFm;
    private int fmPos;

    /**
     * Sleep timer action. It clears the timer state so getAutoCloseTime reports 0 again, then
     * pauses whichever player mode selects; the service itself keeps running.
     */
    private Runnable runnable_close=()->{
        Timer_Close_Type=Timer_Close_Normal;
        autoCloseTime=0L;
        if(mode==AUDIO_MODE_FM){
            pauseFmPlayer();
        }else{
            pauseNormalPlayer();
        }
    };


    /**
     * Order matters here. The buses are registered and the static instance set first, init creates
     * the notification channel and AudioManager, initEvent subscribes to RxBus, initializeBinder
     * opens the player session and registers its callbacks, and initQQPlayer finally creates
     * mHandler and the media session.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        mContext = this;
        audioService = this;
        init();
        initEvent();
        initializeBinder();
        initQQPlayer();
    }

    /**
     * Tells the next onPrepared whether to start playing; onPrepared consumes and resets it. When
     * it is false, the prepared item is started and paused at once.
     */
    boolean isShouldPlay=false;


    /**
     * Runs on the main thread for each bottom-bar request. It makes sure the named activity has a
     * bottom player fragment, then shows it with the play/pause state of the active player, or
     * hides it. The global AppConfig.isBottomPlayerClose switch overrides the message and always
     * hides the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventHanleBottomPlayerView message){
        initBottomPlayer(message.getActName());
        if(AppConfig.isBottomPlayerClose){
            if (mCurrentAct != null && mCurrentAct.getMBottomPlayerFragment() != null) {
                ((BottomPlayerFragment)mCurrentAct.getMBottomPlayerFragment()).hidFragmentBottomPlayer();
            }
            return;
        }
        if (mCurrentAct != null && mCurrentAct.getMBottomPlayerFragment() != null) {
            if (message.isShow() && mCurrentAct.getBottomPalyerViewEnable()) {
                if(mode == AUDIO_MODE_LISTEN){
                    if(isPlaying()){
                        ((BottomPlayerFragment)mCurrentAct.getMBottomPlayerFragment()).showFragmentBottomPlayerWithPlayState(true);
                    }else{
                        ((BottomPlayerFragment)mCurrentAct.getMBottomPlayerFragment()).showFragmentBottomPlayerWithPlayState(false);
                    }
                }else if(mode == AUDIO_MODE_FM){
                    // In FM mode fmPlayer exists here, because initFmMode creates it in the same
                    // call that sets that mode.
                    if(!fmPlayer.isPlaying()){
                        ((BottomPlayerFragment)mCurrentAct.getMBottomPlayerFragment()).showFragmentBottomPlayerWithPlayState(false);
                    }else{
                        ((BottomPlayerFragment)mCurrentAct.getMBottomPlayerFragment()).showFragmentBottomPlayerWithPlayState(true);
                    }
                }
            } else {
                ((BottomPlayerFragment)mCurrentAct.getMBottomPlayerFragment()).hidFragmentBottomPlayer();
            }
        }
    }

    private BottomPlayerFragment mBottomPlayerFragment;


    /**
     * Looks up the live activity by class name. When that activity has no bottom player fragment
     * yet but allows one, a hidden BottomPlayerFragment is added into its bottom container.
     * commitNow attaches the fragment before returning, so onMessage can show or hide it straight
     * away. mBottomPlayerFragment keeps the last one created and serves as a fallback target when
     * mCurrentAct is null.
     */
    private void initBottomPlayer(String cls){
        if(ActivityUtil.INSTANCE.getActivity(cls) instanceof CommonActivity) {
            mCurrentAct = ((CommonActivity) ActivityUtil.INSTANCE.getActivity(cls));
            if (mCurrentAct != null) {
                if (mCurrentAct.getMBottomPlayerFragment() == null && mCurrentAct.getBottomPalyerViewEnable()) {
                    mBottomPlayerFragment = new BottomPlayerFragment();
                    mCurrentAct.setMBottomPlayerFragment(mBottomPlayerFragment);
                    mCurrentAct.getSupportFragmentManager().beginTransaction().add(mCurrentAct.getBottomContetnView(), mBottomPlayerFragment, null).hide(mBottomPlayerFragment).commitNow();
                }
            }
            LogUtil.INSTANCE.d("curr:="+mCurrentAct.getLocalClassName()+"==isSHow:"+mCurrentAct.getBottomPalyerViewEnable());
        }
    }


    private NotificationManager mNotificationManager;
    /**
     * Shared by the foreground placeholder and the media notification, so each notify with this id
     * replaces the notification that keeps the service in the foreground.
     */
    private int mNotificationId = 5;
    private String mChannelId = "AudioService";

    private Notification notification;

    private RemoteViews mContentViewBig, mContentViewSmall;

    /**
     * Set while returnWithoutPlay's 500 ms delayed seek is pending, so a second call in that
     * window does nothing.
     */
    private boolean isReturning = false;


    /**
     * Goes foreground before handing out SoundService's binder, so binding alone also keeps
     * playback alive.
     */
    @Override
    public IBinder onBind(Intent intent) {
        startForegroundForService();
        return super.onBind(intent);
    }


    private Boolean isStartForeground = false;
    /**
     * On API 26 and above, posts a minimal ongoing notification and enters the foreground once per
     * service lifetime. onBind and onStartCommand both call it, so whichever runs first does the
     * work, and onDestroy clears the flag. updateNotification later replaces this placeholder
     * through the same id.
     */
    private void startForegroundForService(){
        if (Build.VERSION.SDK_INT >= 26 && !isStartForeground) {
            isStartForeground = true;
            Notification notification = new NotificationCompat.Builder(mContext, mChannelId).setContentTitle(getString(R.string.app_name))
                    .setContentText("使用中").setShowWhen(false).setOngoing(true)
                    .setSmallIcon(R.drawable.icon_logo)
                    .build();
            startForeground(mNotificationId, notification);
        }
    }

    private MediaSessionCompat mMediaSession;
    /**
     * Routes hardware and headset media buttons to MediaButtonIntentReceiver. The receiver
     * component is enabled, a broadcast PendingIntent aimed at it is built, and an active
     * MediaSessionCompat uses both. Each button event reaching the session callback is handed to a
     * new MediaButtonIntentReceiver on the main thread; returning true skips the default transport
     * handling. The playback state only declares the supported actions, not a current state.
     */
    private void initQQPlayer() {

        ComponentName receiver = new ComponentName(
                mContext.getPackageName(),
                MediaButtonIntentReceiver.class.getName()
        );

        mContext.getPackageManager().setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent mediaButtonIntent = new Intent();
        mediaButtonIntent.setComponent(receiver);

        PendingIntent mbrIntent = null;
        // Android 12 (API 31) and later require every PendingIntent to declare its mutability, so
        // the mutable flag is added only there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mbrIntent = PendingIntent.getBroadcast(mContext, 0, mediaButtonIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
        }else{
            mbrIntent = PendingIntent.getBroadcast(mContext, 0, mediaButtonIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        mHandler=new Handler(Looper.getMainLooper());

        mMediaSession = new MediaSessionCompat(mContext, "mbr", receiver, mbrIntent);
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        PlaybackStateCompat state = new PlaybackStateCompat.Builder().setActions(
                PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        ).build();
        mMediaSession.setPlaybackState(state);
        mMediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                new MediaButtonIntentReceiver().onReceive(mContext, mediaButtonIntent);
                return true;
            }
        },mHandler);
        if (!mMediaSession.isActive()) {
            mMediaSession.setActive(true);
        }


    }


    /**
     * Stores the speed statically before applying it, so initBinder can restore it when the next
     * item is prepared.
     */
    public void setSpeed(float s){
        speed=s;
        setPlaybackSpeed(s);
    }

    /**
     * Any earlier sleep timer is cancelled before the new one is scheduled, so choosing
     * Timer_Close_Normal simply turns it off.
     */
    public void setPendingClose(int type){
        Timer_Close_Type=type;
        setPendingIntent();
    }

    /**
     * Cancels the pending runnable_close, then schedules it again for the chosen length. Example:
     * Timer_Close_30 posts it 1800000 ms (30 minutes) ahead and sets autoCloseTime to now +
     * 1800000. Timer_Close_end and unknown types only cancel and leave autoCloseTime as it was;
     * the end-of-item case is handled in onCompletion.
     */
    private void setPendingIntent() {
        mHandler.removeCallbacks(runnable_close);
        switch (Timer_Close_Type){
            case Timer_Close_15:
                mHandler.postDelayed(runnable_close,900000);
                autoCloseTime=System.currentTimeMillis()+900000;
                break;
            case Timer_Close_30:
                mHandler.postDelayed(runnable_close,1800000);
                autoCloseTime=System.currentTimeMillis()+1800000;
                break;
            case Timer_Close_45:
                mHandler.postDelayed(runnable_close,2700000);
                autoCloseTime=System.currentTimeMillis()+2700000;
                break;
            case Timer_Close_60:
                mHandler.postDelayed(runnable_close,3600000);
                autoCloseTime=System.currentTimeMillis()+3600000;
                break;
            case Timer_Close_Normal:
                autoCloseTime=0L;
                break;
            default:break;
        }
    }


    /**
     * On API 26 and above, creates the low-importance notification channel with lights, vibration
     * and sound off, so the ongoing media notification updates silently. Then fetches the
     * AudioManager used for audio focus.
     */
    private void init() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(mChannelId, "示例媒体", NotificationManager.IMPORTANCE_LOW);
            mChannel.enableLights(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.setShowBadge(true);
            mChannel.enableVibration(false);
            mChannel.setBypassDnd(true);
            mChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(mChannel);
        }


        mAm = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Subscribes to three RxBus streams. Each old subscription is removed before it is recreated,
     * so repeated calls do not stack handlers. Each new one is registered with RxSubscriptions so
     * onDestroy can drop it. Errors reaching the error handlers are ignored.
     */
    private void initEvent() {
        RxSubscriptions.remove(mSbDownload);
        mSbDownload = RxBus.getInstance().toObservable(DownloadEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only events for the current item matter: prefix and filename must match, and
                    // the type must be 1, the type initMessage passes when it requests a lyric
                    // download.
                    if(mCurrProgramItem==null){
                        return;
                    }
                    if(event.getBean().getPrefix().equals(mCurrProgramItem.getPrefix()) &&
                            event.getBean().getFilename().equals(mCurrProgramItem.getFilename()) && event.getType()==1){
                        switch (event.getStatus()){
                            case 1:
                                RxBus.getInstance().postEvent(new DownloadNowEvent(DownloadNowEvent.Event_Download_Start));
                                break;
                            // On a finished download the lyrics are parsed straight away, without
                            // the MD5 check, and the item is marked as no longer downloading.
                            case 3:
                                initMessage(true);
                                RxBus.getInstance().postEvent(new DownloadNowEvent(DownloadNowEvent.Event_Download_Success));
                                mCurrProgramItem.setDownloading(false);
                                break;
                            // On failure, the user gets a storage-permission hint when that
                            // permission is missing. Otherwise the failure reason is shown,
                            // followed by a hint when no SD card is present.
                            case 4:
                                if(!PermissionX.isGranted(mContext,"android.permission-group.STORAGE")) {
                                    ToastUtils.showShort("请在设置中开启读写文件的权限以便我们对音频文件的缓存和下载");
                                    return;
                                }
                                ToastUtils.showShort("下载失败 原因: " + DownloadEvent.message);
                                if(!SDCardUtils.isAvailable()){
                                    ToastUtils.showShort("sd卡不存在!~");
                                    return;
                                }
                                break;
                            default:
                                break;
                        }
                    }

                }, throwable -> {

                });
        RxSubscriptions.add(mSbDownload);

        RxSubscriptions.remove(mSb);
        // Player commands from the app's screens. Type_Update_Text events, which this service
        // posts itself, arrive here as well and fall to the default branch.
        mSb = RxBus.getInstance().toObservable(PlayerEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                    switch (event.getType()) {
                        case PlayerEvent.Type_Send_Once:
                            sendOnceBroadcast();
                            break;
                        case PlayerEvent.Type_Return_With_Play:
                            returnWithPlay();
                            break;
                        case PlayerEvent.Type_Return_Without_Play:
                            returnWithoutPlay();
                            break;
                        case PlayerEvent.Type_Set_File_From_Outside:
                            setFileEntity(event.getFileEntity());
                            break;
                        // COMMOND_DESKTOP in onStartCommand posts this event with the toggled
                        // flag, so the notification's lyrics button reaches setDesktopShow through
                        // here.
                        case PlayerEvent.Type_Desktop:
                            setDesktopShow(event.isShowDesktop());
                            break;
                        default:
                            break;
                    }
                }, throwable -> {

                });
        RxSubscriptions.add(mSb);

        RxSubscriptions.remove(mSbFm);
        // When a screen asks for radio state with Type_Fetch, replies with the current list and
        // station in a Type_Init event. The other FM events this service posts come back here and
        // are ignored.
        mSbFm = RxBus.getInstance().toObservable(FmPlayerEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if(event.getType()==FmPlayerEvent.Type_Fetch){
                        FmPlayerEvent fe=new FmPlayerEvent();
                        fe.setType(FmPlayerEvent.Type_Init);
                        fe.setFmList(fmList);
                        fe.setCurrFm(currFm);
                        fe.setPlay(true);
                        RxBus.getInstance().postEvent(fe);
                    }
                }, throwable -> {

                });
        RxSubscriptions.add(mSbFm);
    }

    /**
     * Switches to radio mode, but only when exactly one station is selected. Example: select flags
     * [false, true, true] give count 2, so the call is logged and dropped, and mode and the
     * current player stay unchanged. On success the list is copied, the sentence index is cleared
     * and the chosen station starts.
     */
    private void initFmMode( List<FmEntity.DatasBean > fmList){
        if(fmList==null||fmList.size()==0){
            return;
        }
        LogUtil.INSTANCE.d("initFmMode:"+ JSON.toJSONString(fmList));
        FmEntity.DatasBean currPlayingFm=null;
        int count=0;
        for(int i=0;i<fmList.size();i++){
            if(fmList.get(i).isSelect()) {
                currPlayingFm=fmList.get(i);
                fmPos=i;
                count++;
            }
        }
        if(count!=1){
            LogUtil.INSTANCE.e("没有选中播放任务或者播放任务不唯一，不做处理！");
            return;
        }

        position=-1;
        mode=AUDIO_MODE_FM;
        this.fmList.clear();
        this.fmList.addAll(fmList);
        this.currFm=currPlayingFm;
        initFmPlayer();
    }

    /**
     * Switches to listening mode for a list of program items. The selection is normalised so the
     * first selected item is the only one selected, or the first item when none is: flags [false,
     * true, true] become [false, true, false], and item 1 plays. The call returns early when that
     * item is already playing, or when it is not downloaded and the device is offline. Otherwise
     * A-B marks are cleared, the service type returns to normal, the list is stored, initBinder
     * prepares the player and the item goes to history.
     */
    public void initListenMode(List<CategoryProgramItemEntity.DatasBean> list_origin,boolean shouldPlay){

        if(list_origin==null||list_origin.size()==0){
            return;
        }

        mode=AUDIO_MODE_LISTEN;

        // start refuses to run while the player reports looping, so a looping player is stopped
        // and reset before a new item is set up.
        if(isLooping()){
            stop();
            reset();
        }
        boolean containFlag=false;
        CategoryProgramItemEntity.DatasBean firstData=null;
        for(int i=0;i<list_origin.size();i++){
            if(list_origin.get(i).isSelected()&&!containFlag) {
                containFlag=true;
                firstData=list_origin.get(i);
                continue;
            }else{
                list_origin.get(i).setSelected(false);
            }
        }
        // With no selected item, the first one becomes current.
        if(firstData==null){
            firstData=list_origin.get(0);
            firstData.setSelected(true);
        }
        // the same item is already playing: nothing to do
        if(mCurrProgramItem!=null&&Objects.equals(firstData.getFilename(),mCurrProgramItem.getFilename())&&Objects.equals(firstData.getPrefix(),mCurrProgramItem.getPrefix())&&this.isPlaying()){
            return;
        }

        LogUtil.INSTANCE.d("initListenMode==2");


        mCurrProgramItem=firstData;
        BuriedPointUtil.INSTANCE.addEventBuriedPoint("1000", "BOKE", Objects.requireNonNullElse(mCurrProgramItem.getFilename(),""), mCurrProgramItem.getPrefix());

        // An item that must be streamed pauses the current playback first. When there is no
        // network the method stops here, and the stored list and the player source stay as they
        // were.
        if(!FileUtil.programItemIsDownload(mCurrProgramItem)){
            pauseNormalPlayer();
            if (!AppUtils.isOnline(mContext)) {
                ToastNormal.makeText(mContext, "当前无可用的网络连接~", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        LogUtil.INSTANCE.d("initListenMode==3");
        list_ab_position.clear();
        setServiceType(Service_Type_Normal);
        // The new list is copied before mProgramItemList is cleared, because callers such as
        // go2NextFile and onCompletion pass mProgramItemList itself. Clearing first would empty
        // the source before it is read.
        List<CategoryProgramItemEntity.DatasBean> list=new ArrayList<>();
        list.addAll(list_origin);
        mProgramItemList.clear();
        mProgramItemList.addAll(list);
        position=-1;
        initBinder(shouldPlay);
        add2History();
    }

    /**
     * Records the item that just started. In listening mode, a guest's history is written to the
     * local database directly. A signed-in user's entry is synced to the server first and stored
     * locally only on success. The last filename per prefix and the whole list are also saved. In
     * FM mode only signed-in users get an entry, sent with item type BROADCAST and the station
     * number; nothing is stored locally.
     */
    private void add2History() {
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        String fileName="";
        String itemType="";
        switch (mode){
            case AUDIO_MODE_LISTEN:
                if (user == null) {
                    IHistoryDao dao = IHistoryFactory.getInstance().get();
                    HistoryEntity entity = new HistoryEntity();
                    entity.setFilename(mCurrProgramItem.getFilename());
                    entity.setTimestamp(System.currentTimeMillis());
                    dao.addHistory(entity);
                } else {
                    fileName=mCurrProgramItem.getFilename();
                    SyncUtil.getInstence().updataSingleOtherUnderUser(itemType, user.getId(), 2, fileName, true, null, new SimpleSuccessCallback() {
                        @Override
                        public void onSuccess() {
                            IHistoryDao dao = IHistoryFactory.getInstance().get();
                            HistoryEntity entity = new HistoryEntity();
                            entity.setFilename(mCurrProgramItem.getFilename());
                            entity.setTimestamp(System.currentTimeMillis());
                            dao.addHistory(entity);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
                PreferenceUtil.putString(mCurrProgramItem.getPrefix() + "_memory_filename", this, mCurrProgramItem.getFilename());
                TypeConstant.setHistoryList(AudioService.this,mProgramItemList);

                break;
            case AUDIO_MODE_FM:
                if(user!=null) {
                    itemType="BROADCAST";
                    fileName=currFm.getRadioNo();
                    String radioNo=fileName;
                    SyncUtil.getInstence().updataSingleOtherUnderUser(itemType, user.getId(), 2, fileName, true, null, new SimpleSuccessCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtil.INSTANCE.d("历史记录新增一条电台数据"+radioNo);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
                break;
        }
    }







    private  AudioManager mAm;


    private MyOnAudioFocusChangeListener mListener = new MyOnAudioFocusChangeListener();

    /**
     * Pauses and resumes on audio focus changes. In listening mode, a gain resumes a paused
     * player, restarts the refresh timer and asks for focus again. Any other change pauses, seeks
     * back to currentProgress and posts one progress update, so transient and permanent losses are
     * treated alike. An empty list ignores focus changes. In FM mode, a gain starts the radio and
     * any other change pauses it.
     */
    private class MyOnAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {

            switch (mode){
                case AUDIO_MODE_LISTEN:
                    if(mProgramItemList.isEmpty()){
                        return;
                    }

                    if (AudioManager.AUDIOFOCUS_GAIN == focusChange) {
                        if (!isPlaying()) {
                            start();
                            startRefreshCircleTimer();
                            requestAudioFocus();
                        }
                    } else {
                        if (isPlaying()){
                            stopTimer();
                            pause();
                            seekTo(currentProgress);
                            sendOnceBroadcast();
                        }

                    }
                    break;

                case AUDIO_MODE_FM:
                    if(fmPlayer!=null) {
                        if (AudioManager.AUDIOFOCUS_GAIN == focusChange) {
                            if (!fmPlayer.isPlaying()) {
                                startFmPlayer();
                            }
                        } else {
                            if (fmPlayer.isPlaying()) {
                                pauseFmPlayer();
                            }

                        }
                    }
                    break;

            }

        }
    }

    /**
     * Requests permanent focus on the music stream through the stream-based form of the call;
     * failures are only printed.
     */
    public void requestAudioFocus() {
        try {
            mAm.requestAudioFocus(mListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void abandonAudioFocus() {
        try {
            mAm.abandonAudioFocus(mListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Restart scheduled between repeats of a sentence in single-sentence loop.
     * removeIntervalPlayTimer cancels it whenever the user seeks, pauses or toggles, so a pending
     * repeat cannot resume playback later.
     */
    private Runnable runnable_start = () -> {
        start();
        startRefreshCircleTimer();
    };

    private void removeIntervalPlayTimer() {
        mHandler.removeCallbacks(runnable_start);
    }

    /**
     * Index sent by the previous postEvent. Starting at -2 means the first real index always
     * counts as a change.
     */
    private int position_restore = -2;



    /**
     * Starting single-sentence loop loads the configured repeat count into circle_times_now;
     * stopping it only switches the loop type.
     */
    public void startSingleCircle(boolean isStart) {
        if (isStart) {
            circle_times_now = TypeConstant.getNowPassageCircleIndex(this);
            CIRCLE_TYPE=CIRCLE_TYPE_SINGLE;
        } else {
            CIRCLE_TYPE = CIRCLE_TYPE_NORMAL;
        }
    }

    public LrcEntity getMessageEntity(){
        return mFileEntity;
    }

    /**
     * True only when lyrics are loaded, position is a valid index and that sentence has a start
     * time. sendOnceBroadcast uses it to decide whether to read the live position.
     */
    public boolean isNowMessageHasTime() {
        if (mFileEntity == null||mFileEntity.getList_message()==null)
            return false;
        if (position < 0 || position >= mFileEntity.getList_message().size())
            return false;
        if (mFileEntity.getList_message().get(position).getTime_start() == null)
            return false;
        return true;
    }

    /**
     * Same range check as isNowMessageHasTime, without the start-time requirement.
     */
    public boolean isNowMessageExist(){
        if (mFileEntity == null||mFileEntity.getList_message()==null)
            return false;
        if (position<0||position>=mFileEntity.getList_message().size())
            return false;
        return true;
    }

    /**
     * startOrPausePlayer toggles, so these guards make pauseNormalPlayer and startNormalPlayer act
     * only when the state actually needs to change.
     */
    public void pauseNormalPlayer(){
        if(isPlaying()){
            startOrPausePlayer(currentProgress);
        }
    }

    public void startNormalPlayer(){
        if(!isPlaying()){
            startOrPausePlayer(currentProgress);
        }
    }




    /**
     * The floating lyrics window is synced with the saved setting only when no notification has
     * been built yet. When buildNotification returns without building, as in listening mode with
     * no item, nothing new is posted.
     */
    private void updateNotification(){
        if (null == notification) {
            initDesktopShow();
        }
        buildNotification();
        if (null != notification) {
            mNotificationManager.notify(mNotificationId, notification);
        }
    }

    /**
     * Cancels this app's notifications, the foreground one included, and closes the floating
     * lyrics window.
     */
    private void cancelNotification(){
        mNotificationManager.cancel(mNotificationId);
        mNotificationManager.cancelAll();
        notification = null;
        LanrenApplication.getInstance().destroyFloat();
    }

    /**
     * Builds the media notification from fresh small and big RemoteViews. Tapping it opens the
     * radio screen in FM mode and the listening screen otherwise. notification must be assigned
     * before the cover images load: each NotificationTarget captures it and re-posts it under
     * mNotificationId when Glide delivers the bitmap.
     */
    private void buildNotification() {
        if (mode == AUDIO_MODE_LISTEN && mCurrProgramItem == null){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(this, mode==AUDIO_MODE_FM?RadioPalyActivity.class: ListeningActivity.class));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent pendingIntent = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            pendingIntent=PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }else{
            pendingIntent=PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        ToolLargeToolProxy.INSTANCE.checkBigIntent(intent,"NotificationCompat-> ListeningActivity");
        notification = new NotificationCompat.Builder(mContext, mChannelId)
                .setSmallIcon(R.drawable.icon_logo)
                .setContentIntent(pendingIntent)
                .setCustomContentView(getSmallRemoteView())
                .setCustomBigContentView(getBigRemoteView())
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis()).setShowWhen(false).setOngoing(true).build();

        initRemoteViewConverImage(false,mContentViewSmall);
        initRemoteViewConverImage(true,mContentViewBig);
    }

    /**
     * Picks the small layout matching the theme code from NotificationUtil.isDarkNotificationTheme
     * (0, 1 or 2), then fills its texts and buttons.
     */
    private RemoteViews getSmallRemoteView() {
        switch (NotificationUtil.isDarkNotificationTheme(mContext)) {
            case 0:
                mContentViewSmall = new RemoteViews(getPackageName(), R.layout.notification_dark_normal);
                break;
            case 1:
                mContentViewSmall = new RemoteViews(getPackageName(), R.layout.notification_white_normal);
                break;
            case 2:
                mContentViewSmall = new RemoteViews(getPackageName(),R.layout.notification_unknow_normal);
                break;
        }
        initRemoteViewUI(mContentViewSmall);
        initRemoteViewEvent(mContentViewSmall);
        return mContentViewSmall;
    }

    /**
     * Same as getSmallRemoteView, for the expanded layout.
     */
    private RemoteViews getBigRemoteView() {
        switch (NotificationUtil.isDarkNotificationTheme(mContext)) {
            case 0:
                mContentViewBig = new RemoteViews(getPackageName(), R.layout.notification_dark_expand);
                break;
            case 1:
                mContentViewBig = new RemoteViews(getPackageName(), R.layout.notification_white_expand);
                break;
            case 2:
                mContentViewBig = new RemoteViews(getPackageName(),R.layout.notification_unknow_expand);
                break;
        }
        initRemoteViewUI(mContentViewBig);
        initRemoteViewEvent(mContentViewBig);
        return mContentViewBig;
    }

    /**
     * Fills the title, the subtitle and the play, lyrics and collect icons. Theme 0 uses the black
     * icon set, and themes 1 and 2 share the white set. The play icon shows the action the button
     * will take, so a playing item shows the stop icon. In FM mode the lyrics icon is fixed, and
     * nothing is filled when no station is set.
     */
    private void initRemoteViewUI(RemoteViews remoteView){

        switch (mode){
            case AUDIO_MODE_LISTEN:
                remoteView.setTextViewText(R.id.tv_title, mCurrProgramItem.getTitle());
                remoteView.setTextViewText(R.id.tv_subtitle, mCurrProgramItem.getProgram_title());





                int darkNotificationTheme = NotificationUtil.isDarkNotificationTheme(mContext);
                if (darkNotificationTheme == 0) {
                    remoteView.setImageViewResource(R.id.tv_play, !isPlaying() ? R.drawable.notbar_black_btn_start : R.drawable.notbar_black_btn_stop);
                    remoteView.setImageViewResource(R.id.tv_word, TypeConstant.getDesktopShow(mContext) ? R.drawable.notbar_black_btn_word_off : R.drawable.notbar_black_btn_word_on);
                    remoteView.setImageViewResource(R.id.tv_collect, !isCollected() ? R.drawable.shape_svg_collect_flag_off : R.drawable.shape_svg_collect_flag_on);
                } else if (darkNotificationTheme == 1 || darkNotificationTheme == 2) {
                    remoteView.setImageViewResource(R.id.tv_play, isPlaying() ? R.drawable.notbar_white_btn_stop : R.drawable.notbar_white_btn_start);
                    remoteView.setImageViewResource(R.id.tv_word, TypeConstant.getDesktopShow(mContext) ? R.drawable.notbar_white_btn_word_off : R.drawable.notbar_white_btn_word_on);
                    remoteView.setImageViewResource(R.id.tv_collect, !isCollected() ? R.drawable.shape_svg_collect_flag_off : R.drawable.shape_svg_collect_flag_on);
                }

                break;
            case AUDIO_MODE_FM:
                if(currFm!=null) {
                    remoteView.setTextViewText(R.id.tv_title, currFm.getTitle());
                    remoteView.setTextViewText(R.id.tv_subtitle, currFm.getDescription());


                    int darkNotificationThemeBig = NotificationUtil.isDarkNotificationTheme(mContext);
                    if (darkNotificationThemeBig == 0) {
                        remoteView.setImageViewResource(R.id.tv_play, !fmPlayer.isPlaying() ? R.drawable.notbar_black_btn_start : R.drawable.notbar_black_btn_stop);
                        remoteView.setImageViewResource(R.id.tv_word, R.drawable.notbar_black_btn_word_on);
                        remoteView.setImageViewResource(R.id.tv_collect, currFm.getCollectFlag() != 1 ? R.drawable.shape_svg_collect_flag_off : R.drawable.shape_svg_collect_flag_on);
                    } else if (darkNotificationThemeBig == 1 || darkNotificationThemeBig == 2) {
                        remoteView.setImageViewResource(R.id.tv_play, fmPlayer.isPlaying() ? R.drawable.notbar_white_btn_stop : R.drawable.notbar_white_btn_start);
                        remoteView.setImageViewResource(R.id.tv_word, R.drawable.notbar_white_btn_word_on);
                        remoteView.setImageViewResource(R.id.tv_collect, currFm.getCollectFlag() != 1 ? R.drawable.shape_svg_collect_flag_off : R.drawable.shape_svg_collect_flag_on);
                    }
                }
                break;
        }
    }

    /**
     * Loads the item's or station's cover into the view's image through Glide, asynchronously. The
     * bitmap is cropped from the top to 400×400 for the big view or 420×400 for the small one,
     * then center-cropped. The logo drawable stands in while loading and on failure.
     */
    private void initRemoteViewConverImage(boolean isBig,RemoteViews remoteView){
        NotificationTarget notificationTarget = new
                NotificationTarget(this,R.id.imgv,remoteView,notification,mNotificationId);
        switch (mode){
            case AUDIO_MODE_LISTEN:
                Glide.with(getApplicationContext()).asBitmap()
                        .load(mCurrProgramItem.getIcon_url())
                        .placeholder(isBig ? R.drawable.notice_play_pic_logo_big : R.drawable.notice_play_pic_logo_small)
                        .error(isBig ? R.drawable.notice_play_pic_logo_big : R.drawable.notice_play_pic_logo_small)
                        .transform(new GlideCropTransform(mContext,isBig?400:420,400, GlideCropTransform.CropType.TOP),new CenterCrop()).into(notificationTarget);
                break;
            case AUDIO_MODE_FM:
                if(currFm!=null){
                    Glide.with(getApplicationContext()).asBitmap()
                            .load(currFm.getIcon_url())
                            .placeholder(isBig ? R.drawable.notice_play_pic_logo_big : R.drawable.notice_play_pic_logo_small)
                            .error(isBig ? R.drawable.notice_play_pic_logo_big : R.drawable.notice_play_pic_logo_small)
                            .transform(new GlideCropTransform(mContext,isBig?400:420,400, GlideCropTransform.CropType.TOP),new CenterCrop()).into(notificationTarget);
                }
                break;

        }
    }

    /**
     * Wires each button to a command sent back to this service. The request codes differ because
     * PendingIntents that differ only in extras count as the same one; with FLAG_UPDATE_CURRENT
     * they would overwrite each other's command.
     */
    private void initRemoteViewEvent(RemoteViews remoteView){
        remoteView.setOnClickPendingIntent(R.id.rl_close, initRemoteViewAction(0, COMMOND_CLOSE));
        remoteView.setOnClickPendingIntent(R.id.rl_last, initRemoteViewAction(1, COMMOND_LAST_FILE));
        remoteView.setOnClickPendingIntent(R.id.rl_play, initRemoteViewAction(2, COMMOND_START_PAUSE));
        remoteView.setOnClickPendingIntent(R.id.rl_next, initRemoteViewAction(3, COMMOND_NEXT_FILE));
        remoteView.setOnClickPendingIntent(R.id.rl_word, initRemoteViewAction(5, COMMOND_DESKTOP));
        remoteView.setOnClickPendingIntent(R.id.rl_collect, initRemoteViewAction(6, COMMOND_COLLECT));
    }

    private PendingIntent initRemoteViewAction(int requestCode, int tag) {
        Intent intent = new Intent(this, AudioService.class);
        intent.putExtra(INTENT_KEY_COMMOND, tag);
        PendingIntent pendingIntent = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent=PendingIntent.getService(this, requestCode, intent,   PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_MUTABLE);
        }else{
            pendingIntent=PendingIntent.getService(this, requestCode, intent,   PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Toggles the collected state of whatever is playing; COMMOND_COLLECT from the notification
     * lands here.
     */
    private void setCollect(){
        switch (mode){
            case AUDIO_MODE_LISTEN:
                setProgramCollect();
                break;
            case AUDIO_MODE_FM:
                setFmCollect();
                break;
        }
    }

    /**
     * Collect flag 1 means collected, so the request adds when the flag is anything else and
     * removes when it is 1. The local flag and the notification icon change only after the sync
     * reports success, and failures show a toast. Does nothing without a current item.
     */
    private void setProgramCollect() {
        if(mCurrProgramItem!=null){
            boolean isAdd= 1 == mCurrProgramItem.getCollectFlag()? false:true;
            SyncUtil.getInstence().startCollection(mCurrProgramItem, isAdd, new SimpleSuccessCallback() {
                @Override
                public void onSuccess() {
                    mCurrProgramItem.setCollectFlag(isAdd ?1 : 0);
                    updateNotification();
                }

                @Override
                public void onError() {
                    if (isAdd) {
                        ToastNormal.makeText(mContext, "收藏失败了 =。= ", Toast.LENGTH_SHORT).show();
                    } else {
                        ToastNormal.makeText(mContext, "取消收藏失败了 =。= ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    /**
     * Same toggle for the current station, through an HTTP GET to the add or delete address
     * carrying the station number, item type BROADCAST and the user id. On success the flag is
     * flipped, a Type_Collect event lets the radio screen refresh and the notification is rebuilt.
     * currFm is set whenever FM mode is active, because initFmMode assigns both in one call.
     */
    private void setFmCollect() {
        Boolean isCollect = currFm.getCollectFlag()==1? false:true;
        String url = isCollect ? UrlConstant.getInstance().getCollectionAdd() : UrlConstant.getInstance().getCollectionDelete();
        BaseUI.showDefaultTag( "获取节目信息 $url");
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        params.addParameter("collection", currFm.getRadioNo());
        params.addParameter("itemType", "BROADCAST");
        params.addParameter("usersid", UserDateUtil.INSTANCE.getUserId());
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                if (isCollect) {
                    currFm.setCollectFlag(1);
                    ToastNormal.makeText(mContext, "已收藏 ", Toast.LENGTH_SHORT).show();
                } else {
                    currFm.setCollectFlag(0);
                    ToastNormal.makeText(mContext, "已取消收藏 ", Toast.LENGTH_SHORT).show();
                }
                FmPlayerEvent event=new FmPlayerEvent();
                event.setType(FmPlayerEvent.Type_Collect);
                event.setCurrFm(currFm);
                event.setPlay(fmPlayer.isPlaying());
                RxBus.getInstance().postEvent(event);
                updateNotification();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (isCollect) {
                    ToastNormal.makeText(mContext, "收藏失败 ", Toast.LENGTH_SHORT).show();
                } else {
                    ToastNormal.makeText(mContext, "取消收藏失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * A missing item counts as not collected.
     */
    private boolean isCollected(){
        return mCurrProgramItem!=null&&1==mCurrProgramItem.getCollectFlag();
    }

    /**
     * Saves the floating lyrics setting, opens or closes the window to match, and rebuilds the
     * notification so its lyrics icon follows.
     */
    private void setDesktopShow(boolean isShow){
        TypeConstant.setDesktopShow(mContext, isShow);
        initDesktopShow();
        updateNotification();
    }

    private void initDesktopShow(){
        if (TypeConstant.getDesktopShow(mContext)) {
            LanrenApplication.getInstance().checkAndCreateFloat();
        } else {
            LanrenApplication.getInstance().destroyFloat();
        }
    }


    /**
     * Loads mCurrProgramItem into the player. The radio player is released first, so the two never
     * play together. The source is the downloaded file when present, otherwise the remote address.
     * Next the old session is stopped, reset and released, initializeBinder registers the
     * callbacks again and the stored speed is reapplied. prepareAsync then hands off to
     * onPrepared, which plays or holds according to shouldPlay. Lyrics are loaded at the end
     * either way.
     */
    private void initBinder(boolean shouldPlay) {
        LogUtil.INSTANCE.d("initBinder" + shouldPlay);
        isShouldPlay = shouldPlay;
        releaseFm();
        if (mCurrProgramItem == null) {
            // The toast is posted to the main handler, so it runs on the main thread whichever
            // thread calls this.
            mHandler.post(() -> Toast.makeText(this, "出现了些错误,请重新加载音频~", Toast.LENGTH_SHORT).show());
            return;
        }
        String downloadPath = FileUtil.getFormedDownloadPath(mCurrProgramItem.getPrefix(), mCurrProgramItem.getFilename(), mCurrProgramItem.getMp3());
        // play the downloaded file when present, otherwise stream the remote one
        if (FileUtil.fileIsExist(downloadPath)) {
            playPath = downloadPath;
        } else {
            playPath = mCurrProgramItem.getMp3();
        }
        try {
            // With no source the player is left untouched, but initMessage below still runs.
            if (!TextUtils.isEmpty(playPath)) {
                stop();
                reset();
                release();
                initializeBinder();
                setSpeed(speed);
                setDataSourceUri(Uri.parse(playPath));
                prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initMessage(false);
    }

    /**
     * Reloads the current item without touching the list; onCompletion uses it to replay the item
     * or to stop at its end.
     */
    private void initElrivioBinder(boolean shouldPlay) {
        initBinder(shouldPlay);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }

    /**
     * Entry point for every command intent. The service goes foreground first, then the command
     * code picks the action; a missing code (0) matches no case. START_NOT_STICKY keeps the system
     * from restarting the service with a null intent after it is killed, and reading extras from
     * intent here relies on that.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundForService();
        int commond = intent.getIntExtra(INTENT_KEY_COMMOND, 0);
        switch (commond) {
            case COMMOND_INIT_LISTEN:
                List<CategoryProgramItemEntity.DatasBean> list=intent.getParcelableArrayListExtra(INTENT_KEY_INIT_LISTEN);
                // Playback starts unless the caller passes false.
                boolean shouldPlay=intent.getBooleanExtra(INTENT_KEY_PLAY,true);
                initListenMode(list,shouldPlay);
                break;
            case COMMOND_INIT_FM:
                List<FmEntity.DatasBean> fmList=intent.<FmEntity.DatasBean>getParcelableArrayListExtra(INTENT_KEY_INIT_FM);
                initFmMode(fmList);
                break;
            case COMMOND_START_PAUSE:

                switch (mode){
                    case AUDIO_MODE_LISTEN:
                        // -1 (no time given) resumes or pauses at currentProgress.
                        int timeStamp = intent.getIntExtra(INTENT_KEY_SEEK_TIME, -1);
                        startOrPausePlayer(timeStamp == -1 ? currentProgress : timeStamp);
                        break;
                    case AUDIO_MODE_FM:
                        // The bottom player's close button gets true on pausing and false on
                        // starting, as in startOrPausePlayer. The activity's fragment takes
                        // priority, and mBottomPlayerFragment is used only when no activity is
                        // tracked.
                        if(fmPlayer.isPlaying()){
                            if(mCurrentAct!=null) {
                                if (mCurrentAct.getMBottomPlayerFragment() != null &&mCurrentAct.getMBottomPlayerFragment() instanceof BottomPlayerFragment) {
                                    ((BottomPlayerFragment) mCurrentAct.getMBottomPlayerFragment()).controlCloseButton(true);
                                }
                            }else if(mBottomPlayerFragment!=null){
                                mBottomPlayerFragment.controlCloseButton(true);
                            }
                            pauseFmPlayer();
                        }else{
                            if(mCurrentAct!=null) {
                                if (mCurrentAct.getMBottomPlayerFragment() != null &&mCurrentAct.getMBottomPlayerFragment() instanceof BottomPlayerFragment) {
                                    ((BottomPlayerFragment) mCurrentAct.getMBottomPlayerFragment()).controlCloseButton(false);
                                }
                            }else if(mBottomPlayerFragment!=null){
                                mBottomPlayerFragment.controlCloseButton(false);
                            }
                            startFmPlayer();
                        }
                        break;
                }
                break;
            case COMMOND_SEEK:
                int pos = intent.getIntExtra(INTENT_KEY_SEEK_POSITION, -1);
                int time = intent.getIntExtra(INTENT_KEY_SEEK_TIME, -1);
                boolean play = intent.getBooleanExtra(INTENT_KEY_PLAY, true);
                startSeek(pos, time, play);
                break;
            case COMMOND_LAST_FILE:
                go2LastFile();
                break;
            case COMMOND_NEXT_FILE:
                go2NextFile();
                break;
            case COMMOND_LAST_SENT:
                go2LastSentence();
                break;
            case COMMOND_NEXT_SENT:
                go2NextSentence();
                break;
            // Unlike START_PAUSE, this never resumes: a paused listening player is left as it is.
            // Pausing seeks to the given time or currentProgress, posts one update and releases
            // focus.
            case COMMOND_PAUSE:
                switch (mode){
                    case AUDIO_MODE_LISTEN:
                        int timeStamp = intent.getIntExtra(INTENT_KEY_SEEK_TIME, -1);
                        if (-1 == timeStamp) {
                            timeStamp = currentProgress;
                        }
                        removeIntervalPlayTimer();
                        if (isPlaying()){
                            if(mCurrentAct!=null) {
                                if (mCurrentAct.getMBottomPlayerFragment() != null &&mCurrentAct.getMBottomPlayerFragment() instanceof BottomPlayerFragment) {
                                    ((BottomPlayerFragment) mCurrentAct.getMBottomPlayerFragment()).controlCloseButton(true);
                                }
                            }else if(mBottomPlayerFragment!=null){
                                mBottomPlayerFragment.controlCloseButton(true);
                            }
                            stopTimer();
                            pause();
                            seekTo(timeStamp);
                            sendOnceBroadcast();
                            abandonAudioFocus();
                        }
                        break;

                    case AUDIO_MODE_FM:
                        if(fmPlayer.isPlaying()){
                            pauseFmPlayer();
                        }
                        break;
                }

                break;
            // Pauses the active player, then stops the service, so onDestroy releases the players,
            // the session and the notification. The listening player is paused through the binder
            // directly rather than pause(), which would also post a notification refresh.
            case COMMOND_CLOSE:
                switch (mode){
                    case AUDIO_MODE_LISTEN:
                        if (isPlaying()){
                            try {
                                getBinder().pause(0L);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case AUDIO_MODE_FM:
                        if(fmPlayer!=null&&fmPlayer.isPlaying()){
                            fmPlayer.onPasue();

                        }
                        break;
                }
                stopSelf();

                break;
            // Posts the toggled setting as a PlayerEvent, which the subscription made in initEvent
            // turns into a setDesktopShow call.
            case COMMOND_DESKTOP:
                boolean isShow = !TypeConstant.getDesktopShow(mContext);
                RxBus.getInstance().postEvent(new PlayerEvent(PlayerEvent.Type_Desktop,isShow));
                break;
            case COMMOND_COLLECT:
                setCollect();
                break;
            case COMMOND_UNLOCK:
                RxBus.getInstance().postEvent(new DesktopEvent(0));
                break;
        }
        // Intents started by MediaButtonIntentReceiver carry INTENT_KEY_MEDIA_BUTTON and are
        // handed back to it once the command has run.
        if (intent.getBooleanExtra(INTENT_KEY_MEDIA_BUTTON, false))
            MediaButtonIntentReceiver.completeWakefulIntent(intent);
        return START_NOT_STICKY;
    }

    /**
     * Seeks the listening player to time ms, optionally playing and moving to sentence pos. A time
     * of -1 is ignored. In A-B mode any time outside the marks is ignored too: with marks 5000 and
     * 9000, a seek to 12000 does nothing. In single-sentence loop and intensive modes, position is
     * first set to the sentence whose span holds time.
     */
    private void startSeek(int pos, int time, boolean isPlay) {
        if(-1==time){
            return;
        }
        removeIntervalPlayTimer();
        if(Service_Type==Service_Type_AB) {
            if(list_ab_position.size()!=2||(time<list_ab_position.get(0)||time>list_ab_position.get(1))){
                return;
            }
        }
        if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE || Service_Type == Service_Type_Intensive) {
            if (mFileEntity != null && mFileEntity.getList_message() != null) {
                for (int i = 0; i < mFileEntity.getList_message().size(); i++) {
                    if (TimeUtil.getTimeMillis(mFileEntity.getList_message().get(i).getTime_start()) <= time && TimeUtil.getTimeMillis(mFileEntity.getList_message().get(i).getTime_end()) > time) {
                        position = i;
                        break;
                    }
                }
            }
        }

        // Playback continues when asked to play, or when it was already playing outside intensive
        // mode. Otherwise the player stays paused at the new time; currentProgress is set to it
        // directly and one update is posted, since the timer is stopped.
        if (isPlay || (Service_Type != Service_Type_Intensive && isPlaying())) {
            pause();
            stopTimer();
            seekTo(time);
            start();
            startRefreshCircleTimer();
            requestAudioFocus();
            if (-1 != pos)
                position = pos;
        } else {
            if (Service_Type == Service_Type_Intensive) {
                pause();
            }
            stopTimer();
            seekTo(time);
            currentProgress = time;
            sendOnceBroadcast();
        }
        // A seek restarts the repeat count of the sentence now being looped.
        if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE) {
            circle_times_now = TypeConstant.getNowPassageCircleIndex(this);
        }
    }

    /**
     * Steps back one item or station. In listening mode nothing happens on the first item; since
     * getCurrListPos returns 0 when nothing is selected, that case stops here too. Otherwise the
     * selection moves back and initListenMode plays the previous item. In FM mode the selection
     * moves back within bounds and the new station starts.
     */
    private void go2LastFile() {
        switch (mode){
            case AUDIO_MODE_LISTEN:
                int pos=getCurrListPos();
                if(pos==0){
                    return;
                }

                if (pos > 0 && pos <= mProgramItemList.size() - 1) {
                    mProgramItemList.get(pos).setSelected(false);
                    mProgramItemList.get(pos - 1).setSelected(true);
                    initListenMode(mProgramItemList,true);
                }
                break;

            case AUDIO_MODE_FM:
                if (fmPos > 0 && fmPos < fmList.size()) {
                    fmPos--;
                    for(int i=0;i<fmList.size();i++){
                        fmList.get(i).setSelect(i==fmPos);
                    }
                    currFm=fmList.get(fmPos);
                    initFmPlayer();
                }
                break;
        }

    }

    /**
     * Steps forward one item or station. The listening list wraps: with 3 items at index 2, index
     * 0 is selected next. The station list does not wrap and stays on its last entry.
     */
    private void go2NextFile() {

        switch (mode){
            case AUDIO_MODE_LISTEN:
                int pos=getCurrListPos();
                if (pos >= 0 && pos < mProgramItemList.size() - 1) {
                    mProgramItemList.get(pos).setSelected(false);
                    mProgramItemList.get(pos + 1).setSelected(true);
                    initListenMode(mProgramItemList,true);
                } else if (mProgramItemList != null && mProgramItemList.size() > 0 && pos == mProgramItemList.size() - 1) {

                    mProgramItemList.get(pos).setSelected(false);
                    mProgramItemList.get(0).setSelected(true);
                    initListenMode(mProgramItemList,true);
                }
                break;
            case AUDIO_MODE_FM:
                if (fmPos >= 0 && fmPos < fmList.size() - 1) {
                    fmPos++;
                    for(int i=0;i<fmList.size();i++){
                        fmList.get(i).setSelect(i==fmPos);
                    }
                    currFm=fmList.get(fmPos);
                    initFmPlayer();
                }
                break;
        }



    }

    /**
     * Plays from the start of the previous sentence. This needs lyrics, a current index of at
     * least 1, and a start time on the previous sentence.
     */
    private void go2LastSentence() {
        if (mFileEntity == null)
            return;
        int position_temp = position;
        if (position_temp < 1)
            return;
        if (mFileEntity.getList_message().get(position_temp - 1).getTime_start() == null)
            return;
        startSeek(position_temp - 1, TimeUtil.getTimeMillis(mFileEntity.getList_message().get(position_temp - 1).getTime_start()), true);
    }

    /**
     * Plays from the start of the next sentence. From index -1 this goes to sentence 0. On the
     * last sentence, or when the next one has no start time, nothing happens.
     */
    private void go2NextSentence() {
        if (mFileEntity == null)
            return;
        int position_temp = position;

        if (position_temp >= mFileEntity.getList_message().size() - 1||position_temp<-1||mFileEntity.getList_message().get(position_temp + 1).getTime_start() == null)
            return;
        startSeek(position_temp + 1, TimeUtil.getTimeMillis(mFileEntity.getList_message().get(position_temp + 1).getTime_start()), true);

    }
    /**
     * Returns the first selected index, or 0 when the list is empty or nothing is selected, so no
     * selection reads the same as index 0.
     */
    public int getCurrListPos(){
        if(mProgramItemList!=null){
            for(int i=0;i<mProgramItemList.size();i++){
                if(mProgramItemList.get(i).isSelected()){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Toggles the listening player. Pausing stops the timer, pauses, seeks to timeStamp so the
     * resume point is exact, posts one update and releases focus. Starting resumes, restarts the
     * timer and asks for focus. Any pending repeat restart is cancelled first, and nothing happens
     * without a source.
     */
    private void startOrPausePlayer(int timeStamp) {
        removeIntervalPlayTimer();
        if (TextUtils.isEmpty(playPath)) {
            return;
        }
        if (isPlaying()) {
            if(mCurrentAct!=null) {
                if (mCurrentAct.getMBottomPlayerFragment() != null &&mCurrentAct.getMBottomPlayerFragment() instanceof BottomPlayerFragment) {
                    ((BottomPlayerFragment) mCurrentAct.getMBottomPlayerFragment()).controlCloseButton(true);
                }
            }else if(mBottomPlayerFragment!=null){
                mBottomPlayerFragment.controlCloseButton(true);
            }
            stopTimer();
            pause();
            seekTo(timeStamp);
            sendOnceBroadcast();
            abandonAudioFocus();
        } else {
            if(mCurrentAct!=null) {
                if (mCurrentAct.getMBottomPlayerFragment() != null &&mCurrentAct.getMBottomPlayerFragment() instanceof BottomPlayerFragment) {
                    ((BottomPlayerFragment) mCurrentAct.getMBottomPlayerFragment()).controlCloseButton(false);
                }
            }else if(mBottomPlayerFragment!=null){
                mBottomPlayerFragment.controlCloseButton(false);
            }
            start();
            startRefreshCircleTimer();
            // Reloads the repeat count when single-sentence loop is on its last repeat and
            // playback resumes within 50 ms of the current sentence start, so the user gets a full
            // set. For a sentence starting at 12000 with the player at 12030, the difference is
            // 30, so the count resets.
            if((CIRCLE_TYPE == CIRCLE_TYPE_SINGLE) && circle_times_now == 1) {
                if(mFileEntity!=null&&-1!=position){
                    if(Math.abs(TimeUtil.getTimeMillis(mFileEntity.getList_message().get(position).getTime_start())-getCurrentPosition())<50){
                        circle_times_now = TypeConstant.getNowPassageCircleIndex(this);
                    }
                }
            }
            requestAudioFocus();
        }
    }

    /**
     * Posts one progress event on the main thread. The live position is read only while playing
     * with a timed sentence; otherwise the cached currentProgress is reported. Progress is scaled
     * to 0–10000 in long arithmetic, since 300000 ms times 10000 would exceed the int range; 30000
     * of 120000 ms gives 2500. A zero duration leaves progress unset.
     */
    private void sendOnceBroadcast() {
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            PlayerEvent event =new PlayerEvent(PlayerEvent.Type_Update_Text);
            if (isNowMessageHasTime()&&isPlaying())
                event.setTime_current(currentProgress = getCurrentPosition());
            else
                event.setTime_current(currentProgress);
            event.setTime_duration(getDuration());
            event.setPosition(position);
            if(isNowMessageExist()){
                event.setEntity(mFileEntity.getList_message().get(position));
            }
            event.setPlaying(isPlaying());
            if (0 != event.getTime_duration())
                event.setProgress((int) (event.getTime_current() * 10000L / event.getTime_duration()));
            RxBus.getInstance().postEvent(event);
            return;
        });
    }

    /**
     * Restarts the 100 ms refresh loop, with the first tick after 100 ms. Each tick snapshots
     * position, refreshes currentProgress and stops there when not playing. With lyrics loaded,
     * getPlayerPosition computes the sentence index on the io scheduler and the result is posted
     * from the main thread. Without lyrics, the A-B loop check runs here and index -1 is posted
     * directly from the timer thread.
     */
    private void startRefreshCircleTimer() {
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                int position_temp = position;
                currentProgress=getCurrentPosition();
                if (!isPlaying())
                    return;
                if (mFileEntity != null) {
                    Observable.just(position_temp).map(integer -> {
                        return getPlayerPosition(mFileEntity, integer);
                    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(integer -> {
                        if (integer == null||mFileEntity==null) {
                            return;
                        }
                        postEvent(integer);
                    });
                } else {
                    if(Service_Type==Service_Type_AB){
                        if(list_ab_position.size()==2&&currentProgress>=list_ab_position.get(1)){
                            seekTo(list_ab_position.get(0));
                        }
                    }
                    postEvent(-1);
                }
            }
        }, 100, 100);
    }

    /**
     * Computes the sentence index for the current progress, starting from the snapshot
     * position_temp. In A-B mode it first jumps back to A once B is reached. In single-sentence
     * loop or intensive mode it handles the end of the current sentence. Outside intensive mode it
     * then searches for the sentence spanning currentProgress and decides whether to move to it.
     * The result goes to postEvent.
     */
    private int getPlayerPosition(LrcEntity entity, int position_temp) {
        if(Service_Type==Service_Type_AB){
            if(list_ab_position.size()==2&&currentProgress>=list_ab_position.get(1)){
                seekTo(list_ab_position.get(0));
            }
        } else if (position_temp >= 0 && entity != null && entity.getList_message() != null
                && position_temp < entity.getList_message().size()) {
            // End detection allows a 500 ms margin. The last sentence ends once progress is within
            // 500 ms of the duration; any other sentence ends once the position passes its end
            // time by 500 ms, so a sentence ending at 8000 ends at 8500.
            if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE || Service_Type == Service_Type_Intensive) {
                // the current sentence has finished playing
                if ((position_temp == entity.getList_message().size() - 1 && currentProgress >= getDuration()-500)
                        || (position_temp != entity.getList_message().size() - 1 && getCurrentPosition() >=TimeUtil.getTimeMillis(entity.getList_message().get(position_temp).getTime_end())+500)) {
                    if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE) {

                        LogUtils.i(DateUtil.INSTANCE.getGapTimeSS(getCurrentPosition())+"::"+DateUtil.INSTANCE.getGapTimeSS(TimeUtil.getTimeMillis(entity.getList_message().get(position_temp).getTime_end())));

                        // With repeats left, one is used up, the player rewinds to the sentence
                        // start, and runnable_start resumes it after the configured gap. Intensive
                        // mode also reports the passage end.
                        if (1 != circle_times_now) {
                            circle_times_now--;
                            returnWithoutPlay();
                            mHandler.postDelayed(runnable_start, TypeConstant.getNowPassageCircleTime(this));
                            if(Service_Type==Service_Type_Intensive)
                            {
                                RxBus.getInstance().postEvent(new IntensiveEvent(IntensiveEvent.Key_Passage_End));
                            }
                        } else if (Service_Type == Service_Type_Normal) {
                            if(position_temp != entity.getList_message().size() - 1){
                                circle_times_now--;
                            }
                        } else if (Service_Type == Service_Type_Intensive) {
                            returnWithoutPlay();
                            resetCircleTimesNow();
                            RxBus.getInstance().postEvent(new IntensiveEvent(IntensiveEvent.Key_Passage_End));
                        }
                    }
                }
            }
        }
        // Intensive mode keeps the index where it is; elsewhere the search runs. In
        // single-sentence loop each start is pulled 500 ms earlier, so progress 9600 already falls
        // in a sentence starting at 10000. When several spans match, the last one wins, and count
        // records how many matched.
        if(Service_Type!=Service_Type_Intensive) {
            int position = -1, count = 0;
            for (int i = 0; i < entity.getList_message().size(); i++) {
                long time_start = 0, time_end = 0;
                switch (CIRCLE_TYPE) {
                    case CIRCLE_TYPE_NORMAL:
                        time_start = TimeUtil.getTimeMillis(entity.getList_message().get(i).getTime_start());
                        time_end = TimeUtil.getTimeMillis(entity.getList_message().get(i).getTime_end());
                        break;
                    case CIRCLE_TYPE_SINGLE:
                        time_start = TimeUtil.getTimeMillis(entity.getList_message().get(i).getTime_start()) - 500;
                        time_end = TimeUtil.getTimeMillis(entity.getList_message().get(i).getTime_end());
                        break;
                    default:
                        break;
                }
                if (time_start <= currentProgress && time_end > currentProgress) {
                    position = i;
                    count++;
                }
            }
            // In single-sentence loop, a known index changes only once its repeats are used up
            // (count 0), and the count is then reloaded. Elsewhere the found index is taken, or -1
            // when no sentence spans the progress.
            if (-1 != position_temp && position_temp != position) {

                if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE) {
                    if(circle_times_now==0){
                        circle_times_now = TypeConstant.getNowPassageCircleIndex(this);
                        position_temp=position;
                    }
                }else{
                    position_temp = count == 0 ? -1 : position;
                }
            }else{
                // With no index yet, single-sentence loop adopts the found one.
                if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE&&-1==position_temp) {
                    position_temp = position;
                }
                if(CIRCLE_TYPE!=CIRCLE_TYPE_SINGLE){
                    position_temp = count == 0 ? -1 : position;
                }
            }
        }
        // On the last sentence with progress 0, currentProgress is set to that sentence's start,
        // so the reported time stays inside it.
        if(-1!=position_temp&&position_temp==entity.getList_message().size()-1&&currentProgress==0){
            currentProgress = TimeUtil.getTimeMillis(entity.getList_message().get(position_temp).getTime_start());
        }
        return position_temp;
    }

    /**
     * Builds a Type_Update_Text event with duration, time, progress and play state. The sentence
     * index and its entity are attached only when the index changed since the last event and is
     * not -1, so screens get each sentence once. The position field and position_restore are then
     * updated whether or not the index changed.
     */
    private void postEvent(Integer position_temp) {
        PlayerEvent event =new PlayerEvent(PlayerEvent.Type_Update_Text);
        event.setTime_duration(getDuration());
        event.setTime_current(currentProgress);
        if (0 != event.getTime_duration())
            event.setProgress((int) (event.getTime_current() * 10000L / event.getTime_duration()));
        event.setPlaying(isPlaying());
        if (position_temp != position_restore && -1 != position_temp) {
            event.setPosition(position_temp);
            if (mFileEntity != null && mFileEntity.getList_message() != null && position_temp >= 0 && position_temp < mFileEntity.getList_message().size()) {
                event.setEntity(mFileEntity.getList_message().get(position_temp));
            }
        }
        position = position_temp;
        position_restore = position_temp;
        RxBus.getInstance().postEvent(event);
    }


    /**
     * Opens a session on SoundService's binder and registers the prepared, completion and other
     * callbacks under session id 0L, the same id the wrappers below use. It runs in onCreate and
     * again from initBinder after each release, so each new source gets its callbacks. Any failure
     * is printed and the rest of the registration is skipped.
     */
    private void initializeBinder() {
        try {
            getBinder().startSession(this::getBinder);
            getBinder().registerOnPreparedCallback(0L, new IOnPreparedListenerCallback_0_8() {

                @Override
                public void onPrepared() {
                    // After a start request, the refresh timer is started from the main handler,
                    // playback begins, and the flag is cleared so a later prepare does not
                    // autoplay. Otherwise the item is started and paused straight away, which also
                    // refreshes the notification.
                    if (isShouldPlay) {
                        mHandler.post(() -> startRefreshCircleTimer());
                            start();
                        isShouldPlay = false;
                        requestAudioFocus();
                    } else {
                        start();
                        pause();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return getBinder();
                }
            });

            getBinder().registerOnCompletionCallback(0L, new IOnCompletionListenerCallback_0_8() {

                // Runs on the main handler when the item ends, clearing the timers and the
                // sentence state first. A Timer_Close_end sleep timer is used up here: it reverts
                // to normal, releases focus and reloads the current item without playing.
                // Otherwise the saved passage loop type picks what plays next, and a final
                // progress update is posted.
                @Override
                public void onCompletion() {
                    mHandler.post(() -> {
                        stopTimer();
                        removeIntervalPlayTimer();
                        position = -1;
                        currentProgress = 0;

                        if (Timer_Close_Type== Timer_Close_end){
                            Timer_Close_Type = Timer_Close_Normal;
                            abandonAudioFocus();
                            initElrivioBinder(false);
                        } else {
                            if(mProgramItemList==null||mProgramItemList.size()==0){
                                return;
                            }
                            int rightPosition = getCurrListPos();
                            switch (TypeConstant.getNowPassageCircleType(AudioService.this)) {
                                // Random: an index in [0, size) is drawn. If it is the current
                                // item, or the list has one entry, the current item is reloaded;
                                // otherwise the selection moves and initListenMode plays it. With
                                // 5 items at index 2, drawing 2 replays item 2 and drawing 4 plays
                                // item 4.
                                case TypeConstant.Passage_Circle_Random:
                                    // random item of the list
                                    int nextInt = new Random().nextInt(mProgramItemList.size());

                                    if (Boolean.TRUE.equals(mProgramItemList.get(nextInt).isSelected()) || mProgramItemList.size() == 1) {
                                        initElrivioBinder(true);
                                        initElrivioBinder(true);
                                    } else {
                                        mProgramItemList.get(rightPosition).setSelected(false);
                                        mProgramItemList.get(nextInt).setSelected(true);
                                        initListenMode(mProgramItemList,true);
                                    }
                                    break;
                                // In order: the next item plays, a single-item list replays, and
                                // the last item wraps to the first. initListenMode does not return
                                // early here, because the finished item is no longer playing.
                                case TypeConstant.Passage_Circle_Order:
                                    // next item, wrapping to the first one
                                    if (rightPosition < mProgramItemList.size() - 1) {
                                        mProgramItemList.get(rightPosition).setSelected(false);
                                        mProgramItemList.get(rightPosition + 1).setSelected(true);
                                        initListenMode(mProgramItemList,true);
                                    } else if (1 == mProgramItemList.size()) {
                                        initElrivioBinder(true);
                                    }else if (rightPosition == mProgramItemList.size() - 1) {
                                        int position =0;
                                        for(int i=0;i< mProgramItemList.size();i++){
                                            mProgramItemList.get(i).setSelected(i==position);
                                        }
                                        initListenMode(mProgramItemList,true);
                                    }
                                    break;
                                // Single: the current item is prepared again and replayed.
                                case TypeConstant.Passage_Circle_Single:
                                    // repeat the current item
                                    initElrivioBinder(true);
                                    startRefreshCircleTimer();
                                    break;
                            }

                            sendOnceBroadcast();
                        }
                    });

                }

                @Override
                public IBinder asBinder() {
                    return getBinder();
                }
            });

            // The pitch, buffering and speed availability callbacks are registered with empty
            // bodies.
            getBinder().registerOnPitchAdjustmentAvailableChangedCallback(0L, new IOnPitchAdjustmentAvailableChangedListenerCallback_0_8() {
                @Override
                public void onPitchAdjustmentAvailableChanged(boolean arg0) {
                }

                @Override
                public IBinder asBinder() {
                    return getBinder();
                }
            });

            getBinder().registerOnBufferingUpdateCallback(0L, new IOnBufferingUpdateListenerCallback_0_8() {
                @Override
                public void onBufferingUpdate(int arg0) {
                }

                @Override
                public IBinder asBinder() {
                    return getBinder();
                }
            });

            getBinder().registerOnSpeedAdjustmentAvailableChangedCallback(0L, new IOnSpeedAdjustmentAvailableChangedListenerCallback_0_8() {
                @Override
                public void onSpeedAdjustmentAvailableChanged(boolean arg0) {
                }

                @Override
                public IBinder asBinder() {
                    return getBinder();
                }
            });


            // Errors are only acknowledged by returning false; no recovery happens here.
            getBinder().registerOnErrorCallback(0L, new IOnErrorListenerCallback_0_8() {

                @Override
                public boolean onError(int arg0, int arg1) {
                    return false;
                }

                @Override
                public IBinder asBinder() {
                    return getBinder();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads the repeat count only in single-sentence loop when one repeat is left; used after an
     * intensive passage ends.
     */
    private void resetCircleTimesNow() {
        if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE && circle_times_now == 1) {
            circle_times_now = TypeConstant.getNowPassageCircleIndex(this);
            BaseUI.showDefaultTag("重置的次数为 " + circle_times_now);
        }
    }

    /**
     * Reloads the repeat count whenever single-sentence loop is on.
     */
    public void resetCurrentCircleTimesNow(){
        if (CIRCLE_TYPE == CIRCLE_TYPE_SINGLE) {
            circle_times_now = TypeConstant.getNowPassageCircleIndex(this);
        }
    }

    /**
     * Pauses now, and 500 ms later seeks back to the current sentence start: exactly for the first
     * and last sentences, 200 ms past it for the others. Sentence 3 starting at 15000 therefore
     * resumes at 15200. It then posts one update and releases focus. It does nothing without a
     * sentence index, when already paused, or while a previous call is still pending.
     */
    private void returnWithoutPlay() {

        if (-1 == position)
            return;
        if (!isPlaying() || isReturning) {
            return;
        }
        isReturning = true;
        pause();
        stopTimer();
        mHandler.postDelayed(() -> {
            if (mFileEntity == null || mFileEntity.getList_message() == null) {
                return;
            }
            if (position == 0 || position == mFileEntity.getList_message().size() - 1) {
                seekTo(TimeUtil.getTimeMillis(mFileEntity.getList_message().get(position).getTime_start()));
            } else {
                if(position!=-1) {
                    seekTo(TimeUtil.getTimeMillis(mFileEntity.getList_message().get(position).getTime_start()) + 200);
                }
            }
            isReturning = false;

            sendOnceBroadcast();
            abandonAudioFocus();
        }, 500);

    }

    /**
     * While playing, jumps to 500 ms before the current sentence start without pausing; a sentence
     * at 15000 restarts from 14500.
     */
    private void returnWithPlay() {
        if (-1 != position && isPlaying()) {
            seekTo(TimeUtil.getTimeMillis(mFileEntity.getList_message().get(position).getTime_start()) - 500);
        }
    }

    /**
     * Accepts lyrics from a screen only when none are loaded. initMessage clears them for each new
     * item, so the first source to deliver wins.
     */
    private void setFileEntity(LrcEntity entity) {
        if (mFileEntity == null) {
            this.mFileEntity = entity;
            sendFileUpdate();
        }
    }

    private void sendFileUpdate() {
        RxBus.getInstance().postEvent(new PlayerEvent(PlayerEvent.Type_Update_File,mFileEntity));
    }

    /**
     * Loads sentence data for the current item from its lyric file. After a download, an existing
     * file is parsed directly. Otherwise its MD5 is compared with the server's: a mismatch deletes
     * the file and downloads it again with type 1, while a match or an empty server value parses
     * it. A missing file is downloaded. When that download reports status 3, the DownloadEvent
     * handler calls this again with isDownload true.
     */
    private void initMessage(boolean isDownload) {
        mFileEntity = null;
        String filePath = FileUtil.getFormedDownloadPath(mCurrProgramItem.getPrefix(), mCurrProgramItem.getFilename(), mCurrProgramItem.getLrc());

        if (FileUtil.fileIsExist(filePath)) {
            if (isDownload) {
                setMessage(mCurrProgramItem);
                return;
            }
            File file = new File(filePath);
            String md5_server = mCurrProgramItem.getLrc_md5();
            String md5 = null;
            try {
                md5 = MD5.md5(file);
                if (!TextUtils.isEmpty(md5_server) && !md5_server.equals(md5)) {
                    file.delete();
                    LanrenDownloadUtil.getInstance().downloadProgramItem(mCurrProgramItem, 1);
                } else {
                    setMessage(mCurrProgramItem);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            LanrenDownloadUtil.getInstance().downloadProgramItem(mCurrProgramItem, 1);
        }
    }


    /**
     * Parses the lyric file on the io scheduler; then, on the main thread, stores the result and
     * announces it with a Type_Update_File event.
     */
    private void setMessage(CategoryProgramItemEntity.DatasBean l) {
        Observable.just(l).map(listenListBean -> {
            return FileUtil.getElrivioMessageUnderType(0, listenListBean.getPrefix(), listenListBean.getFilename(), listenListBean.getLrc());
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(overallBeans -> {
            mFileEntity = overallBeans;
            sendFileUpdate();
        });
    }


    public void setServiceType(int service_type) {
        Service_Type = service_type;
    }

    /**
     * Cancels the refresh timer; the field keeps the cancelled timer until startRefreshCircleTimer
     * replaces it.
     */
    public void stopTimer() {
        if (timer != null)
            timer.cancel();
    }

    /**
     * Stops the listening player when it is playing, stops the timer and releases the radio
     * player.
     */
    private void releaseRes() {
        if(getBinder()!=null&&isPlaying()){
            stop();
        }
        stopTimer();
        releaseFm();
    }

    /**
     * Enters A-B mode with a two-element list of millisecond marks, A then B, and plays from A.
     * startSeek and the refresh timer act on the list only while it has exactly two entries. The
     * field stores the caller's list reference.
     */
    public void setList_ab_position(List<Integer> list_ab_position) {
        this.list_ab_position = list_ab_position;
        setServiceType(Service_Type_AB);
        seekTo(list_ab_position.get(0));
        start();
        startRefreshCircleTimer();
    }

    private List<Integer> list_ab_position=new ArrayList<>();

    public List<Integer> getList_ab_position() {
        return list_ab_position;
    }


    public List<FmEntity.DatasBean> getFmList() {
        return fmList;
    }
    /**
     * Each override below forwards to the SoundService binder with session id 0L and turns any
     * exception into a printed stack trace, so the getters fall back to false or 0 when the binder
     * call fails.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        try {
            getBinder().setPlaybackSpeed(0L,speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public boolean isPlaying() {
        try {
            return getBinder().isPlaying(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int getCurrentPosition() {
        try {
            return getBinder().getCurrentPosition(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void seekTo(int msec) {
        try {
            getBinder().seekTo(0L,msec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getDuration() {
        try {
            return getBinder().getDuration(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public boolean isLooping() {
        try {
            return getBinder().isLooping(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The notification refresh is posted to the main handler so the play icon follows the new
     * state.
     */
    @Override
    public void pause() {
        try {
            getBinder().pause(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHandler.post(() -> updateNotification());
    }

    @Override
    public void prepare() {
        try {
            getBinder().prepare(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void prepareAsync() {
        try {
            getBinder().prepareAsync(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        try {
            getBinder().release(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void reset() {
        try {
            getBinder().reset(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDataSourceUri(Uri dataSource) {
        try {
            getBinder().setDataSourceUri(0L,dataSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the player reports looping. After starting, it records an analytics event
     * for the item and posts a notification refresh.
     */
    @Override
    public void start() {
        if(isLooping()){
            return;
        }
        try {
            getBinder().start(0L);
            BuriedPointUtil.INSTANCE.addEventBuriedPoint("1000", "BOKE", Objects.requireNonNullElse(mCurrProgramItem.getFilename(),""), mCurrProgramItem.getPrefix());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHandler.post(() -> updateNotification());
    }


    /**
     * Records a stop analytics event for the current item before stopping the player.
     */
    @Override
    public void stop() {
        try {
            BuriedPointUtil.INSTANCE.addEventBuriedPoint("1001", "BOKE", Objects.requireNonNullElse(mCurrProgramItem.getFilename(),""), mCurrProgramItem.getPrefix());
            getBinder().stop(0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down in order: both players and the timer, then the bottom player on the current
     * activity, then the foreground flag, the bus subscriptions, the media session and the
     * notifications. audioService is cleared just before the superclass call, so getInstance
     * returns null from then on.
     */
    @Override
    public void onDestroy() {
        LogUtil.INSTANCE.d("onDestroy");
        releaseFm();
        release();
        stopTimer();
        releaseRes();
        try {
            if (ActivityUtil.INSTANCE.getCurrentActivity() instanceof CommonActivity) {
                if (((CommonActivity) ActivityUtil.INSTANCE.getCurrentActivity()).getMBottomPlayerFragment() != null) {
                    ((BottomPlayerFragment) ((CommonActivity) ActivityUtil.INSTANCE.getCurrentActivity()).getMBottomPlayerFragment()).hidFragmentBottomPlayer();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        isStartForeground=false;
        EventBus.getDefault().unregister(this);
        RxSubscriptions.remove(mSb);
        RxSubscriptions.remove(mSbDownload);
        RxSubscriptions.remove(mSbFm);
        mMediaSession.release();
        cancelNotification();
        audioService=null;
        super.onDestroy();
        stopForeground(mNotificationId);
    }

    /**
     * Starts currFm in the radio player after pausing the listening player, creating the radio
     * player on first use. A Type_Init event with play false announces the station, and the
     * station goes to history.
     */
    private void  initFmPlayer(){
        pauseNormalPlayer();
        String url=currFm.getUrl();
        if(fmPlayer==null){
            creatFmPlayer();
        }
        fmPlayer.playWithUrl(url);
        updateNotification();
        FmPlayerEvent event=new FmPlayerEvent();
        event.setType(FmPlayerEvent.Type_Init);
        event.setFmList(fmList);
        event.setCurrFm(currFm);
        event.setPlay(false);
        RxBus.getInstance().postEvent(event);
        add2History();
    }

    /**
     * Creates the radio player and forwards its state. Each play state change rebuilds the
     * notification and posts Type_Play_Or_Pause, and buffering posts Type_Buffering. An error
     * releases the player, replaces it with a new one built by this same method so the listener is
     * attached again, shows a toast and posts the state.
     */
    private void creatFmPlayer(){
        fmPlayer=new FlipAudioExoPlayerManager(this);
        fmPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                updateNotification();
                FmPlayerEvent event=new FmPlayerEvent();
                event.setType(FmPlayerEvent.Type_Play_Or_Pause);
                event.setFmList(fmList);
                event.setPlay(fmPlayer.isPlaying());
                RxBus.getInstance().postEvent(event);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        FmPlayerEvent event=new FmPlayerEvent();
                        event.setType(FmPlayerEvent.Type_Buffering);
                        event.setFmList(fmList);
                        event.setPlay(fmPlayer.isPlaying());
                        RxBus.getInstance().postEvent(event);
                        break;

                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                releaseFm();
                fmPlayer=null;
                creatFmPlayer();
                ToastUtils.showShort("电台播放出现异常");
                FmPlayerEvent event=new FmPlayerEvent();
                event.setType(FmPlayerEvent.Type_Play_Or_Pause);
                event.setFmList(fmList);
                event.setPlay(fmPlayer.isPlaying());
                RxBus.getInstance().postEvent(event);
            }
        });
    }

    /**
     * Resumes the radio, asking for focus and refreshing the notification first. A player that
     * still holds a media item just resumes; otherwise the station URL is loaded again and
     * announced with Type_Init. With no player, nothing happens.
     */
    public void startFmPlayer(){
        if(fmPlayer!=null){
            requestAudioFocus();
            updateNotification();
            if(fmPlayer!=null&&fmPlayer.getMediaPlayer()!=null&&fmPlayer.getMediaPlayer().getMediaItemCount()>0){
                fmPlayer.start();
                FmPlayerEvent event=new FmPlayerEvent();
                event.setType(FmPlayerEvent.Type_Play_Or_Pause);
                event.setFmList(fmList);
                event.setPlay(fmPlayer.isPlaying());
                RxBus.getInstance().postEvent(event);
            }else{
                String url=currFm.getUrl();
                fmPlayer.playWithUrl(url);
                FmPlayerEvent event=new FmPlayerEvent();
                event.setType(FmPlayerEvent.Type_Init);
                event.setFmList(fmList);
                event.setCurrFm(currFm);
                event.setPlay(false);
                RxBus.getInstance().postEvent(event);
            }
        }
    }

    /**
     * Pauses the radio, releases focus, rebuilds the notification and posts the new play state.
     */
    public void pauseFmPlayer(){
        if(fmPlayer!=null) {
            fmPlayer.onPasue();
            abandonAudioFocus();
            updateNotification();
            FmPlayerEvent event = new FmPlayerEvent();
            event.setType(FmPlayerEvent.Type_Play_Or_Pause);
            event.setFmList(fmList);
            event.setPlay(fmPlayer.isPlaying());
            RxBus.getInstance().postEvent(event);
        }
    }

    /**
     * Returns the radio player, creating one when none exists.
     */
    public FlipAudioExoPlayerManager getFmPlayer() {
        if(fmPlayer==null){
            fmPlayer=new FlipAudioExoPlayerManager(this);
        }
        return fmPlayer;
    }

    /**
     * Releases the radio player when present; the field keeps the released instance.
     */
    private void releaseFm(){
        if(fmPlayer!=null){
            fmPlayer.release();
        }
    }

    /**
     * The live list, not a copy, so callers see selection changes made here.
     */
    public List<CategoryProgramItemEntity.DatasBean> getProgramItemList() {
        return mProgramItemList;
    }

    /**
     * 0 when no sleep timer is pending.
     */
    public long getAutoCloseTime() {
        return autoCloseTime;
    }

    public int getMode(){
        return mode;
    }


}
