/*
 * Shows a bottom mini player for whatever AudioService is currently playing, in either listen mode
 * (program items) or FM mode (station list). onViewCreated subscribes to four event-bus streams,
 * and their handlers refresh the title, icon, play button, progress ring and spinning cover.
 * onResume reads the same state straight from the service. Clicks are routed first by view id and
 * then by service mode: they either send a start/pause Intent to AudioService, open a list dialog,
 * or navigate to a page. The main area may first request the program list through ProgramLatestVM,
 * and the LiveData result picks the page. Public show/hide methods slide the fragment in or out,
 * and showing needs a non-empty list for the current mode.
 */
package com.zalravia.universal.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalravia.common.config.AppConfig;
import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.common.factory.QMUIFactory;
import com.zalravia.common.util.DateUtil;
import com.zalravia.common.util.LogUtil;
import com.zalravia.common.util.NetworkUtil;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.DownloadNowEvent;
import com.zalravia.common.util.rx.event.FmPlayerEvent;
import com.zalravia.common.util.rx.event.ListeningChangeEvent;
import com.zalravia.common.util.rx.event.PlayerEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.FmEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.mvvm.activity.RadioPalyActivity;
import com.zalravia.universal.mvvm.viewmodel.ProgramLatestVM;
import com.zalravia.universal.pop.AudioFmListDialog;
import com.zalravia.universal.pop.AudioListenListDialog;
import com.zalravia.universal.service.AudioService;
import com.zalravia.universal.ui.activity.ListeningActivity;
import com.zalravia.universal.utils.AnalyzeUtil;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.ToolLargeToolProxy;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@ContentView(R.layout.fragment_bottom_player)
public class BottomPlayerFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.iv_bottom_icon)
    QMUIRadiusImageView mIvIcon;

    @ViewInject(R.id.tv_title)
    TextView mTvTitle;

    @ViewInject(R.id.tv_content)
    TextView mTvContent;

    @ViewInject(R.id.tv_play)
    ImageView mTvPlay;

    @ViewInject(R.id.circleProgressBar)
    QMUIProgressBar mProgressBar;

    @ViewInject(R.id.ll_bottom_media)
    QMUILinearLayout mLLBottom;

    @ViewInject(R.id.rl_programe)
    LinearLayout mRlProgram;

    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;

    @ViewInject(R.id.iv_fm_flag)
    ImageView iv_fm_flag;

    @ViewInject(R.id.iv_close_player)
    AppCompatImageView ivClosePlayer;

    /**
     * Set from getActivity() in onViewCreated and later cast to FragmentActivity for dialogs and
     * transactions, so click and hide paths assume onViewCreated has already run.
     */
    private Context mContext;

    private Subscription sb, mSbPlayer, mSbFm, mSbDownload;
    private AudioService audioService;
    private ProgramLatestVM programLatestVM;


    /**
     * Last playback position taken from a PlayerEvent; the play button sends it as SEEK_TIME in
     * listen mode.
     */
    private long timestamp_now;

    /**
     * Holds the most recently opened list dialog, or null before the first tap, so event handlers
     * can call initData on it when the playing item changes.
     */
    private AudioListenListDialog listenListDialog;
    private AudioFmListDialog fmListDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        programLatestVM = new ViewModelProvider(this).get(ProgramLatestVM.class);

        mContext = getActivity();
        audioService = AudioService.getInstance();
        initEvent();
        initIamgeAnimator();
    }

    /**
     * Rotates the cover icon; it is paused and resumed to mirror the play state instead of being
     * restarted.
     */
    private ObjectAnimator rotateAnimation;

    private void initIamgeAnimator() {
        //动画效果
        rotateAnimation = ObjectAnimator.ofFloat(mIvIcon, "rotation", 0, 360).setDuration(3000);
        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());//匀速
        // start() followed at once by pause() leaves the animator in the paused state, because
        // Animator.resume() is ignored unless the animator was paused. Later resume() calls can
        // then begin the spin at any time.
        rotateAnimation.start();
        rotateAnimation.pause();
    }

    /**
     * 初始化事件订阅和点击监听
     */

    private void initEvent() {

        // Each stream drops the subscription held from an earlier initEvent call before storing a
        // new one, so one event is not handled by two subscribers.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance()
                .toObservable(ListeningChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listeningChangeEvent -> {
                    LogUtil.INSTANCE.e("ListeningChangeEvent:" + JSON.toJSONString(listeningChangeEvent));
                    // Only this exact type value hides the player; all other ListeningChangeEvent
                    // types are logged and ignored.
                    if (listeningChangeEvent.getType() == -10086) {
                        hidFragmentBottomPlayer();
                    }
                });
        RxSubscriptions.add(sb);

        RxSubscriptions.remove(mSbPlayer);
        //控制 正在播放中
        mSbPlayer = RxBus.getInstance()
                .toObservable(PlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playerEvent -> {
                    // Type 0 carries play state and progress. Type 1 means the current program
                    // changed, so the title and any open listen-list dialog are refreshed. Other
                    // types fall through, including the 2 posted from onResume.
                    switch (playerEvent.getType()) {
                        case 0:
                            setPlayer(playerEvent);
                            break;
                        case 1:
                            setTitle();
                            initContent();
                            if (listenListDialog != null) {
                                listenListDialog.initData();
                            }
                            break;
                    }
                }, throwable -> {
                });
        RxSubscriptions.add(mSbPlayer);

        RxSubscriptions.remove(mSbFm);
        mSbFm = RxBus.getInstance()
                .toObservable(FmPlayerEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fmPlayerEvent -> {
                    switch (fmPlayerEvent.getType()) {
                        case 1:
                            // Only the first selected station is shown; the break leaves the loop,
                            // not the switch. If none is selected, the old title stays.
                            for (FmEntity.DatasBean fmItem : fmPlayerEvent.getFmList()) {
                                if (fmItem.isSelect()) {
                                    mTvTitle.setText(fmItem.getTitle());
                                    mTvContent.setText("");
                                    iv_fm_flag.setVisibility(View.VISIBLE);
                                    ImageLoadFactory.display(mActivity, fmItem.getIcon_url(), mIvIcon);
                                    break;
                                }
                            }
                            if (fmListDialog != null) {
                                fmListDialog.initData();
                            }
                            break;

                        case 2:
                            // Type 2 only toggles the play button and the spin, without touching
                            // title or progress.
                            mTvPlay.setSelected(fmPlayerEvent.isPlay());
                            if (fmPlayerEvent.isPlay()) {
                                rotateAnimation.resume();
                            } else {
                                rotateAnimation.pause();
                            }
                            break;
                    }
                });
        RxSubscriptions.add(mSbFm);


        RxSubscriptions.remove(mSbDownload);
        //下载状态变化时更新UI
        mSbDownload = RxBus.getInstance()
                .toObservable(DownloadNowEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(programLatestEvent -> {
                    // Status 1 shows the current title with a loading placeholder; status 3 calls
                    // initContent. Other statuses are ignored.
                    switch (programLatestEvent.getStatus()) {
                        case 1:
                            setTitle();
                            mTvContent.setText("loading...");
                            break;

                        case 3:
                            initContent();
                            break;
                    }
                }, throwable -> {
                });
        RxSubscriptions.add(mSbDownload);

        mLLBottom.setOnClickListener(this);
        mRlProgram.setOnClickListener(this);
        mRlPlay.setOnClickListener(this);
        ivClosePlayer.setOnClickListener(this);
        //获取最新的课程 列表 programType 网络请求
        programLatestVM.getGetProgramItems().observe(getViewLifecycleOwner(), list -> {
            if (list == null || list.isEmpty()) return;

            // The first item decides the route. Program types 1 and 101 open the program item page
            // with the whole list, and any other type goes through goListening, which may do
            // nothing.
            if (list.get(0).getProgram_type() == 1 || list.get(0).getProgram_type() == 101) {
                IntentUtilLanren.goProgramItemPage(
                        mContext
                        , list.get(0).getProgram_type(),
                        list,
                        false
                );
            } else {
                goListening(list.get(0));
            }
        });

        QMUIFactory.INSTANCE.setRadiusAndShadow(mActivity, mLLBottom, 0, 10, 0.6f);
    }


    /**
     * Handles PlayerEvent type 0: stores the position, mirrors playing state on the button and the
     * spin, and updates the progress ring.
     */
    private void setPlayer(PlayerEvent playerEvent) {
        timestamp_now = playerEvent.getTime_current();
        mTvPlay.setSelected(playerEvent.isPlaying());
        if (playerEvent.isPlaying()) {
            rotateAnimation.resume();
        } else {
            rotateAnimation.pause();
        }
        // Integer division drops the fraction, so a progress of 4567 becomes 45. Values under 100
        // become 0.
        int proToDouble = playerEvent.getProgress() / 100;

        // Setting the bar only when the value changes avoids starting a new animated update for
        // every event that carries the same percentage.
        if (proToDouble != mProgressBar.getProgress()) {
            mProgressBar.setProgress(proToDouble, true);
        }
        if (-1 != playerEvent.getPosition()) {
            playerEvent.getEntity();
        }
    }

    /**
     * Every click first re-reads the service singleton. If it is gone, the player hides itself and
     * the click is not handled.
     */
    @Override
    public void onClick(View v) {
        audioService = AudioService.getInstance();
        if (audioService == null) {
            hidFragmentBottomPlayer();
            return;
        }
        switch (v.getId()) {
            case R.id.ll_bottom_media:
                AnalyzeUtil.bindEvent(mContext, mContext.getString(R.string.count_main_discover));
                switch (audioService.getMode()) {
                    case AudioService.AUDIO_MODE_LISTEN:
                        CategoryProgramItemEntity.DatasBean probean = audioService.getCurrProgramItem();
                        if (probean != null) {
                            // With a usable network and a filename, the fresh program list is
                            // fetched and the LiveData observer picks the page. Otherwise the
                            // current item opens directly, and nothing happens when there is no
                            // current item.
                            if (NetworkUtil.INSTANCE.isNetSystemUsable(mContext) && probean.getFilename() != null) {
                                programLatestVM.getProgramItems(probean.getFilename());
                            } else {
                                goListening(probean);
                            }

                        }
                        break;

                    case AudioService.AUDIO_MODE_FM:
                        mIntent.setClass(mContext, RadioPalyActivity.class);
                        startUI(mIntent);
                        break;
                }
                break;

            //播放
            case R.id.rl_play:
                AnalyzeUtil.bindEvent(mContext, mContext.getString(R.string.count_main_listening_play));
                switch (audioService.getMode()) {
                    case AudioService.AUDIO_MODE_LISTEN:
                        // Both modes send the same start/pause command; only listen mode adds
                        // SEEK_TIME, narrowed from long to int.
                        mIntent = new Intent(mContext, AudioService.class);
                        mIntent.putExtra("COMMOND", AudioService.COMMOND_START_PAUSE);
                        mIntent.putExtra("SEEK_TIME", (int) timestamp_now);
                        IntentUtilLanren.startAudioService(mContext, mIntent);
                        break;
                    case AudioService.AUDIO_MODE_FM:
                        mIntent = new Intent(mContext, AudioService.class);
                        mIntent.putExtra("COMMOND", AudioService.COMMOND_START_PAUSE);
                        IntentUtilLanren.startAudioService(mContext, mIntent);
                        break;
                }
                break;

            //课程列表
            case R.id.rl_programe:
                AnalyzeUtil.bindEvent(mContext, mContext.getString(R.string.count_main_listening_list));
                switch (audioService.getMode()) {
                    case AudioService.AUDIO_MODE_LISTEN:
                        // A new dialog is created on each tap and kept in the field, replacing the
                        // reference to any earlier one.
                        listenListDialog = new AudioListenListDialog();
                        listenListDialog.show(((FragmentActivity) mContext).getSupportFragmentManager());
                        break;
                    case AudioService.AUDIO_MODE_FM:
                        fmListDialog = new AudioFmListDialog();
                        fmListDialog.show(((FragmentActivity) mContext).getSupportFragmentManager());
                        break;
                }
                break;

            case R.id.iv_close_player://用户主动关闭
                // Sets the global close flag before hiding, so it is already set when the hide
                // runs.
                AppConfig.isBottomPlayerClose = true;
                hidFragmentBottomPlayer();
                break;
        }
    }


    /**
     * Maps program type to Key_Show_Type on the shared mIntent, which rl_play clicks replace with
     * a service Intent. Types 0 and 100 give 0, 20 and 120 give 1, 10 and 110 give 2; any other
     * type returns without starting anything.
     */
    private void goListening(CategoryProgramItemEntity.DatasBean probean) {
        mIntent.setClass(mContext, ListeningActivity.class);
        switch (probean.getProgram_type()) {
            case 0:
                mIntent.putExtra("Key_Show_Type", 0);
                break;

            case 10:
                mIntent.putExtra("Key_Show_Type", 2);
                break;

            case 20:
                mIntent.putExtra("Key_Show_Type", 1);
                break;

            case 100:
                mIntent.putExtra("Key_Show_Type", 0);
                break;

            case 110:
                mIntent.putExtra("Key_Show_Type", 2);
                break;

            case 120:
                mIntent.putExtra("Key_Show_Type", 1);
                break;
            default:
                return;
        }
        // The Intent is passed through the large-Intent check with a label before it is started.
        ToolLargeToolProxy.INSTANCE.checkBigIntent(mIntent, "BottomPlayer -> ListeningActivity");
        startUI(mIntent);
    }


    /**
     * Has no effect until view injection has assigned ivClosePlayer.
     */
    public void controlCloseButton(boolean canShow) {
        if (ivClosePlayer != null) {
            if (canShow) {
                ivClosePlayer.setVisibility(View.VISIBLE);
            } else {
                ivClosePlayer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Skipped when already hidden. commitAllowingStateLoss lets the hide run even after the
     * activity has saved its state, where commit() would throw IllegalStateException.
     */
    public void hidFragmentBottomPlayer() {
        if (!isHidden()) {
            LogUtil.INSTANCE.d("hidFragmentBottomPlayer");
            FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.lanren_slide_in_from_bottom, R.anim.lanren_slide_out_from_bottom);
            ft.hide(this);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * True only when the service exists and the list for its current mode has at least one entry;
     * any other mode returns false.
     */
    private Boolean hasPalyerTask() {
        audioService = AudioService.getInstance();

        if (null == audioService) {
            return false;
        }
        switch (audioService.getMode()) {
            case AudioService.AUDIO_MODE_LISTEN:
                if (audioService.getProgramItemList().size() > 0) {
                    return true;
                }
                break;
            case AudioService.AUDIO_MODE_FM:
                if (audioService.getFmList().size() > 0) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Shows only when there is something to play and the fragment is not visible. A detached
     * fragment, where getActivity() is null, is skipped.
     */
    public void showFragmentBottomPlayer() {
        if (hasPalyerTask() && !isVisible()) {
            FragmentActivity fragment = getActivity();
            if (fragment != null) {
                LogUtil.INSTANCE.d("showFragmentBottomPlayer");
                FragmentManager fm = fragment.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();

                ft.setCustomAnimations(R.anim.lanren_slide_in_from_bottom, R.anim.lanren_slide_out_from_bottom);
                ft.show(this);
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * The close button is updated even when the fragment is not shown afterwards. The Boolean
     * parameter is unboxed, so passing null throws NullPointerException.
     */
    public void showFragmentBottomPlayerWithPlayState(Boolean isPlaying) {//播放器播放 那么不显示 关闭按钮，暂停 或 准备状态的时候 ，展示关闭按钮
        if (ivClosePlayer != null) {
            if (isPlaying) {//Playing
                ivClosePlayer.setVisibility(View.GONE);
            } else {//stop and prepared
                ivClosePlayer.setVisibility(View.VISIBLE);
            }
        }
        if (hasPalyerTask() && !isVisible()) {
            FragmentActivity fragment = getActivity();
            if (fragment != null) {
                LogUtil.INSTANCE.d("showFragmentBottomPlayer");
                FragmentManager fm = fragment.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();

                ft.setCustomAnimations(R.anim.lanren_slide_in_from_bottom, R.anim.lanren_slide_out_from_bottom);
                ft.show(this);
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Shows the current program item and hides the FM flag. The content line gets the duration
     * scaled by 1000, so 90 is passed as 90000.
     */
    private void setTitle() {
        if (audioService != null) {
            iv_fm_flag.setVisibility(View.GONE);
            CategoryProgramItemEntity.DatasBean probean = audioService.getCurrProgramItem();
            LogUtil.INSTANCE.d("setTitle：" + JSON.toJSON(probean));
            if (probean != null) {
                mTvTitle.setText(probean.getTitle());
                mTvContent.setText(DateUtil.INSTANCE.getGapTime(probean.getDuration() * 1000));
                ImageLoadFactory.display(this, probean.getIcon_url(), mIvIcon, R.mipmap.ic_place_bg_player);
            }
        }
    }

    /**
     * Rebuilds the view from the service directly, because events posted while the fragment was
     * not resumed may have been missed.
     */
    @Override
    public void onResume() {
        super.onResume();
        audioService = AudioService.getInstance();
        if (audioService == null) {
            hidFragmentBottomPlayer();
            return;
        }
        switch (audioService.getMode()) {
            case AudioService.AUDIO_MODE_LISTEN:
                if (!audioService.isPlaying()) {
                    // When listen mode is not playing, a PlayerEvent of type 2 is posted to the
                    // bus; this fragment's own PlayerEvent switch has no case for it.
                    RxBus.getInstance().postEvent(new PlayerEvent(2));
                }
                setTitle();
                initContent();
                break;
            case AudioService.AUDIO_MODE_FM:
                for (FmEntity.DatasBean fmItem : audioService.getFmList()) {
                    if (fmItem.isSelect()) {
                        mTvTitle.setText(fmItem.getTitle());
                        mTvContent.setText("");
                        iv_fm_flag.setVisibility(View.VISIBLE);
                        ImageLoadFactory.display(this, fmItem.getIcon_url(), mIvIcon, R.mipmap.ic_place_bg_player);
                        break;
                    }
                }
                // FM mode shows no progress, so the ring is reset to 0 before the play state is
                // mirrored.
                mProgressBar.setProgress(0);
                mTvPlay.setSelected(audioService.getFmPlayer().isPlaying());
                if (audioService.getFmPlayer().isPlaying()) {
                    rotateAnimation.resume();
                } else {
                    rotateAnimation.pause();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removes all four bus subscriptions so their handlers no longer touch this fragment's
        // views after destruction.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(mSbPlayer);
        RxSubscriptions.remove(mSbFm);
        RxSubscriptions.remove(mSbDownload);

        if (rotateAnimation != null) {
            // Cancelling stops the infinitely repeating rotation, which would otherwise keep
            // running on mIvIcon.
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }


    private void initContent() {
    }

}
