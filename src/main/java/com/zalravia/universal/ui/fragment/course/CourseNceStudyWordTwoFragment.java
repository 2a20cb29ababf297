/*
 * Presents a word and its example sentence from a course entity, using two audio players. The word
 * audio plays through MediaPlayerUtil. The sentence audio plays through MediaPlayerExtendUtil,
 * which reports progress into a seek bar scaled 0 to 10000. A second after the page fades in, a
 * delayed task plays the sentence audio. Each click handler pauses or stops one player before
 * starting the other. Leaving forward requires the record button to have been tapped first. The
 * back and next buttons fade the page out and post a CourseTestEvent on RxBus, with 1 for back and
 * 0 for next.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseCommonNceEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.MediaPlayerExtendUtil;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.video.utils.StringUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_nce_word_2)
public class CourseNceStudyWordTwoFragment extends BaseFragment implements View.OnClickListener{

    public static final String tag = "CourseStudyWordFragment";
    public static final String Key_Entity = "Key_Entity";
    Context mContext;
    @ViewInject(R.id.ll_total)
    LinearLayout mLlTotal;
    @ViewInject(R.id.tv_score)
    TextView mTvScore;
    @ViewInject(R.id.tv_word)
    TextView mTvWord;
    @ViewInject(R.id.tv_ipa)
    TextView mTvIpa;
    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTranslate;
    @ViewInject(R.id.tv_media_explain)
    TextView mTvMediaExplain;
    @ViewInject(R.id.rl_notice)
    RelativeLayout mRlNotice;
    @ViewInject(R.id.tv_record_back)
    TextView mTvRecordBack;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    @ViewInject(R.id.rl_record)
    RelativeLayout mRlRecord;
    @ViewInject(R.id.img_play)
    ImageView mImagePlay;
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.rl_next)
    RelativeLayout mRlNext;
    @ViewInject(R.id.tv_seek_start)
    TextView mTvStart;
    @ViewInject(R.id.seekbar)
    SeekBar mSeekbar;
    @ViewInject(R.id.tv_seek_end)
    TextView mTvEnd;
    @ViewInject(R.id.rl_explain_play)
    RelativeLayout mRlExplainPlay;
    @ViewInject(R.id.tv_explain_play)
    TextView mTvExplainPlay;

    private ViewAnimator anim;
    private CourseTypeEntity entity;
    private CourseCommonNceEntity word;

    //界面是否已结束
    private boolean isEnd = false;
    /**
     * Set when rl_record is tapped and never cleared. rl_next leaves the page only when this is
     * true; otherwise it shows mRlNotice.
     */
    private boolean hasRecord = false;
    //词语音频后缀
    private static final String audio_suffix = ".mp3";
    private String path_play_own;
    private String baseurl;
    /**
     * Seek target computed while the user drags; it is applied only when the drag ends.
     */
    private long mTargetPosition;
    /**
     * Sentence audio length as last reported by onChanged. It stays 0 until the first report, so a
     * drag before then gives a target of 0.
     */
    private long duration;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initEvent();
        initView();
        startImgAnim(true, false);

        return view;
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mRlPlay.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);
        mRlNext.setOnClickListener(this);
        mRlExplainPlay.setOnClickListener(this);
        // Progress runs from 0 to 10000. For example, duration 8000 and progress 2500 give 8000 *
        // 2500 / 10000 = 2000. Because duration is long, the product uses long arithmetic.
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores setProgress calls made from onChanged, so playback updates do not
                // overwrite the user's target.
                if (!fromUser) {
                    return;
                }
                mTargetPosition = duration * progress / 10000;
                mTvStart.setText(StringUtils.generateTime(mTargetPosition));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once per drag, on release, rather than on every progress step.
                MediaPlayerExtendUtil.getInstance().seek((int) mTargetPosition);

            }
        });

    }

    private void initView() {
        // getArguments() must be non-null. A missing entity leaves word null, and the auto-play
        // runnable then skips playback.
        entity = getArguments().getParcelable(Key_Entity);
        if(entity != null) {
            baseurl = entity.getBaseUrl();
            word = entity.getNceEntity();

            mTvWord.setText(word.getWord());
            mTvIpa.setText(word.getYinbiao());
            mTvTranslate.setText(word.getExplain());
            mTvScore.setVisibility(View.INVISIBLE);
            // Keeps the layout's own text when getSentence_cn is null or empty.
            if(!TextUtils.isEmpty(word.getSentence_cn())) {
                mTvMediaExplain.setText(word.getSentence_cn());
            }
        }

    }

    /**
     * Plays the sentence audio a second after the fade-in, unless the page is ending or no word
     * was loaded. onClick removes it on any tap.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (!isEnd && word != null) {
                startSpeakExplain();
            }
        }
    };

    private void startSpeakExplain() {
        // The path is baseurl, the sentence audio name and .mp3 with no separator. onPrepared
        // starts playback. onStart and onPause swap the explain button between its stop and start
        // images, so the button follows the player's state.
        String mp3 = baseurl + word.getSentence_audio() + audio_suffix;
        MediaPlayerExtendUtil.getInstance().makeSoundWithProgress(mContext, mp3, new MediaPlayerExtendUtil.AudioCallbackExtend() {
            @Override
            public void onPrepared() {
                MediaPlayerExtendUtil.getInstance().start();

            }

            @Override
            public void onStart() {
                mTvExplainPlay.setBackgroundResource(R.drawable.course_btn_explain_stop);
            }

            @Override
            public void onPause() {
                mTvExplainPlay.setBackgroundResource(R.drawable.course_btn_explain_start);

            }

            @Override
            public void onChanged(long time, long duration_) {
                // Stores the reported length in the field that the seek handler reads.
                duration = duration_;
                mTvStart.setText(StringUtils.generateTime(time));
                mTvEnd.setText(StringUtils.generateTime(duration_));
                //计算到现在播放的时间的百分比
                if (duration > 0) {
                    // Maps time onto the 0..10000 bar; for example, time 2000 of 8000 gives 10000
                    // * 2000 / 8000 = 2500. The duration > 0 check prevents division by zero.
                    long pos = 10000 * time / duration_;
                    mSeekbar.setProgress((int) pos);
                }

            }

            @Override
            public void onFinished() {
                // At the end, the bar resets to 0, the translation is revealed if hidden, and the
                // explain button returns to its start image.
                mSeekbar.setProgress(0);
                showPlayNormal();
                mTvExplainPlay.setBackgroundResource(R.drawable.course_btn_explain_start);
            }
        });
    }


    private void startSpeak() {
        // Word audio uses the separate MediaPlayerUtil player. onPrepared starts it and runs the
        // animated play icon, and onFinished restores the static icon.
        String mp3 = baseurl + word.getWord_audio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, mp3, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mPlayer) {
                mPlayer.start();
                mImagePlay.setImageResource(R.drawable.anim_course_play);
                AnimationDrawable drawable = (AnimationDrawable) mImagePlay.getDrawable();
                drawable.start();
            }

            @Override
            public void onFinished() {
                showPlayNormal();
            }
        });
    }

    /**
     * Resets the play icon. If the translation is still INVISIBLE, it is revealed with a 300 ms
     * fade from 0.7 to full alpha.
     */
    private void showPlayNormal() {
        mImagePlay.setImageResource(R.drawable.course_btn_play_n);
        if (mTvTranslate.getVisibility() == View.INVISIBLE) {
            mTvTranslate.setVisibility(View.VISIBLE);
            ViewAnimator.animate(mTvTranslate)
                    .alpha(0.7f, 1.0f)
                    .decelerate()
                    .duration(300)
                    .start();
        }
    }

    private void startImgAnim(boolean isStart, boolean isBackPressed) {
        startAnim(isStart, isBackPressed);
    }

    /**
     * When isStart is true, the page fades in and auto-play is then scheduled. When it is false,
     * the page fades out. isBackPressed picks event value 1 (back) or 0 (next).
     */
    private void startAnim(final boolean isStart, final boolean isBackPressed) {
        if (isStart) {
            ViewAnimator.animate(mLlTotal)
                    .alpha(0.f, 1.f)
                    .accelerate()
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            mLlTotal.postDelayed(runnable, 1000);

                        }
                    })
                    .start();

        } else {
            ViewAnimator.animate(mLlTotal)
                    .alpha(1.f, 0.f)
                    .decelerate()
                    .duration(300)
                    .start()
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            // The isEnd check posts the event at most once and also blocks a
                            // pending auto-play.
                            if (!isEnd) {
                                RxBus.getInstance().postEvent(new CourseTestEvent(isBackPressed ? 1 : 0));
                                isEnd = true;
                            }
                        }
                    });
        }
    }

    /**
     * Restores the record button background, hides the record-back label, and cancels anim if one
     * is set.
     */
    private void setRecordBackToNormal() {
        mTvRecord.setBackgroundResource(R.drawable.course_btn_recording_n);
        mTvRecordBack.setVisibility(View.INVISIBLE);
        if (anim != null) {
            anim.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap cancels the pending auto-play, so it cannot start after the user acts.
        mLlTotal.removeCallbacks(runnable);

        switch (v.getId()) {
            case R.id.rl_next:
                // Moving forward requires a prior tap on record; otherwise the notice is shown and
                // the page stays.
                if(hasRecord) {
                    startImgAnim(false, false);
                } else {
                    mRlNotice.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_back:
                startImgAnim(false, true);
                break;
            case R.id.rl_explain_play:
                // Stops the word audio first. If the extend player has no player yet, a new
                // sentence playback is created. Otherwise the tap toggles pause and resume, and
                // the onStart and onPause callbacks update the button image.
                MediaPlayerUtil.getInstance().stopSound();
                showPlayNormal();
                if(MediaPlayerExtendUtil.getInstance().getPlayer() == null) {
                    startSpeakExplain();
                } else {
                    if(MediaPlayerExtendUtil.getInstance().isPlaying()) {
                        MediaPlayerExtendUtil.getInstance().pause();
                    } else {
                        MediaPlayerExtendUtil.getInstance().start();
                    }
                }
                break;
            case R.id.rl_record:
                // Recording unlocks next and hides the notice. Both players are silenced and any
                // queued own-recording playback is removed.
                hasRecord = true;
                mRlNotice.setVisibility(View.INVISIBLE);
                MediaPlayerExtendUtil.getInstance().pause();
                MediaPlayerUtil.getInstance().stopSound();
                showPlayNormal();
                entity.setActiveRecord(true);
                stopPlayOwn();
                showPlayNormal();
                break;
            case R.id.rl_play:
                entity.setActivePlay(true);
                // Pauses the sentence audio so it does not overlap the word audio.
                MediaPlayerExtendUtil.getInstance().pause();
                startSpeak();
                break;
        }
    }


    private void startPlayOwn() {
        // Queues the own-recording playback for one second later. stopPlayOwn removes it from the
        // same view, so both methods must use mTvTranslate.
        mTvTranslate.postDelayed(runnable_play_own, 1000);
    }

    private void stopPlayOwn() {
        mTvTranslate.removeCallbacks(runnable_play_own);
    }


    private Runnable runnable_play_own = new Runnable() {

        @Override
        public void run() {
            // Pauses the sentence audio, plays path_play_own, and then plays the word audio when
            // that finishes.
            MediaPlayerExtendUtil.getInstance().pause();
            MediaPlayerUtil.getInstance().makeSound(mContext, path_play_own, new MediaPlayerUtil.AudioCallback() {
                @Override
                public void onPrepared(MediaPlayer mPlayer) {
                    mPlayer.start();
                }

                @Override
                public void onFinished() {
                    startSpeak();
                }
            });

        }
    };


    @Override
    public void onDetach() {
        super.onDetach();
        // isEnd blocks a still-queued auto-play or exit event. Both players are stopped so neither
        // keeps sounding after detach.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
        MediaPlayerExtendUtil.getInstance().stopSound();
    }


}
