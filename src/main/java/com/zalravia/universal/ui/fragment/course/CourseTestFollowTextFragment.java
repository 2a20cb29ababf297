/*
 * Runs one test-course follow-reading step: it shows a sentence and image, plays the reference
 * audio, records the learner reading the sentence, scores the take, plays back the learner's take
 * and then the reference, and then either retries or finishes. onCreateView reads the arguments,
 * subscribes to CourseTestEvent and starts the flow at once or after the notice is tapped. Control
 * then passes through chained animation and audio callbacks: hideNotice, showPlayAndSpeakOrigin,
 * hidePlayAndRecord, an automatic record click, startRecord, initScore, showPlayAndSpeakOwn, then
 * exitAnim or another hidePlayAndRecord. The shared flags isEnd and isSuccess and the counter
 * times decide at each callback whether the flow continues, retries or stops.
 */
package com.zalravia.universal.ui.fragment.course;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 测试课-跟读
 */
@ContentView(R.layout.fragment_course_follow_text)
public class CourseTestFollowTextFragment extends BaseFragment implements View.OnClickListener {
    public static final String tag = "CourseTestFollowTextFragment";

    /**
     * Argument key for the Parcelable CourseTypeEntity that initIntent reads.
     */
    public static final String Key_Entity = "Key_Entity";
    Context mContext;
    @ViewInject(R.id.rl_main)
    RelativeLayout mRlMain;
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.rl_notice)
    RelativeLayout mRlNotice;
    @ViewInject(R.id.fragment_intensive_type_input_tv_notice)
    TextView mTvNotice;
    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.tv_ipa)
    TextView mTvipa;
    @ViewInject(R.id.tv_score)
    TextView mTvScore;
    @ViewInject(R.id.tv_sentence)
    TextView mTvSentence;

    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.tv_play_back)
    TextView mTvPlayBack;

    @ViewInject(R.id.rl_record)
    RelativeLayout mRlRecord;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    @ViewInject(R.id.tv_record_back)
    TextView mTvRecordBack;

    @ViewInject(R.id.ll_ipa)
    LinearLayout mLlIpa;

    /**
     * anim_play holds the pulsing animation on mTvPlayBack while the reference audio plays; it is
     * cancelled and nulled when that audio finishes.
     */
    private ViewAnimator anim, anim_play;
    /**
     * Stays null until the first startRecord, so onClick and onDetach check it for null before
     * use.
     */
    private TencentRecordInstance record;
    private String baseurl;
    private String sentence;

    private static final String img_suffix = ".png";
    private static final String audio_suffix = ".mp3";
    private TestBean bean;
    private Subscription sb;
    /**
     * isEnd stops every later step once set, by a type-2 event, by exitAnim's stop callback or by
     * onDetach. isSuccess marks that no retry follows, after a score of 80 or more or after a
     * second low score.
     */
    private boolean isEnd = false, isSuccess = false;
    /**
     * path_own stays empty until the first evaluation result arrives.
     */
    private String path_origin, path_own = "";
    /**
     * Counts scored takes below 80; it is never incremented for a passing take.
     */
    private int times = 0;//跟读次数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before initIntent, which writes into mTvSentence.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        // initIntent must precede initView, because setImgResource builds its path from baseurl
        // and bean.
        initIntent();
        initEvent();
        initView();
        return view;
    }

    private void initIntent() {
        CourseTypeEntity courseTypeEntity = getArguments().getParcelable(Key_Entity);
        if (courseTypeEntity == null) return;
        bean = courseTypeEntity.getTest();
        baseurl = courseTypeEntity.getBaseUrl();
        sentence = bean.getText();
        mTvSentence.setText(sentence);
        // Concatenated with no separator added, e.g. baseurl "/data/c/" plus audio "w1" gives
        // "/data/c/w1.mp3"; the path is also stored on the bean so it travels with the test data.
        path_origin = baseurl + bean.getAudio()+audio_suffix;
        bean.setPath_origin(path_origin);
    }

    private void initEvent() {
        mTvNotice.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);
        // Drops any earlier subscription so an event isn't handled twice if initEvent runs again.
        RxSubscriptions.remove(sb);
        RxSubscriptions.add(sb = RxBus.getInstance().toObservable(CourseTestEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CourseTestEvent>() {
                    @Override
                    public void call(CourseTestEvent event) {
                        // Only type-2 events end this step; setting isEnd makes the pending
                        // evaluation, explain-audio, exit and retry callbacks return without
                        // acting.
                        if (event.getType() != 2) return;
                        isEnd = true;
                        MediaPlayerUtil.getInstance().stopSound();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes so the bus no longer reaches this fragment after it is destroyed.
        RxSubscriptions.remove(sb);
    }

    private void initView() {
        setImgResource();
        // When the stored flag is true the notice is skipped and the flow starts at once;
        // otherwise it starts when the user taps the notice.
        if (TypeConstant.getCourseFollowNotice400(mContext)) {
            hideNotice();
        } else showNotice();
    }

    private void setImgResource() {
        // Loaded as a local File, centre-cropped, then given 5 dp rounded corners.
        String img_url = baseurl + bean.getImage() + img_suffix;
        Glide.with(mContext)
                .load(new File(img_url))
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(mContext, 5))
                ).into(mImg);
    }

    //出现效果
    private void startImgAnim() {
        ViewAnimator.animate(mRlTotal)
                .alpha(0.5f, 1.0f)
                .decelerate()
                .duration(300)
                .start();
    }


    //退出效果：如果未结束，就继续
    private void exitAnim() {
        // The first stage moves from 0 to 0 for 1000 ms, which holds the view still for a second
        // before it slides 1200 px left over 400 ms.
        ViewAnimator.animate(mRlTotal)
                .translationX(0, 0)
                .duration(1000)
                .thenAnimate(mRlTotal)
                .translationX(0, -1200)
                .decelerate()
                .duration(400)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // On success exitAnim can run twice, from the explain audio and from the
                        // end of the playback chain; the isEnd check lets only the first stop post
                        // the end event.
                        if (!isEnd) {
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();
    }


    private void startPlayAnim() {
        // Scales between 0.8 and 2.0, reversing every 1000 ms without end, until
        // startSpeakOrigin's onFinished cancels it.
        anim_play = ViewAnimator.animate(mTvPlayBack)
                .onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        mTvPlayBack.setVisibility(View.VISIBLE);
                    }
                })
                .scale(0.8f, 2.0f)
                .decelerate()
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ObjectAnimator.REVERSE)
                .duration(1000)
                .start();
    }

    //红色录音按钮，恢复原样
    private void setRecordBackToNormal() {
        // Called on a result, an error or a failure, so the button never stays in its recording
        // look.
        mTvRecord.setBackgroundResource(R.drawable.course_btn_recording_n);
        mTvRecordBack.setVisibility(View.INVISIBLE);
        if (anim != null) anim.cancel();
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
                if (record != null && record.isRecording()) record.stopRecord();
                else startRecord();
                break;
        }
    }

    //录音，结束后打分
    private void startRecord() {
        // The file name is the current time in milliseconds plus ".mp3", so each take is saved to
        // a new file; dir + "/" + name later becomes path_own.
        final String dir = RecordUtil.getInstance().getSavePath();
        final String name = System.currentTimeMillis() + audio_suffix;
        record = TencentRecordInstance.getInstance(getLifecycle());
        record.addListener(new OnRecordListener() {
            @Override
            public void showEvaluationData(RecordSetting recordSetting, String result) {
                // The button is reset even after the step has ended, but the result is ignored
                // once isEnd is set.
                setRecordBackToNormal();
                if (isEnd) return;
                path_own = dir + "/" + name;
                int score = RecordUtil.getInstance().setRecordResult(sentence, result).getScore();
                // setScore must run before initScore, because initScore increments times and
                // setScore saves only while times is still 0.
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
        // mTvRecordBack stays visible as the recording indicator until setRecordBackToNormal hides
        // it.
        record.startRecord(sentence, name, dir);
        mTvRecordBack.setVisibility(View.VISIBLE);
    }

    //显示得分
    private void initScore(int score) {
        mTvScore.setText(score + "");
        mTvScore.setVisibility(View.VISIBLE);
        // Example: a first take scoring 65 turns red and sets times to 1 without success, so the
        // chain later retries; a second take of 70 sets times to 2 and isSuccess, so the
        // explanation plays and the step exits. A take of 85 passes at once.
        if (score >= 80) {
            mTvScore.setBackgroundResource(R.drawable.corner_course_scene_oval_green);
            CourseUtil.getInstance().startAnswerRight(mContext);
            startExplainPlay();
            isSuccess = true;
        } else {
            mTvScore.setBackgroundResource(R.drawable.corner_course_scene_oval_red);
            CourseUtil.getInstance().startAnswerWrong(mContext);
            times++;
            if (times >= 2) {
                isSuccess = true;
                startExplainPlay();
            }
        }
        // Runs for passing and failing scores alike, so the learner always hears their own take
        // followed by the reference.
        showPlayAndSpeakOwn();
    }

    private void setScore(int score, String path_own) {
        // Example: a first take of 65 is saved; a second take of 90 finds times at 1 and is not
        // saved. A bean that already has a nonzero score is never overwritten.
        if (times == 0 && bean.getScore() == 0) {//只记录第一次跟读
            bean.setScore(score);
            bean.setPath_own(path_own);
        }
    }


    //重新显示播放按钮
    private void showPlayAndSpeakOwn() {
        // Fades the record button out over 500 ms and the play area in over 500 ms, then plays the
        // learner's take followed by the reference.
        ViewAnimator.animate(mRlRecord)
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
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        startSpeakOwn(new CourseTestFollowFragment.OnFinish() {
                            @Override
                            public void onfinish() {
                                startSpeakOrigin(new CourseTestFollowFragment.OnFinish() {
                                    @Override
                                    public void onfinish() {
                                        // On success the step exits, while the explain audio may
                                        // also still call exitAnim; otherwise the record button
                                        // returns for another take.
                                        if (isSuccess) exitAnim();
                                        else hidePlayAndRecord();
                                    }
                                });
                            }
                        });
                    }
                })
                .start();
    }

    //播放正常发音，结束后回调
    private void startSpeakOrigin(final CourseTestFollowFragment.OnFinish onFinish) {
        // The pulse starts only once the player is prepared, so it matches the audio that is
        // actually playing.
        MediaPlayerUtil.getInstance().makeSound(mContext, path_origin, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mMediaPlayer) {
                mMediaPlayer.start();
                startPlayAnim();
            }

            @Override
            public void onFinished() {
                if (anim_play != null) {
                    anim_play.cancel();
                    anim_play = null;
                }
                if (onFinish != null) onFinish.onfinish();
            }
        });
    }

    /**
     * Plays the learner's saved take from path_own with no pulse animation.
     */
    private void startSpeakOwn(final CourseTestFollowFragment.OnFinish onFinish) {
        MediaPlayerUtil.getInstance().makeSound(mContext, path_own, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mMediaPlayer) {
                mMediaPlayer.start();
            }

            @Override
            public void onFinished() {
                if (onFinish != null) onFinish.onfinish();
            }
        });
    }

    private void startExplainPlay() {
        // The explanation starts 1 s after scoring; isEnd is checked again inside because the step
        // may have ended during the delay.
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnd) return;
                // Same concatenation as path_origin, using the bean's explain audio name.
                String path_explain = baseurl + bean.getExplain_audio() + audio_suffix;
                MediaPlayerUtil.getInstance().makeSound(mContext, path_explain, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mMediaPlayer) {
                        mMediaPlayer.start();
                    }

                    @Override
                    public void onFinished() {
                        // Reaching the end of the explanation always starts the exit animation.
                        exitAnim();
                    }
                });
            }
        }, 1000);
    }

    /**
     * The notice replaces the main area until hideNotice swaps them back.
     */
    private void showNotice() {
        mRlNotice.setVisibility(View.VISIBLE);
        mRlMain.setVisibility(View.GONE);
    }

    //隐藏“出现->播放正常发音”
    private void hideNotice() {
        mRlNotice.setVisibility(View.GONE);
        mRlMain.setVisibility(View.VISIBLE);
        startImgAnim();
        // Starts the flow by fading in the play area and playing the reference audio.
        showPlayAndSpeakOrigin();
    }


    private void hidePlayAndRecord() {
        // No retry is offered once the step has ended or succeeded.
        if (isEnd || isSuccess) return;
        ViewAnimator.animate(mRlPlay)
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
                        // The button stays unclickable while it fades in, so a tap can't start a
                        // recording mid-animation.
                        mRlRecord.setClickable(false);
                        mRlRecord.setVisibility(View.VISIBLE);
                    }
                })
                .alpha(0, 1)
                .decelerate()
                .duration(300)
                .thenAnimate(mRlRecord)
                .alpha(1, 1)
                .duration(100)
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
     * 显示播放键
     */
    private void showPlayAndSpeakOrigin() {
        // Disabled first so no recording can start while the reference audio plays.
        mRlRecord.setClickable(false);
        ViewAnimator.animate(mRlRecord)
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
                        // The pulse view stays hidden until startPlayAnim's start callback shows
                        // it.
                        mTvPlayBack.setVisibility(View.GONE);
                    }
                })
                .alpha(0, 1)
                .decelerate()
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        startSpeakOrigin(new CourseTestFollowFragment.OnFinish() {
                            @Override
                            public void onfinish() {
                                hidePlayAndRecord();
                            }
                        });
                    }
                })
                .start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isEnd is set first so pending animation callbacks neither post the end event nor show
        // the record button again after detach. A recording still running is cancelled.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
        if (record != null) record.cancelRecord();
    }
}
