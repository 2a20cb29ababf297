/*
 * Shows one sentence for recording practice: the English text, an optional Chinese explanation, a
 * radar chart and score built from any stored result, and buttons that play the source audio or
 * the user's own recording. The sentence comes from a VipRecordEntity passed in the arguments.
 * Both audio buttons share the MediaPlayerRecordUtil singleton, so only one sound plays at a time
 * and each button toggles the player it started. For non-demo entries the source audio is a clip
 * of a longer file: playback seeks to the clip start, and a delayed runnable stops it at the clip
 * end. An RxBus subscription refreshes the explanation's visibility and is removed in onDestroy.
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

import androidx.core.content.ContextCompat;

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
import com.zalravia.universal.view.raderchat.RadarData;
import com.zalravia.universal.view.raderchat.RadarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 录制单句 Fragment
 */
@ContentView(R.layout.fragment_vip_record_sent)
public class VipRecordSentFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Argument key for the parcelable VipRecordEntity; initView reads the entity back with
     * getParcelable under this key.
     */
    public static final String Key_Sent_Entity = "Key_Sent_Entity";

    /**
     * These view fields are filled by xUtils during x.view().inject in onCreateView and are null
     * before it runs.
     */
    @ViewInject(R.id.tv_play)
    TextView mTvPlay;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    @ViewInject(R.id.showView)
    RadarView mShowView;
    @ViewInject(R.id.rl_score)
    RelativeLayout mRlScore;
    @ViewInject(R.id.tv_score)
    TextView mTvScore;
    @ViewInject(R.id.tv_sent)
    TextView mTvSent;
    @ViewInject(R.id.tv_expl)
    TextView mTvExpl;
    @ViewInject(R.id.tv_playback)
    TextView mTvPlayback;
    @ViewInject(R.id.imgv_playback)
    ImageView mImgvPlayback;

    /**
     * Keeps the radar polygon currently on mShowView so that initShowView can remove it before
     * adding a new one.
     */
    private RadarData data;
    private Subscription subscription;
    Context mContext;
    private ListeningRecordVipActivity.VipRecordEntity entity;
    /**
     * Position saved when a clipped source playback is paused, used by onRestart to work out how
     * much of the clip is left; reset to -1 when playback finishes.
     */
    private int timestamp = -1; // 播放进度
    /**
     * Posted on mTvPlay to end a clipped source playback at the clip end; the isPlaying check
     * makes a late run do nothing once the player has stopped.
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
        // Inflates the layout named in @ContentView and binds the @ViewInject fields, so it must
        // come before any view access below.
        View view = x.view().inject(this, inflater, container);

        mContext = getActivity();
        // initView must run before initChart and initPlayBack, because it assigns entity and both
        // of those read it.
        initEvent();
        initView();
        initChart();
        initHeadPort();
        initPlayBack();
        initEC();
        return view;
    }

    /**
     * 根据设置显示或隐藏中文释义
     */
    private void initEC() {
        // Reads the setting on every call, so the RxBus handler in initEvent can reuse this method
        // to apply a changed setting.
        mTvExpl.setVisibility(TypeConstant.getRecordVipShowCn(mContext) ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        // 雷达图
        if (!TextUtils.isEmpty(entity.getResult())) {
            // 有历史录音
            RecordUtil.RecordResult result = RecordUtil.getInstance().setRecordResult(entity.getEn(), entity.getResult());
            // A stored result is parsed against the English sentence, and isInit false shows the
            // radar and score without playing the right or wrong sound; with no result the radar
            // shows zeros and the score stays hidden.
            initShowView(false, result);
            initScore(false, result);
        } else {
            // 无历史录音
            initShowView(true, null);
        }
    }

    /**
     * 初始化回听按钮
     */
    private void initPlayBack() {
        // An empty own-recording path means nothing has been recorded yet, so the playback button
        // is hidden.
        if (TextUtils.isEmpty(entity.getPath_own())) {
            hidePlayBack();
        } else {
            showPlayBack();
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Requires arguments carrying Key_Sent_Entity; the entity is then used by the chart,
        // playback and click handling.
        ListeningRecordVipActivity.VipRecordEntity parcelable = getArguments().getParcelable(Key_Sent_Entity);
        this.entity = parcelable;
        if (entity != null) {
            mTvSent.setText(entity.getEn());
            mTvExpl.setText(entity.getCn());
        }
    }

    /**
     * 初始化头像
     */
    private void initHeadPort() {
        UserEntity.DatasBean nowUser = IUserFactory.getInstance().get().getNowUser();
        if (nowUser != null) {
            // Loads the current user's avatar into the playback image, cropped to a circle, with
            // my_pic_favicon shown if loading fails.
            Glide.with(mContext).load(nowUser.getHeadPortrait()).error(R.drawable.my_pic_favicon).transform(new GlideCircleTransform()).into(mImgvPlayback);
        }
    }

    /**
     * 初始化Event
     */
    private void initEvent() {
        mTvPlay.setOnClickListener(this);
        mTvRecord.setOnClickListener(this);
        mTvPlayback.setOnClickListener(this);

        // Drops any earlier subscription held by this fragment, so the event is not handled twice
        // if onCreateView runs again.
        RxSubscriptions.remove(subscription);
        // observeOn(mainThread) is needed because the handler changes view visibility.
        subscription = RxBus.getInstance().toObservable(RecordVipEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecordVipEvent>() {
                    @Override
                    public void call(RecordVipEvent recordVipEvent) {
                        initEC();
                    }
                });

        RxSubscriptions.add(subscription);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_play:              // 播放
                // When isLastPlayerEnd is true for the source path, a new player is started;
                // otherwise the player already running is paused or resumed.
                if (MediaPlayerRecordUtil.getInstance().isLastPlayerEnd(entity.getPath_origin())) {
                    // 播放原始录音
                    MediaPlayerRecordUtil.OnCallback onCallback = new MediaPlayerRecordUtil.OnCallback() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_stop);
                            if (!entity.isVipDemo()) {
                                // 如果不是听力Demo，则需要定时播放源音时间
                                mediaPlayer.seekTo(TimeUtil.getTimeMillis(entity.getTime_start()));
                                // The stop delay is the clip length: for example, a start of 2000
                                // ms and an end of 5500 ms post the runnable 3500 ms after
                                // playback starts.
                                mTvPlay.postDelayed(runnable, TimeUtil.getTimeMillis(entity.getTime_end()) - TimeUtil.getTimeMillis(entity.getTime_start()));
                            }
                        }

                        @Override
                        public void onFinished() {
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_start);
                            if (!entity.isVipDemo()) {
                                // Clears the saved position and cancels any pending stop, so a
                                // later start does not inherit them.
                                timestamp = -1;
                                mTvPlay.removeCallbacks(runnable);
                            }
                        }

                        @Override
                        public void onPause() {
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_start);
                            if (!entity.isVipDemo()) {
                                mTvPlay.removeCallbacks(runnable);
                                // Cancels the pending stop so that it cannot end the clip while
                                // paused, then records where playback stopped.
                                timestamp = MediaPlayerRecordUtil.getInstance().getTimestamps();
                            }
                        }

                        @Override
                        public void onRestart() {
                            mTvPlay.setBackgroundResource(R.drawable.record_btn_play_stop);
                            if (!entity.isVipDemo()) {
                                mTvPlay.removeCallbacks(runnable);
                                // The remaining time is clip end minus the saved position: an end
                                // of 5500 and a pause at 4000 stop playback 1500 ms after
                                // resuming. Removing the callback first prevents two stops being
                                // queued.
                                mTvPlay.postDelayed(runnable, TimeUtil.getTimeMillis(entity.getTime_end()) - timestamp);
                            }
                        }
                    };

                    // Demo entries play a whole bundled asset with no clip timing; other entries
                    // play a file path clipped by the callbacks above.
                    if (entity.isVipDemo()) {
                        // 听力Demo，文件已在assets里
                        MediaPlayerRecordUtil.getInstance().startAssetPlayer(mContext, entity.getPath_origin(), onCallback);
                    } else {
                        MediaPlayerRecordUtil.getInstance().startPathPlayer(mContext, entity.getPath_origin(), onCallback);
                    }
                } else {
                    if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
                        MediaPlayerRecordUtil.getInstance().pause();
                    } else {
                        MediaPlayerRecordUtil.getInstance().restart();
                    }
                }
                break;
            case R.id.tv_playback:          // 回听
                // Does nothing until an own recording exists.
                if (!TextUtils.isEmpty(entity.getPath_own())) {
                    if (MediaPlayerRecordUtil.getInstance().isLastPlayerEnd(entity.getPath_own())) {
                        // The user's own recording plays in full, so these callbacks only switch
                        // the button's start and stop images.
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
            case R.id.tv_record:            // 录音
                // The record button here only pauses whatever the shared player is playing.
                setPlayBackToNormal();
                break;
        }
    }

    /**
     * 显示分数View
     */
    private void initScore(boolean isInit, RecordUtil.RecordResult result) {
        // A score of 80 or more is green, 60 to 79 is yellow and below 60 is red; for example, 72
        // gives yellow. Only when isInit is true is a right or wrong sound played, and initChart
        // passes false.
        int score = result.getScore();

        if (80 <= score) {
            mRlScore.setBackgroundResource(R.drawable.course_bg_score_green);
            if (isInit) CourseUtil.getInstance().startAnswerRight(mContext);
        } else if (80 > score && 60 <= score) {
            mRlScore.setBackgroundResource(R.drawable.course_bg_score_yellow);
            if (isInit) CourseUtil.getInstance().startAnswerWrong(mContext);
        } else {
            mRlScore.setBackgroundResource(R.drawable.course_bg_score_red);
            if (isInit) CourseUtil.getInstance().startAnswerWrong(mContext);
        }

        mRlScore.setVisibility(View.VISIBLE);
        // The score is turned into a String because setText with an int would treat it as a string
        // resource id.
        String strScore = "" + score;
        mTvScore.setText(strScore);
    }

    /**
     * 初始化雷达图
     */
    private void initShowView(boolean isInit, RecordUtil.RecordResult result) {
        // Removes the previous polygon so the chart does not stack old and new data.
        if (data != null) {
            mShowView.removeRadarData(data);
        }

        mShowView.setRotation(0f);      // 设置雷达角度
        List<Integer> items = new ArrayList<>();
        // The order of the values must match the vertex labels set below: accuracy, fluency,
        // integrity.
        if (isInit) {
            items.add(0);
            items.add(0);
            items.add(0);
        } else {
            items.add(result.getAccuracy());
            items.add(result.getFluency());
            items.add(result.getIntegrity());
        }

        List<Float> values = new ArrayList<>();
        List<String> valueTextList = new ArrayList<>();
        for (Integer item : items) {
            // Each score becomes a float for the chart and a text label, although drawing of value
            // text is turned off below.
            values.add(item + 0f);
            valueTextList.add(item + "");
        }

        // 设置雷达图数据
        data = new RadarData(values);
        data.setColor(ContextCompat.getColor(mContext, R.color.skin_vip_record_show)); // 数据区域颜色
        data.setValueTextEnable(false);
        data.setVauleTextColor(ContextCompat.getColor(mContext, R.color.skin_vip_record_show)); // 设置值的文字颜色
        data.setValueTextSize(14);
        data.setValueText(valueTextList);
        mShowView.addData(data);

        // Labels for accuracy, fluency and completeness, in the same order as the values.
        String[] arrDimens = { "准确度", "流利度", "完整度" }; // 维度文本
        List<String> vertexTextList = new ArrayList<>(Arrays.asList(arrDimens));
        mShowView.setVertexText(vertexTextList);
    }

    /**
     * 暂停当前播放
     */
    private void setPlayBackToNormal() {
        // The player is shared, so this pauses source or own-recording playback, whichever is
        // active.
        if (MediaPlayerRecordUtil.getInstance().isPlaying()) {
            MediaPlayerRecordUtil.getInstance().pause();
        }
    }

    /**
     * 显示回听按钮
     */
    private void showPlayBack() {
        mTvPlayback.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏回听按钮
     */
    private void hidePlayBack() {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mTvPlayback.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription so that later events no longer reach this destroyed
        // fragment.
        RxSubscriptions.remove(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
