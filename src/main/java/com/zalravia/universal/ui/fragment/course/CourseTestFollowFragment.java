/*
 * A follow-reading exercise screen: it shows a picture, plays a source audio clip, records the
 * user repeating a text and shows the score from evaluating that recording. The arguments supply a
 * CourseTypeEntity whose test bean and base path give the local audio and image files. After an
 * optional notice, the screen loops through play source, then record, then play the user's clip
 * followed by the source. The loop ends when a score reaches 80 or the second low score arrives.
 * The flags isEnd and isSuccess are shared by the animation callbacks and stop the loop. A card
 * slide-out then posts CourseTestEvent(0) on RxBus, and an incoming event of type 2 stops
 * everything.
 */
package com.zalravia.universal.ui.fragment.course;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.stkouyu.setting.RecordSetting;
import com.zalravia.common.record.OnRecordListener;
import com.zalravia.common.record.TencentRecordInstance;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.TypeConstant;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.DensityUtil;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.utils.RecordUtil;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 跟读型练习
 *
 */
@ContentView(R.layout.fragment_course_follow)
public class CourseTestFollowFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key whose Parcelable CourseTypeEntity is read in initIntent to get the test bean
     * and the base path.
     */
    public static final String Key_Entity = "Key_Entity";

    public static final String tag = "CourseTestFollowFragment";

    @ViewInject(R.id.img)
    ImageView mImg;

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.rl_main)
    RelativeLayout mRlMain;
    @ViewInject(R.id.rl_notice)
    RelativeLayout mRlNotice;
    @ViewInject(R.id.rl_record)
    RelativeLayout mRlRecord;
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.rl_sentence)
    RelativeLayout mRlSentence;

    @ViewInject(R.id.fragment_intensive_type_input_tv_notice)
    TextView mTvNotice;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    @ViewInject(R.id.tv_score)
    TextView mTvScore;
    @ViewInject(R.id.tv_record_back)
    TextView mTvRecordBack;
    @ViewInject(R.id.tv_play_back)
    TextView mTvPlayBack;
    @ViewInject(R.id.tv_sentence)
    TextView mTvSentence;

    Context mContext;

    private static final String audio_suffix = ".mp3";
    private static final String img_suffix = ".png";

    /**
     * Set by a type 2 event, by onDetach or after the exit animation posts its event; once true,
     * hidePlayAndRecord no longer restarts the loop and evaluation results are ignored.
     */
    private boolean isEnd = false;//是否结束
    /**
     * Becomes true after a score of 80 or more, or after the second low score; it ends retries and
     * lets the user/source playback lead to exitAnim.
     */
    private boolean isSuccess = false;

    private Subscription sb;

    private String path_origin;//原文录音的路径
    /**
     * Stays empty until the first evaluation result arrives; then it holds the save directory plus
     * the timestamp file name of the latest attempt.
     */
    private String path_own = "";//用户录音录音的路径
    private TestBean bean;

    /**
     * Number of attempts scored below 80; at 2 the exercise counts as passed, and setScore keeps a
     * score only while this is still 0.
     */
    private int times = 0;

    private String baseurl;

    private ViewAnimator anim;
    /**
     * Holds the endless pulse on mTvPlayBack while the source audio plays; onFinished of
     * startSpeakOrigin cancels and clears it.
     */
    private ViewAnimator anim_play;

    /**
     * Created on the first startRecord; onClick checks isRecording on it to choose between start
     * and stop, and onDetach cancels it.
     */
    private TencentRecordInstance record;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run first so the layout and @ViewInject fields exist; initIntent must
        // come before initView, which builds file paths from bean and baseurl.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initIntent();
        initEvent();
        initView();
        return view;
    }

    private void initIntent() {
        CourseTypeEntity courseTypeEntity = getArguments().getParcelable(Key_Entity);
        if (courseTypeEntity == null) {
            return;
        }
        bean = courseTypeEntity.getTest();
        baseurl = courseTypeEntity.getBaseUrl();
        // Paths are built by plain concatenation: a base "/data/c/" and audio "a1" give
        // "/data/c/a1.mp3"; the bean also receives this path.
        path_origin = baseurl + bean.getAudio() + audio_suffix;
        bean.setPath_origin(path_origin);//原文的路径
    }

    private void initEvent() {
        mTvNotice.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);

        // sb is an instance field, so if the view is created again the earlier subscription is
        // removed before a new one is added.
        RxSubscriptions.remove(sb);
        sb = RxBus.getInstance().toObservable(CourseTestEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CourseTestEvent>() {
                    @Override
                    public void call(CourseTestEvent event) {
                        // Only type 2 is handled here: it marks the exercise ended and stops
                        // whatever MediaPlayerUtil is playing.
                        switch (event.getType()) {
                            case 2:
                                isEnd = true;
                                MediaPlayerUtil.getInstance().stopSound();
                                break;
                        }
                    }
                });
        RxSubscriptions.add(sb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the subscription stops the bus from delivering events to this fragment after it
        // is destroyed.
        RxSubscriptions.remove(sb);
    }

    //初始化数据信息
    private void initView() {
        setImgResource(true);
        // When the stored notice flag is true, the exercise starts at once; otherwise the notice
        // stays up until a tap on mTvNotice calls hideNotice.
        if (TypeConstant.getCourseFollowNotice401(mContext)) {
            hideNotice();
        } else {
            showNotice();
        }
    }

    private void setImgResource(boolean isFull) {
        // The image path is built like the audio path but with ".png", and it is loaded as a local
        // File.
        String url = baseurl + bean.getImage() + img_suffix;
        // Glide only loads while the fragment is attached; the current drawable serves as
        // placeholder, so a reload from showSentence does not blank the image.
        if (isAdded() && !isDetached()) {
            Glide.with(mContext).load(new File(url)).dontAnimate()
                    .placeholder(mImg.getDrawable())
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 5)))
                    .into(mImg);
        }
    }

    //播放原文音频
    private void startSpeakOrigin(OnFinish onFinish) {
        // onPrepared starts playback together with the pulse; onFinished cancels the pulse before
        // calling back, so the next step starts with no pulse running.
        MediaPlayerUtil.getInstance().makeSound(mContext, path_origin, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer player) {
                player.start();
                startPlayAnim();
            }

            @Override
            public void onFinished() {
                if (anim_play != null) {
                    anim_play.cancel();
                    anim_play = null;
                }
                if (onFinish != null) {
                    onFinish.onfinish();
                }
            }
        });
    }

    /**
     * Plays the user's latest recording from path_own without any pulse animation.
     */
    private void startSpeakOwn(OnFinish onFinish) {
        MediaPlayerUtil.getInstance().makeSound(mContext, path_own, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer player) {
                player.start();
            }

            @Override
            public void onFinished() {
                if (onFinish != null) {
                    onFinish.onfinish();
                }
            }
        });
    }

    private void startImgAnim() {
        // Scales the whole card from 80% to full size over 300 ms when the exercise appears.
        ViewAnimator
                .animate(mRlTotal)
                .scale(0.8F, 1.0F)
                .decelerate()
                .duration(300)
                .start();
    }

    //出场动画
    private void exitAnim() {
        // The first step, translationX(0, 0) for 1000 ms, only holds the card still for a second;
        // the 400 ms slide to -1200 px follows. On stop, the event is posted only if isEnd is
        // still false, and setting isEnd prevents a second post.
        ViewAnimator
                .animate(mRlTotal)
                .translationX(0, 0)
                .duration(1000)
                .thenAnimate(mRlTotal)
                .translationX(0, -1200)
                .decelerate()
                .duration(400)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (!isEnd) {
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();
    }

    private void startPlayAnim() {
        // Scales between 0.8 and 2.0 and reverses forever; only the cancel in startSpeakOrigin's
        // onFinished stops it.
        anim_play = ViewAnimator
                .animate(mTvPlayBack)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mTvPlayBack.setVisibility(View.VISIBLE);
                    }
                })
                .scale(0.8F, 2.0F)
                .decelerate()
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.REVERSE)
                .duration(1000)
                .start();
    }

    //显示说明
    private void showNotice() {
        // The notice and the main panel are shown one at a time, never together.
        mRlNotice.setVisibility(View.VISIBLE);
        mRlMain.setVisibility(View.GONE);
    }

    //暂时取消说明
    private void hideNotice() {
        mRlNotice.setVisibility(View.GONE);
        mRlMain.setVisibility(View.VISIBLE);
        // Entry to the exercise loop: show the main panel, scale in the card and play the source
        // audio.
        startImgAnim();
        showPlayAndSpeakOrigin();
    }

    //显示录音并且播放原文录音
    private void showPlayAndSpeakOrigin() {
        // Fades the record panel out in 200 ms and hides it, then fades in the play panel in 500
        // ms. mTvPlayBack stays hidden until the pulse starts, and once the panel is visible the
        // source plays, after which hidePlayAndRecord brings recording back.
        ViewAnimator
                .animate(mRlRecord)
                .alpha(1, 0)
                .decelerate()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mRlRecord.setVisibility(View.GONE);
                    }
                })
                .duration(200)
                .thenAnimate(mRlPlay)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mRlPlay.setVisibility(View.VISIBLE);
                        mTvPlayBack.setVisibility(View.GONE);
                    }
                })
                .alpha(0, 1)
                .decelerate()
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        startSpeakOrigin(new OnFinish() {
                            @Override
                            public void onfinish() {
                                hidePlayAndRecord();
                            }
                        });
                    }
                })
                .start();
    }

    //播放原文录音和自己的录音
    private void showPlayAndSpeakOwn() {
        // Recording is disabled so no new attempt can start during playback; the user's clip plays
        // first, then the source, then the screen exits if passed or offers recording again.
        mRlRecord.setClickable(false);
        ViewAnimator
                .animate(mRlRecord)
                .alpha(1, 0)
                .decelerate()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mRlRecord.setVisibility(View.GONE);
                    }
                })
                .duration(500)
                .thenAnimate(mRlPlay)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mRlPlay.setVisibility(View.VISIBLE);
                    }
                })
                .alpha(0, 1)
                .decelerate()
                .duration(100)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        startSpeakOwn(new OnFinish() {
                            @Override
                            public void onfinish() {
                                startSpeakOrigin(new OnFinish() {
                                    @Override
                                    public void onfinish() {
                                        if (isSuccess) {
                                            exitAnim();
                                        } else {
                                            hidePlayAndRecord();
                                        }
                                    }
                                });
                            }
                        });
                    }
                })
                .start();
    }

    //show record
    private void hidePlayAndRecord() {
        // Stops the loop once the exercise has ended or been passed; otherwise it would prompt for
        // another recording.
        if (isEnd || isSuccess) {
            return;
        }
        // Fades the play panel out in 200 ms, fades the record panel in over 300 ms and holds it
        // for 500 ms with alpha(1, 1). Clicking stays off until then; performClick then goes
        // through onClick, which starts a recording when none is running.
        ViewAnimator
                .animate(mRlPlay)
                .alpha(1, 0)
                .decelerate()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mRlPlay.setVisibility(View.GONE);
                    }
                })
                .duration(200)
                .thenAnimate(mRlRecord)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mRlRecord.setClickable(false);
                        mRlRecord.setVisibility(View.VISIBLE);
                    }
                })
                .alpha(0, 1)
                .decelerate()
                .duration(300)
                .thenAnimate(mRlRecord)
                .alpha(1, 1)
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        mRlRecord.setClickable(true);
                        mRlRecord.performClick();
                    }
                })
                .start();
    }

    /**
     * Reveals the sentence panel once the exercise counts as passed and reloads the image.
     */
    private void showSentence() {
        ViewAnimator
                .animate(mRlSentence)
                .alpha(0.5F, 1)
                .decelerate()
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mRlSentence.setVisibility(View.VISIBLE);
                    }
                })
                .duration(300)
                .start();
        setImgResource(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_intensive_type_input_tv_notice:
                hideNotice();
                break;
            case R.id.rl_record:
                // The first click starts recording; a click while recording ends it, and the
                // recording is then scored.
                if (record != null && record.isRecording()) {
                    // Stopping ends capture only; the score arrives later through
                    // showEvaluationData.
                    record.stopRecord();
                } else {
                    startRecord();
                }
                break;
        }
    }

    //录音，结束后打分
    private void startRecord() {
        final String dir = RecordUtil.getInstance().getSavePath();
        // Each attempt gets a new file named by the current millisecond time plus ".mp3", so
        // earlier attempts are not overwritten.
        final String name = System.currentTimeMillis() + audio_suffix;
        record = TencentRecordInstance.getInstance(getLifecycle());
        record.addListener(new OnRecordListener() {
            @Override
            public void showEvaluationData(RecordSetting recordSetting, String result) {
                // Every callback restores the record button first, so the indicator is reset even
                // on errors; after an error or failure the record panel stays clickable for a
                // manual retry.
                setRecordBackToNormal();
                // Results that arrive after the exercise has ended are discarded, so no score or
                // playback starts.
                if (isEnd) {
                    return;
                }
                path_own = dir + "/" + name;
                // RecordUtil compares the evaluation result with the bean's text to produce the
                // score.
                int score = RecordUtil.getInstance().setRecordResult(bean.getText(), result).getScore();
                // setScore runs before initScore because initScore may increment times, and
                // setScore only stores while times is 0.
                setScore(score, path_own);
                initScore(score);
            }

            @Override
            public void showError(String error) {
                setRecordBackToNormal();
            }

            @Override
            public void onRecordFailed(String msg) {
                setRecordBackToNormal();
            }
        });
        record.startRecord(bean.getText(), name, dir);
        // The recording indicator stays visible until setRecordBackToNormal hides it in one of the
        // callbacks.
        mTvRecordBack.setVisibility(View.VISIBLE);
    }

    private void initScore(int score) {
        mTvScore.setText("" + score);
        mTvScore.setVisibility(View.VISIBLE);
        // A score of 85 passes at once. With 60 and then 70, times becomes 1 and then 2, and the
        // second low score also sets isSuccess, so at most two failing attempts are played.
        if (score >= 80) {
            mTvScore.setBackgroundResource(R.drawable.corner_course_scene_oval_green);
            showSentence();
            CourseUtil.getInstance().startAnswerRight(mContext);
            isSuccess = true;
        } else {
            mTvScore.setBackgroundResource(R.drawable.corner_course_scene_oval_red);
            CourseUtil.getInstance().startAnswerWrong(mContext);
            times++;
            if (times >= 2) {
                showSentence();
                isSuccess = true;
            }
        }
        // Playback of the user's clip and the source runs after every score, pass or fail;
        // isSuccess decides what follows it.
        showPlayAndSpeakOwn();
    }

    private void setScore(int score, String path) {
        // Only the first attempt is kept, and only when the bean has no score yet (0); later
        // attempts do not overwrite the stored score or path.
        if (times == 0 && bean.getScore() == 0) {
            bean.setScore(score);
            bean.setPath_own(path);
        }
    }

    /**
     * Resets the record button to its normal drawable and hides the indicator, making it INVISIBLE
     * rather than GONE.
     */
    private void setRecordBackToNormal() {
        mTvRecord.setBackgroundResource(R.drawable.course_btn_recording_n);
        mTvRecordBack.setVisibility(View.INVISIBLE);
        if (anim != null) {
            anim.cancel();
        }
    }

    //释放资源
    @Override
    public void onDetach() {
        super.onDetach();
        // Same effect as event type 2, and a recording still running is cancelled. Audio stops and
        // isEnd blocks the play/record loop and the finish event after detach.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
        if (record != null) {
            record.cancelRecord();
        }
    }

    /**
     * One-shot callback used to chain audio playback with the next animation step.
     */
    interface OnFinish {
        void onfinish();
    }
}
