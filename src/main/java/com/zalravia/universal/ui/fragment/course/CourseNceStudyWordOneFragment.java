/*
 * Shows one vocabulary word from a course entity passed in the arguments: its image, its text, the
 * getYinbiao string and the explanation. It then fades the page in and, one second after the fade
 * ends, plays the word's audio through the MediaPlayerUtil instance. The back and next buttons
 * fade the page out and post a CourseTestEvent on RxBus, with 1 for back and 0 for next. The isEnd
 * flag is set when that event is posted or when the fragment detaches, and it stops the delayed
 * auto-play once the page is leaving.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseCommonNceEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.io.File;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_nce_word_1)
public class CourseNceStudyWordOneFragment extends BaseFragment implements View.OnClickListener{
    public static final String tag = "CourseNceStudyWordOneFragment";
    /**
     * Argument key under which the caller stores a Parcelable CourseTypeEntity; initView reads it
     * with getParcelable.
     */
    public static final String Key_Entity = "Key_Entity";
    Context mContext;
    @ViewInject(R.id.ll_total)
    LinearLayout mLlTotal;
    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.tv_score)
    TextView mTvScore;
    @ViewInject(R.id.tv_word)
    TextView mTvWord;
    @ViewInject(R.id.tv_ipa)
    TextView mTvIpa;
    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTranslate;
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

    private ViewAnimator anim;
    private CourseTypeEntity entity;
    private CourseCommonNceEntity word;

    //界面是否已结束
    private boolean isEnd = false;
    //词语音频后缀
    private static final String audio_suffix = ".mp3";
    //词语图片后缀
    private static final String img_suffix = ".png";

    /**
     * Audio path played by runnable_play_own before the word audio is played again.
     */
    private String path_play_own;
    /**
     * Prefix joined directly to file names and suffixes with no separator added; e.g. "/sd/nce/" +
     * "apple" + ".mp3" gives "/sd/nce/apple.mp3".
     */
    private String baseurl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // xUtils inflates the @ContentView layout and fills the @ViewInject fields, so this must
        // run before initEvent and initView, which use those views.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initEvent();
        initView();
        // Fade-in whose end schedules the auto-play.
        startImgAnim(true, false);
        return view;
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mRlPlay.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);
        mRlNext.setOnClickListener(this);
    }

    private void initView() {
        // getArguments() must be non-null. If the entity is missing, the views stay as inflated
        // and word stays null, so startSpeak returns early.
        entity = getArguments().getParcelable(Key_Entity);
        if(entity != null) {
            baseurl = entity.getBaseUrl();
            word = entity.getNceEntity();

            // The image is loaded from a local File path built from baseurl, the image name and
            // .png. If loading fails, Glide shows corner_course_type_1. The view is made visible
            // only when an image name exists.
            if (!TextUtils.isEmpty(word.getWord_image())) {
                String url = baseurl + word.getWord_image() + img_suffix;
                Glide.with(mContext).load(new File(url)).error(R.drawable.corner_course_type_1)
                        .transform(new CenterCrop(), new GlideConerTransform(mContext, 5)).into(mImg);
                mImg.setVisibility(View.VISIBLE);
            }
            mTvWord.setText(word.getWord());
            mTvIpa.setText(word.getYinbiao());
            mTvTranslate.setText(word.getExplain());
            mTvScore.setVisibility(View.INVISIBLE);
            initBottom(entity);
        }

    }

    private void initBottom(CourseTypeEntity entity) {
        //上一个
        mRlBack.setVisibility(entity.isHasLast() ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Auto-play task posted on mLlTotal one second after the fade-in ends. It does nothing once
     * isEnd is set, and onClick removes it, so a tap within that second cancels it.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (!isEnd) {
                startSpeak();
            }
        }
    };


    private void startSpeak() {
        if (word == null) {
            return;
        }
        // The audio path is built like the image path but ends in .mp3. Playback starts only in
        // onPrepared, which also swaps in the animated play icon; onFinished restores the static
        // icon.
        String mp3 = baseurl + word.getWord_audio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, mp3, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mPlayer) {
                mPlayer.start();
                mImagePlay.setImageResource(R.drawable.anim_course_play);
                // The cast requires anim_course_play to be an animation-list drawable.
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
     * fade from 0.7 to full alpha; later calls only reset the icon.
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
     * When isStart is true, mLlTotal fades in and auto-play is then scheduled. When it is false,
     * the page fades out and the navigation event is then posted. isBackPressed picks event value
     * 1 (back) or 0 (next).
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
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            // The isEnd check posts the event at most once, even if back and next
                            // are both tapped before a fade-out ends. Setting isEnd also blocks a
                            // pending auto-play.
                            if (!isEnd) {
                                RxBus.getInstance().postEvent(new CourseTestEvent(isBackPressed ? 1 : 0));
                                isEnd = true;
                            }
                        }
                    })
                    .start();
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
                startImgAnim(false,false);
                break;
            case R.id.rl_back:
                startImgAnim(false,true);
                break;
            case R.id.rl_record:
                // Flags recording on the entity. It cancels any queued own-recording playback and
                // stops the word audio, then resets the play icon.
                entity.setActiveRecord(true);
                stopPlayOwn();
                showPlayNormal();
                MediaPlayerUtil.getInstance().stopSound();
                break;
            case R.id.rl_play:
                // Flags that the user played the word, then plays it again from the start.
                entity.setActivePlay(true);
                startSpeak();
                break;
        }
    }


    private void startPlayOwn() {
        // Queues the own-recording playback for one second later. stopPlayOwn removes it from the
        // same view's queue, so both methods must use mTvTranslate.
        mTvTranslate.postDelayed(runnable_play_own, 1000);
    }

    private void stopPlayOwn() {
        mTvTranslate.removeCallbacks(runnable_play_own);
    }


    private Runnable runnable_play_own = new Runnable() {

        @Override
        public void run() {
            // Plays path_play_own; when it finishes, the word audio follows.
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
        // Setting isEnd keeps a still-queued auto-play or exit animation from starting playback or
        // posting the event after detach.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }


}
