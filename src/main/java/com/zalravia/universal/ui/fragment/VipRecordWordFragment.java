/*
 * Shows one VIP word-practice item: the word and its meaning, a score badge and per-phoneme bar
 * chart built from a stored evaluation result, the user's avatar, and buttons to play the
 * reference audio and the user's own recording. All audio goes through the shared
 * MediaPlayerRecordUtil singleton. Each button starts a new player when isLastPlayerEnd reports
 * that the last player for that path has ended, and otherwise toggles pause and restart on the
 * current one. For non-demo items the reference audio is a clip: playback seeks to time_start, and
 * a delayed runnable stops it at time_end. A bus subscription re-applies the meaning's visibility
 * whenever a RecordVipEvent arrives.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.RecordVipEvent;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.ui.activity.ListeningRecordVipActivity;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.GlideCircleTransform;
import com.zalravia.universal.utils.MediaPlayerRecordUtil;
import com.zalravia.universal.utils.RecordUtil;
import com.zalravia.universal.utils.TimeUtil;
import com.zalravia.universal.view.barchat.BarView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * VIP用户课程评测界面
 */
@ContentView(R.layout.fragment_vip_record_word)
public class VipRecordWordFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key under which the caller stores the parcelable VipRecordEntity that initView
     * reads.
     */
    public final static String Key_Word_Entity = "Key_Word_Entity";

    Context mContext;

    /**
     * 单词
     */
    @ViewInject(R.id.tv_word)
    TextView mTvWord;
    /**
     * 释义
     */
    @ViewInject(R.id.tv_expl)
    TextView mTvExpl;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    /**
     * 评分
     */
    @ViewInject(R.id.tv_score)
    TextView mTvScore;
    /**
     * 评分
     */
    @ViewInject(R.id.rl_score)
    RelativeLayout mRlScore;

    /**
     * 播放录音
     */

    @ViewInject(R.id.imgv_playback)
    ImageView mImgvPlayback;
    @ViewInject(R.id.tv_playback)
    TextView mTvPlayback;

    /**
     * 播放单词
     */
    @ViewInject(R.id.tv_play)
    TextView mTvPlay;

    /**
     * Item being shown, set from the arguments in initView and read by every later init step and
     * by both play handlers.
     */
    private ListeningRecordVipActivity.VipRecordEntity entity;

    /**
     * RecordVipEvent subscription, kept so it can be removed from RxSubscriptions before it is
     * replaced and again in onDestroy.
     */
    private Subscription sb;
    @ViewInject(R.id.showview)
    BarView mShowView;
    /**
     * Position saved when the reference clip is paused, or -1 when there is none; onRestart
     * subtracts it from the clip end, so it must be in the same unit as TimeUtil.getTimeMillis.
     */
    private int timestamp = -1;

    /**
     * Ends the reference clip at time_end. It is posted on mTvPlay with the clip length as its
     * delay, and it checks isPlaying so a late run does nothing once playback has stopped.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
                MediaPlayerRecordUtil.getInstance().stopSound();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // xUtils fills the @ViewInject fields here, so every init step below can use the views.
        View view = x.view().inject(VipRecordWordFragment.this, inflater, container);
        mContext = getActivity();

        // initView must run before initChart, initPlayBack and the click handlers, because it is
        // the step that sets entity.
        initEvent();
        initView();
        initChart();
        initHeadPort();
        initPlayBack();
        initEC();
        return view;
    }

    private void initEC() {
        // INVISIBLE rather than GONE keeps the meaning's space in the layout, so the word does not
        // move when the setting changes.
        mTvExpl.setVisibility(TypeConstant.getRecordVipShowCn(mContext) ? View.VISIBLE : View.INVISIBLE);
    }

    private void initChart() {
        // Score badge and chart appear only when a saved result exists. The result text is parsed
        // against the word into a RecordResult, and the score is shown silently (isVoice false).
        if (!TextUtils.isEmpty(entity.getResult())) {
            RecordUtil.RecordResult recordResult = RecordUtil.getInstance().setRecordResult(entity.getEn(), entity.getResult());
            initShowView(recordResult);
            initScore(false, recordResult);
        }
    }


    private void initPlayBack() {
        // Playback of the user's own recording is offered only when a recording path is stored.
        if (TextUtils.isEmpty(entity.getPath_own())) {
            hidePlayBack();
        } else {
            showPlayBack();
        }
    }

    private void initView() {
        entity = getArguments().getParcelable(Key_Word_Entity);
        if (entity != null) {
            mTvWord.setText(entity.getEn());
            mTvExpl.setText(entity.getCn());
        }
    }

    private void initHeadPort() {
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (null != user) {
            // Avatar is cropped to a circle and falls back to the default picture if loading
            // fails.
            Glide.with(mContext).load(user.getHeadPortrait()).error(R.drawable.my_pic_favicon).transform(new GlideCircleTransform()).into(mImgvPlayback);
        }
    }

    private void initEvent() {
        mTvPlay.setOnClickListener(this);
        mTvRecord.setOnClickListener(this);
        mTvPlayback.setOnClickListener(this);

        // Drops any subscription from an earlier view creation so that only one listener stays
        // registered on the bus.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(RecordVipEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecordVipEvent>() {
                    @Override
                    public void call(RecordVipEvent recordVipEvent) {
                        initEC();//监听中英对比问题
                    }
                });
        RxSubscriptions.add(sb);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_play:
                //播放原音
                if (MediaPlayerRecordUtil.getInstance().isLastPlayerEnd(entity.getPath_origin())) {
                    // Callback for the reference audio: it swaps the play icon and, for non-demo
                    // items, keeps the stop runnable in step with play, pause and restart.
                    MediaPlayerRecordUtil.OnCallback onCallback = new MediaPlayerRecordUtil.OnCallback() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_stop);

                            // Demo items play whole; others play only the start-to-end window. For
                            // example, a start of 2000 and an end of 3500 seek to 2000 and stop
                            // after 1500 ms.
                            if (!entity.isVipDemo()) {
                                mediaPlayer.seekTo(TimeUtil.getTimeMillis(entity.getTime_start()));
                                mTvPlay.postDelayed(runnable, TimeUtil.getTimeMillis(entity.getTime_end()) - TimeUtil.getTimeMillis(entity.getTime_start()));
                            }

                        }

                        @Override
                        public void onFinished() {
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_start);
                            if (!entity.isVipDemo()) {
                                // Clears the saved position and cancels the pending stop, so a
                                // stale runnable cannot cut off a later playback.
                                timestamp = -1;
                                mTvPlay.removeCallbacks(runnable);
                            }
                        }

                        @Override
                        public void onPause() {
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_start);
                            if (!entity.isVipDemo()) {
                                mTvPlay.removeCallbacks(runnable);
                                // Saves where playback paused, so onRestart can work out how much
                                // of the clip is left.
                                timestamp = MediaPlayerRecordUtil.getInstance().getTimestamps();
                            }
                        }

                        @Override
                        public void onRestart() {
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_stop);
                            if (!entity.isVipDemo()) {
                                mTvPlay.removeCallbacks(runnable);
                                // Reschedules the stop for the remaining part of the clip. For
                                // example, an end of 3500 and a pause at 2600 give a delay of 900
                                // ms.
                                mTvPlay.postDelayed(runnable, TimeUtil.getTimeMillis(entity.getTime_end()) - timestamp);
                            }
                        }
                    };
                    // Demo audio is read from the app's assets; other audio is read from a file
                    // path.
                    if (entity.isVipDemo()) {
                        MediaPlayerRecordUtil.getInstance().startAssetPlayer(mContext, entity.getPath_origin(), onCallback);
                    } else {
                        MediaPlayerRecordUtil.getInstance().startPathPlayer(mContext, entity.getPath_origin(), onCallback);
                    }
                } else {
                    // Same audio is still loaded, so the tap toggles between pausing and resuming
                    // it.
                    if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
                        MediaPlayerRecordUtil.getInstance().pause();
                    } else {
                        MediaPlayerRecordUtil.getInstance().restart();
                    }
                }
                break;
            case R.id.tv_record:
                clickRecord();
                break;
            case R.id.tv_playback:
                //播放录音
                if (!TextUtils.isEmpty(entity.getPath_own())) {
                    if (MediaPlayerRecordUtil.getInstance().isLastPlayerEnd(entity.getPath_own())) {
                        // Own recording plays whole with no clip window, so this callback only
                        // swaps the playback icon.
                        MediaPlayerRecordUtil.getInstance().startPathPlayer(mContext, entity.getPath_own(), new MediaPlayerRecordUtil.OnCallback() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                mediaPlayer.start();
                                mTvPlayback.setBackgroundResource(R.drawable.record_btn_playback_stop);
                            }

                            @Override
                            public void onFinished() {
                                mTvPlayback.setBackgroundResource(R.drawable.record_btn_playback_start);
                            }

                            @Override
                            public void onPause() {
                                mTvPlayback.setBackgroundResource(R.drawable.record_btn_playback_start);

                            }

                            @Override
                            public void onRestart() {
                                mTvPlayback.setBackgroundResource(R.drawable.record_btn_playback_stop);
                            }
                        });
                    } else {
                        if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
                            MediaPlayerRecordUtil.getInstance().pause();
                        } else {
                            MediaPlayerRecordUtil.getInstance().restart();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //点击录制
    private void clickRecord() {
        // Recording currently only pauses any running playback.
        setPlayBackToNormal();

    }

    private void showPlayBack() {
        mTvPlayback.setVisibility(View.VISIBLE);
    }

    private void hidePlayBack() {
        mTvPlayback.setVisibility(View.INVISIBLE);
    }

    /**
     * isVoice decides whether a right or wrong sound plays. Scores of 80 and up are green (right),
     * 60–79 yellow (wrong), below 60 red (wrong). For example, 75 gives yellow.
     */
    private void initScore(boolean isVoice, RecordUtil.RecordResult recordResult) {
        int score = recordResult.getScore();
        if (80 <= score) {
            mRlScore.setBackgroundResource(R.drawable.course_bg_score_green);
            if (isVoice) {
                CourseUtil.getInstance().startAnswerRight(mContext);
            }
        } else if (60 <= score) {
            mRlScore.setBackgroundResource(R.drawable.course_bg_score_yellow);
            if (isVoice) {
                CourseUtil.getInstance().startAnswerWrong(mContext);
            }
        } else {
            mRlScore.setBackgroundResource(R.drawable.course_bg_score_red);
            if (isVoice) {
                CourseUtil.getInstance().startAnswerWrong(mContext);
            }
        }
        mRlScore.setVisibility(View.VISIBLE);
        mTvScore.setText(score + "");
    }

    /**
     * 此处是直方图表数据显示的地方
     *
     * @param recordResult
     */
    private void initShowView(RecordUtil.RecordResult recordResult) {
        // Labels and scores are filled in parallel, so index i of each list describes the same
        // phoneme bar.
        ArrayList<String> list = new ArrayList<>();
        ArrayList<Integer> scores = new ArrayList<>();
        List<RecordUtil.RecordScoreEntity> list_ipa = recordResult.getList_ipa();
        if (list_ipa != null) {
            for (RecordUtil.RecordScoreEntity entity : list_ipa) {
                list.add(entity.getContent());
                scores.add(entity.getScore());
            }
            mShowView.setBottomTextList(list);
            mShowView.setDataList(scores, 100);
        }
    }

    // 录制播放到最初状态
    private void setPlayBackToNormal() {
        if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
            MediaPlayerRecordUtil.getInstance().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes so the bus no longer calls initEC after the fragment is destroyed.
        RxSubscriptions.remove(sb);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
