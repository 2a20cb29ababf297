/*
 * Shows one sentence step of a course: a picture, the sentence as word chips with some segments
 * marked hidden, a translation and an optional tip, and it plays the sentence audio by itself.
 * onCreateView binds the views, wires the clicks, fills everything from the CourseTypeEntity
 * argument and starts the entry animation, whose end starts playback. When playback ends, a
 * runnable posted on mFlexMain slides the card out two seconds later; if a tip exists, the tip
 * panel appears first and its confirm button finishes the step. Finishing posts a CourseTestEvent
 * on RxBus, and isEnd lets it go out at most once.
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
import com.google.android.flexbox.FlexboxLayout;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseCommonSentenceEntity;
import com.zalravia.library_model.lanren_entity.CourseSelectPositionEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_sentence)
public class CourseStudySentenceFragment extends BaseFragment implements View.OnClickListener {

    public final static String tag = "CourseStudySentenceFragment";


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
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.ll_total)
    LinearLayout mLlTotal;

    @ViewInject(R.id.tv_record_back)
    TextView mTvRecordBack;
    @ViewInject(R.id.tv_record)
    TextView mTvRecord;
    @ViewInject(R.id.tv_record_score)
    TextView mTvScore;
    @ViewInject(R.id.tv_chinese)
    TextView mTvChinese;
    @ViewInject(R.id.img_play)
    ImageView mImagePlay;

    /*说提示*/
    @ViewInject(R.id.ll_sentence)
    LinearLayout mLlSentence;
    @ViewInject(R.id.rl_tips)
    RelativeLayout mRlTips;

    @ViewInject(R.id.flex_main)
    FlexboxLayout mFlexMain;
    @ViewInject(R.id.tv_tip)
    TextView mTvTip;
    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.tv_confirm)
    TextView mTvConfirm;

    private final static String audio_suffix = ".mp3";
    private final static String img_suffix = ".png";

    private ViewAnimator anim;

    private CourseTypeEntity entity;
    /**
     * Bundle key for the Parcelable CourseTypeEntity; initView calls getArguments without a null
     * check, so the caller must always supply arguments.
     */
    public static final String Key_Entity = "Key_Entity";
    Context mContext;


    /**
     * Prefix joined by plain concatenation to the image and audio ids, so any separator must
     * already be part of this value or the id.
     */
    private String baseurl;
    /**
     * Tip text of the sentence; when it is null or empty, hasTips is false and the automatic exit
     * finishes without showing the tip panel.
     */
    private String tips;
    /**
     * Audio path that runnable_play_own plays before it replays the model sentence.
     */
    private String path_play_own;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be injected before initEvent and initView touch the annotated fields;
        // startAnim comes last because its end calls startSpeak, which needs sentence and baseurl
        // from initView.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initEvent();
        initView();
        startAnim();
        return view;
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mRlPlay.setOnClickListener(this);
        mRlRecord.setOnClickListener(this);
        mRlNext.setOnClickListener(this);

        mTvConfirm.setOnClickListener(this);
    }

    private CourseCommonSentenceEntity sentence;

    private void initView() {
        Bundle bundle = getArguments();
        entity = bundle.getParcelable(Key_Entity);
        // With no entity the method returns before anything is filled in, so the views keep their
        // layout defaults.
        if (entity == null) {
            return;
        }
        sentence = entity.getSentence();
        baseurl = entity.getBaseUrl();
        tips = sentence.getTips();

        // The image is opened as a local File, so baseurl is a directory path; with baseurl "c/"
        // and id "a" this reads "c/a.png", and corner_course_type_1 is shown if loading fails.
        String imgUrl = baseurl + sentence.getSentence_image() + img_suffix;
        //加载图片
        Glide.with(mContext).load(new File(imgUrl))
                .error(R.drawable.corner_course_type_1)
                .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))  /*设置圆角*/
                .into(mImg);

        //加载提示内容
        mTvTip.setText(tips);
        //加载中文翻译
        mTvChinese.setText(sentence.getExplain());

        //加载句子
        initSentence();


        initBottom(entity);
    }

    private void initBottom(CourseTypeEntity entity) {
        // INVISIBLE rather than GONE keeps each button's space, so the other buttons stay in place
        // when there is no previous or next step.
        mRlBack.setVisibility(entity.isHasLast() ? View.VISIBLE : View.INVISIBLE);
        mRlNext.setVisibility(entity.isHasNext() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Example: "I |go||home| now" becomes "I |go home| now" after the replace, get splits it into
     * "I", "|go home|" and "now", and the chips are I, go home (hidden) and now. A hidden segment
     * stays one chip even if it holds spaces, while plain text is split on single spaces.
     */
    private void initSentence() {
        List<CourseSelectPositionEntity> resultList = new ArrayList<>();
        String str_t = sentence.getSentence();
        //换成空格隔开
        String str_t_r = str_t.replace("||", " ");
        //按竖线标记拆分
        List<String> list = get(str_t_r);
        for (String str : list) {
            //判断是否需要隐藏
            if (str.startsWith("|") && (str.endsWith("|"))) {
                //直接加入
                CourseSelectPositionEntity entity_tmp = new CourseSelectPositionEntity();
                // Drops the two pipes, so "|go home|" is shown as "go home".
                entity_tmp.setStr_now(str.substring(1, str.length() - 1));
                entity_tmp.setHide(true);
                resultList.add(entity_tmp);
            } else {
                //按空格拆分为单词
                String[] strs_us = str.split(" ");
                ArrayList<String> strings = new ArrayList<String>(Arrays.asList(strs_us));
                for (String str_u : strings) {
                    // split(" ") yields empty strings for doubled or leading spaces, and get adds
                    // an empty prefix when the sentence starts with a pipe; these pieces are
                    // skipped so no blank chips appear.
                    if (TextUtils.isEmpty(str_u.trim())) {
                        //忽略空格
                        continue;
                    }
                    CourseSelectPositionEntity entity_tmp = new CourseSelectPositionEntity();
                    entity_tmp.setStr_now(str_u);
                    entity_tmp.setHide(false);
                    resultList.add(entity_tmp);
                }
            }
        }

        // Clears earlier chips so that building again does not append a second copy.
        mFlexMain.removeAllViews();
        for (int i = 0; i < resultList.size(); i++) {
            View view;
            TextView tv;
            final CourseSelectPositionEntity entity = resultList.get(i);
            if (entity.isHide()) {
                // Hidden segments use the dark option layout and the others the normal layout;
                // both layouts must contain a TextView with id tv_content.
                view = View.inflate(mContext, R.layout.course_tv_option_dark, null);
                tv = (TextView) view.findViewById(R.id.tv_content);
            } else {
                view = View.inflate(mContext, R.layout.course_tv_normal, null);
                tv = (TextView) view.findViewById(R.id.tv_content);
            }
            tv.setText(entity.getStr_now());
            mFlexMain.addView(view);
        }
    }

    /**
     * Plays baseurl + sentence_audio + ".mp3" through the shared MediaPlayerUtil; when the sound
     * is finished it restores the play icon and schedules the automatic exit.
     */
    private void startSpeak() {
        final String path = baseurl + sentence.getSentence_audio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                // anim_course_play must be an animation-list drawable, since the next line casts
                // it to AnimationDrawable in order to start it.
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

    private void showPlayNormal() {
        mImagePlay.setImageResource(R.drawable.course_btn_play_n);
    }

    /**
     * Set once the CourseTestEvent has been posted or the fragment is detached; every post checks
     * it first, so back, next, the automatic exit and tip confirm together send at most one event.
     */
    private boolean isEnd = false;

    private void setRecordBackToNormal() {
        mTvRecord.setBackgroundResource(R.drawable.course_btn_recording_n);
        mTvRecordBack.setVisibility(View.INVISIBLE);
        if (anim != null) {
            anim.cancel();
        }
    }


    /**
     * The image grows from half to full size in 200 ms and playback starts only when that ends; in
     * parallel the chips and translation fade from half to full opacity over 300 ms.
     */
    private void startAnim() {
        ViewAnimator
                .animate(mImg)
                .scale(0.5f, 1f)
                .decelerate()
                .duration(200)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        startSpeak();
                    }
                })
                .start();
        ViewAnimator.animate(mFlexMain, mTvChinese).alpha(0.5f, 1f).decelerate().duration(300).start();
    }

    /**
     * Slides the whole card 1000 pixels left in 300 ms, then decides how the step ends. isAuto is
     * true only from runnable_next; there a tip is shown instead of finishing, and the event comes
     * later from exitTipsAnim. Back and next skip the tip and post 1 for back or 0 for next.
     */
    private void exitAnim(final boolean isAuto, final boolean isBack) {
        ViewAnimator
                .animate(mLlTotal)
                .translationX(0, -1000)
                .accelerate()
                .duration(300)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if (isAuto && hasTips()) {
                            showTips();
                            startTipsAnim();
                        } else {
                            if (!isEnd) {
                                RxBus.getInstance().postEvent(new CourseTestEvent(isBack ? 1 : 0));
                                isEnd = true;
                            }
                        }

                    }
                })
                .start();
    }

    private void startTipsAnim() {
        ViewAnimator
                .animate(mRlTips)
                .scale(0.5f, 1f)
                .decelerate()
                .duration(250)
                .start();
    }

    /**
     * Fades the tip panel to 20% opacity, then posts CourseTestEvent(0) unless isEnd is set; the
     * tip is reached only on the forward automatic path, so 0 is the value sent here.
     */
    private void exitTipsAnim() {
        ViewAnimator
                .animate(mRlTips)
                .alpha(1f, 0.2f)
                .accelerate()
                .duration(300)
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

    private boolean hasTips() {
        return !TextUtils.isEmpty(tips);
    }

    /**
     * GONE takes the sentence block out of the layout so the tip panel occupies its place.
     */
    private void showTips() {
        mLlSentence.setVisibility(View.GONE);
        mRlTips.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                exitAnim(false, true);
                break;
            case R.id.rl_next:
                exitAnim(false, false);
                break;
            case R.id.rl_play:
                // A pending automatic exit is cancelled before replaying so the card does not
                // slide out during playback; the end of the new playback schedules a fresh exit.
                mFlexMain.removeCallbacks(runnable_next);
                startSpeak();
                entity.setActivePlay(true);
                break;
            case R.id.rl_record:
                // Record marks the entity, cancels the pending exit and stops audio through
                // stopExit, drops any scheduled own-voice playback and resets the play icon, so no
                // automatic exit remains scheduled.
                entity.setActiveRecord(true);
                stopExit();
                stopPlayOwn();
                showPlayNormal();
                break;
            case R.id.tv_confirm:
                exitTipsAnim();
                break;
        }
    }

    /**
     * Posted on mFlexMain by startExit; removeCallbacks must target that same view to cancel it,
     * as stopExit and the play click do.
     */
    private Runnable runnable_next = new Runnable() {
        @Override
        public void run() {
            exitAnim(true, false);
        }
    };

    /**
     * Plays the learner's recording at path_play_own and, when it ends, plays the model sentence
     * again through startSpeak, which then schedules the automatic exit.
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
     * Two-second pause after playback before the card leaves by itself.
     */
    private void startExit() {
        mFlexMain.postDelayed(runnable_next, 2000);
    }

    private void stopExit() {
        mFlexMain.removeCallbacks(runnable_next);
        MediaPlayerUtil.getInstance().stopSound();
    }

    /**
     * Schedules runnable_play_own one second later on the same view that stopPlayOwn clears.
     */
    private void startPlayOwn() {
        mFlexMain.postDelayed(runnable_play_own, 1000);
    }

    private void stopPlayOwn() {
        mFlexMain.removeCallbacks(runnable_play_own);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting isEnd first means animations still running after detach post no event; stopExit
        // then drops the pending exit and stops the audio.
        isEnd = true;
        stopExit();
    }

    /**
     * Splits s around its first matched pair of pipes into the trimmed text before it, the pair
     * with its pipes, and the recursive split of the rest. Example: "a |b| c |d|" gives "a",
     * "|b|", then get("c |d|") gives "c", "|d|" and get("") gives "", so the result is a, |b|, c,
     * |d|, "". With no matched pair, s itself is the only element, so the list is never empty.
     */
    private List<String> get(String s) {
        List list = new ArrayList();
        for (int i = 0; i < s.length(); i++) {
            // If the first pipe has no partner, no later pipe exists either, so the scan ends
            // without a split.
            if (s.charAt(i) == '|') {
                for (int j = i + 1; j < s.length(); j++) {
                    if (s.charAt(j) == '|') {
                        list.add(s.substring(0, i).trim());
                        list.add(s.substring(i, j + 1).trim());
                        List list1 = get(s.substring(j + 1, s.length()).trim());
                        if (list1.size() == 0) {
                            list1.add(s.substring(j + 1, s.length()).trim());
                        }
                        list.addAll(list1);
                        return list;
                    }
                }
            }
        }
        if (list.size() == 0) {
            list.add(s);
        }

        return list;
    }
}
