/*
 * Shows one vocabulary step: the word sized to fit, its picture or a text view in place of it when
 * no image id is given, and a translation, and it plays the word audio. onCreateView binds the
 * views, fills them from the CourseTypeEntity argument and fades the image and word in; one second
 * after that, runnable_first_play starts the audio. When playback ends, the translation is
 * revealed and runnable_next is posted so the card slides away two seconds later and a
 * CourseTestEvent goes out on RxBus. Every delayed runnable is posted on and removed from
 * mTvTranslate, and isEnd lets the event fire at most once.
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
import com.zalravia.library_model.lanren_entity.CourseCommonWordEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.io.File;

import me.grantland.widget.AutofitHelper;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_word)
public class CourseStudyWordFragment extends BaseFragment implements View.OnClickListener {

    public final static String tag = "CourseStudyWordFragment";

    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.rl_record)
    RelativeLayout mRlRecord;
    @ViewInject(R.id.rl_next)
    RelativeLayout mRlNext;
    @ViewInject(R.id.rl_record_score)
    RelativeLayout mRlScore;
    @ViewInject(R.id.ll_total)
    LinearLayout mLlTotal;

    @ViewInject(R.id.tv_replace)
    TextView mTvReplace;

    @ViewInject(R.id.tv_record_back)
    TextView mTvRecordBack;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    @ViewInject(R.id.tv_record_score)
    TextView mTvScore;
    @ViewInject(R.id.fragment_intensive_type_input_tv_translate)
    TextView mTvTranslate;
    @ViewInject(R.id.img_play)
    ImageView mImagePlay;
    @ViewInject(R.id.rl_word)
    RelativeLayout mRlWord;
    @ViewInject(R.id.tv_word)
    TextView mTvWord;
    @ViewInject(R.id.img)
    ImageView mImg;

    private final static String audio_suffix = ".mp3";
    private final static String img_suffix = ".png";

    private ViewAnimator anim;

    private CourseTypeEntity entity;
    /**
     * Bundle key for the Parcelable CourseTypeEntity; initView reads getArguments without a null
     * check, so arguments are required.
     */
    public static final String Key_Entity = "Key_Entity";
    Context mContext;


    /**
     * Joined by plain concatenation to the image and audio ids, so any separator must be part of
     * this value or the id.
     */
    private String baseurl;
    /**
     * Audio path that runnable_play_own plays before it replays the word.
     */
    private String path_play_own;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before initEvent and initView use the fields, and the entry
        // animation comes last because its end leads to startSpeak, which needs word and baseurl.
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
    }

    private CourseCommonWordEntity word;

    private void initView() {
        Bundle bundle = getArguments();
        entity = bundle.getParcelable(Key_Entity);
        // Without an entity nothing is filled in and the views keep their layout defaults.
        if (entity == null) {
            return;
        }
        baseurl = entity.getBaseUrl();
        word = entity.getWord();

        // A null or empty image id hides mImg and shows mTvReplace; otherwise the picture is read
        // from the local file baseurl + id + ".png", with corner_course_type_1 shown on failure.
        if (TextUtils.isEmpty(word.getWord_image())) {
            //无图片，显示文字
            mTvReplace.setVisibility(View.VISIBLE);
            mImg.setVisibility(View.GONE);
        } else {

            //有图片，显示图片

            final String imgUrl = baseurl + word.getWord_image() + img_suffix;
            //加载图片
            Glide.with(mContext).load(new File(imgUrl))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))  /*设置圆角*/
                    .into(mImg);
            mTvReplace.setVisibility(View.GONE);
            mImg.setVisibility(View.VISIBLE);
        }

        // AutofitHelper shrinks the text size of mTvWord so long words fit its width.
        AutofitHelper.create(mTvWord);

        //加载文字内容
        mTvWord.setText(word.getWord());

        //加载中文翻译
        mTvTranslate.setText(word.getExplain());


        initBottom(entity);
    }

    private void initBottom(CourseTypeEntity entity) {
        // INVISIBLE keeps the space of a hidden button so the others do not move.
        mRlBack.setVisibility(entity.isHasLast() ? View.VISIBLE : View.INVISIBLE);
        mRlNext.setVisibility(entity.isHasNext() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Plays baseurl + word_audio + ".mp3" through the shared player; its end reveals the
     * translation and schedules the automatic exit.
     */
    private void startSpeak() {
        final String path = baseurl + word.getWord_audio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                // anim_course_play must be an animation-list drawable, since the next line casts
                // it to AnimationDrawable.
                mImagePlay.setImageResource(R.drawable.anim_course_play);
                ((AnimationDrawable) mImagePlay.getDrawable()).start();
            }

            @Override
            public void onFinished() {
                showPlayNormal();
                startExit();
            }
        });
    }

    /**
     * Besides resetting the play icon, the first call that finds the translation INVISIBLE makes
     * it visible with a fade from 70% opacity; later calls find it VISIBLE and skip this. Both the
     * end of playback and a record tap get here.
     */
    private void showPlayNormal() {
        mImagePlay.setImageResource(R.drawable.course_btn_play_n);
        if (mTvTranslate.getVisibility() == View.INVISIBLE) {
            mTvTranslate.setVisibility(View.VISIBLE);
            ViewAnimator.animate(mTvTranslate).alpha(0.7f, 1f).decelerate().duration(300).start();
        }
    }

    /**
     * Set after the event is posted or on detach; every post checks it, so at most one
     * CourseTestEvent leaves this fragment.
     */
    private boolean isEnd = false;

    private void setRecordBackToNormal() {
        mTvRecord.setBackgroundResource(R.drawable.course_btn_recording_n);
        mTvRecordBack.setVisibility(View.INVISIBLE);
        if (anim != null) {
            anim.cancel();
        }
    }


    private void startImgAnim(boolean isStart, boolean isBackPressed) {
        startAnim(isStart, isBackPressed);
    }

    /**
     * isStart true is the entry fade; false is the exit used by back, next and runnable_next. The
     * exit first removes runnable_first_play so that leaving before the first playback does not
     * start audio afterwards, then moves mLlTotal 1000 dp left, dp() making the values
     * density-independent.
     */
    private void startAnim(boolean isStart, final boolean isBackPressed) {
        if (isStart) {
            ViewAnimator.animate(mImg, mRlWord).alpha(0.7f, 1f).decelerate().duration(300).onStop(new
                    AnimationListener.Stop() {
                @Override
                public void onStop() {
                    // This delayed first playback is kept in a field, so stopExit can remove it.
                    mTvTranslate.postDelayed(runnable_first_play, 1000);
                }
            }).start();
        } else {
            mTvTranslate.removeCallbacks(runnable_first_play);
            ViewAnimator
                    .animate(mLlTotal)
                    .dp()
                    .translationX(0, -1000)
                    .duration(300)
                    .start()
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            if (!isEnd) {
                                // 1 means back; 0 means next or the automatic exit.
                                RxBus.getInstance().postEvent(new CourseTestEvent(isBackPressed ? 1 : 0));
                                isEnd = true;
                            }
                        }
                    });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                startImgAnim(false, true);
                break;
            case R.id.rl_next:
                startImgAnim(false, false);
                break;
            case R.id.rl_play:
                // Cancelling the pending exit and first playback and stopping the current sound
                // first means only one playback runs, and its end schedules a new exit.
                entity.setActivePlay(true);
                stopExit();
                startSpeak();
                break;
            case R.id.rl_record:
                // Record marks the entity, cancels every pending exit and playback and shows the
                // translation, so the step no longer advances by itself.
                entity.setActiveRecord(true);
                stopExit();
                stopPlayOwn();
                showPlayNormal();
                break;
        }
    }

    private Runnable runnable_first_play = new Runnable() {
        @Override
        public void run() {
            startSpeak();
        }
    };

    /**
     * Slides the card out as a forward move; startExit posts it and stopExit removes it from the
     * same view.
     */
    private Runnable runnable_next = new Runnable() {
        @Override
        public void run() {
            startImgAnim(false, false);
        }
    };

    /**
     * Plays the learner's recording at path_play_own, then the model word again through
     * startSpeak.
     */
    private Runnable runnable_play_own = new Runnable() {
        @Override
        public void run() {
            //开始播放自己的读音
            MediaPlayerUtil.getInstance().makeSound(mContext, path_play_own, new MediaPlayerUtil.AudioCallback() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }

                @Override
                public void onFinished() {
                    startSpeak();
                }
            });
        }
    };

    /**
     * Two-second pause after playback before the automatic exit.
     */
    private void startExit() {
        mTvTranslate.postDelayed(runnable_next, 2000);
    }

    /**
     * Clears both pending runnables on mTvTranslate and stops the shared player; runnable_play_own
     * is left to stopPlayOwn.
     */
    private void stopExit() {
        mTvTranslate.removeCallbacks(runnable_next);
        mTvTranslate.removeCallbacks(runnable_first_play);
        MediaPlayerUtil.getInstance().stopSound();
    }

    private void startPlayOwn() {
        mTvTranslate.postDelayed(runnable_play_own, 1000);
    }

    private void stopPlayOwn() {
        mTvTranslate.removeCallbacks(runnable_play_own);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isEnd is set before cleanup so any animation still ending after detach posts no event.
        isEnd = true;
        stopExit();
    }
}
