/*
 * Runs a two-picture word quiz. A test bean and base path come from the fragment arguments, the
 * two candidate pictures are shuffled into two cards, and the cards slide in before the question
 * audio plays automatically. A wrong tap shakes that card and counts a miss; after two misses the
 * correct card is chosen anyway. A correct pick sets the score, plays the explanation audio after
 * a pause, slides the whole layout out and posts a CourseTestEvent. The isEnd flag, set on exit or
 * detach, stops any delayed callback from starting audio or posting the event again.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseSimpleEntity;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.library_model.lanren_entity.TestBean;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.CourseUtil;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.MediaPlayerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_test_word_image_two)
public class CourseTestWordImageTwoFragment extends BaseFragment implements View.OnClickListener {

    public static final String tag = "CourseTestWordImageFragment";
    public static final String Key_Entity = "Key_Entity";

    /**
     * Appended to the base path plus a bare name from the test bean, so every image and audio name
     * is resolved as baseurl + name + suffix.
     */
    private static final String img_suffix = ".png";
    private static final String audio_suffix = ".mp3";

    Context mContext;

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.img_play)
    ImageView mImgPlay;
    @ViewInject(R.id.img_1)
    ImageView mImg1;
    @ViewInject(R.id.rl_1)
    RelativeLayout mRl1;
    @ViewInject(R.id.img_2)
    ImageView mImg2;
    @ViewInject(R.id.rl_2)
    RelativeLayout mRl2;

    @ViewInject(R.id.rl_back_1)
    RelativeLayout mRlBack1;
    @ViewInject(R.id.rl_back_2)
    RelativeLayout mRlBack2;

    /**
     * Parallel lists: the card at index i in list_view is paired with the overlay at the same
     * index in list_back, and the animation loops rely on that shared index.
     */
    List<View> list_view = new ArrayList<>();
    List<View> list_back = new ArrayList<>();

    private List<CourseSimpleEntity> list_img = new ArrayList<>();//显示的图片列表
    private TestBean bean;

    private String baseurl;//资源所在地址
    /**
     * Becomes true once the exit event is posted or the fragment detaches; animation and
     * delayed-audio callbacks check it before starting audio or posting the event.
     */
    private boolean isEnd = false;
    /**
     * Counts finished wrong-answer shakes; it feeds both the forced-right rule and the 100-or-0
     * score.
     */
    private int times = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The injected views must exist before the listeners and animations below touch them, so
        // injection runs first.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initEvent();
        initView();
        startImgAnim();
        return view;
    }

    private void initEvent() {
        mImgPlay.setOnClickListener(this);
    }

    private void initView() {
        // Returns early when no entity was passed, which leaves the cards without pictures, tags
        // or click handlers.
        CourseTypeEntity entity = getArguments().getParcelable(Key_Entity);
        if(entity == null)
            return;
        bean = entity.getTest();
        baseurl = entity.getBaseUrl();
        //筛选单词图片 只有正确的一个
        list_img.clear();
        List<String> images = bean.getImages();
        // The loop marks only the first name in the bean as correct. At least two names are
        // needed, because entries 0 and 1 are loaded below.
        for (int i = 0; i < images.size(); i ++) {
            CourseSimpleEntity csEntity = new CourseSimpleEntity();
            csEntity.setUrl(baseurl + images.get(i) + img_suffix);
            csEntity.setRight(i == 0 ? true : false);
            list_img.add(csEntity);
        }
        // The shuffle decides which card holds the right answer, so the right picture is not
        // always the first card.
        list_img = CourseUtil.randomList(list_img);
        list_view.clear();
        list_back.clear();
        list_view.add(mRl1);
        list_view.add(mRl2);
        list_back.add(mRlBack1);
        list_back.add(mRlBack2);

        // The URL is opened as a local File path, so baseurl is a directory on the device; a load
        // failure shows the plain course background instead.
        Glide.with(this).load(new File(list_img.get(0).getUrl()))
                .error(R.drawable.corner_course_type_1)
                .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))
                .into(mImg1);
        Glide.with(this).load(new File(list_img.get(1).getUrl()))
                .error(R.drawable.corner_course_type_1)
                .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))
                .into(mImg2);

        for (int i = 0; i < list_view.size(); i ++) {
            View view = list_view.get(i);
            // The tag stores the boolean correctness; the click handler and checkForceRight read
            // it back with a cast to boolean.
            view.setTag(list_img.get(i).isRight());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if((boolean) v.getTag()) {//正确
                        startSuccessAnim(v);
                    }else {
                        startShake(v);
                    }
                }
            });
        }
        startEnterAnim();
    }

    /**
     * 答错2次后强制切入正确页
     */
    private void checkForceRight() {
        times ++;
        // Example: the first wrong tap leaves times at 1 with nothing forced; the second wrong tap
        // makes it 2 and runs the success animation on whichever card is tagged true.
        if(times >= 2) {
            for(View view : list_view) {
                if((boolean)view.getTag()) {
                    startSuccessAnim(view);
                    break;
                }
            }
        }
    }

    private void startShake(final View view) {
        for (int i = 0; i < list_view.size(); i ++) {
            final View v = list_view.get(i);
            if(v == view) {
                list_back.get(i).setBackgroundResource(R.drawable.corner_course_type_1_wrong_80);
                list_back.get(i).setVisibility(View.VISIBLE);
                // The clicked card shakes with shrinking offsets for one second while its overlay
                // shows the wrong background and fades in and out.
                ViewAnimator.animate(v)
                        .translationX(0, 30, -30, 30, -30, 20, -20, 10, -10, 5, -5, 0)
                        .duration(1000)
                        .andAnimate(list_back.get(i))
                        .alpha(0, 1, 1, 0)
                        .decelerate()
                        .duration(1000)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                v.setClickable(false);
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                v.setClickable(true);
                                // The miss is counted only when the shake ends, so the forced
                                // success starts after the second shake finishes rather than
                                // during it.
                                checkForceRight();
                            }
                        })
                        .start();
            }else {
                // The card that was not tapped dims to half opacity and back, and stays
                // unclickable while it does, so no answer can be picked mid-animation.
                ViewAnimator.animate(v)
                        .alpha(1, 0.5f, 0.5f, 0.5f, 1)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                v.setClickable(false);
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                v.setClickable(true);
                            }
                        })
                        .duration(1000)
                        .start();
            }
        }
        CourseUtil.getInstance().startAnswerWrong(mContext);
    }

    private void startImgAnim() {
        ViewAnimator.animate(mImgPlay)
                .dp()
                .translationY(100, 0)
                .duration(300)
                .start();
    }

    private void startEnterAnim() {
        ViewAnimator.animate(mRl1)
                .dp()
                .translationX(1000, 0)
                .decelerate()
                .duration(500)
                .start();
        // The first step holds mRl2 off screen for 100 ms, so it slides in just after mRl1. Its
        // stop callback is what starts the question audio.
        ViewAnimator.animate(mRl2)
                .dp()
                .translationX(1000, 1000)
                .duration(100)
                .thenAnimate(mRl2)
                .dp()
                .translationX(1000, 0)
                .decelerate()
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Skips the automatic audio if the fragment already ended or detached
                        // while the cards were sliding in.
                        if(isEnd) return;
                        startPlay();
                    }
                })
                .duration(500)
                .start();
    }

    private void startPlay() {
        String url = baseurl + bean.getAudio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, url, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                // The play icon is switched to an animation-list drawable, so the cast to
                // AnimationDrawable depends on that resource type; onFinished restores the static
                // icon.
                mImgPlay.setImageResource(R.drawable.anim_course_play);
                AnimationDrawable anim = (AnimationDrawable) mImgPlay.getDrawable();
                anim.start();
            }

            @Override
            public void onFinished() {
                mImgPlay.setImageResource(R.drawable.course_btn_play_n);
            }
        });
    }

    /**
     * 讲解音频
     */
    private void startExplainPlay() {
        // Waits one second after the success animation so the answer feedback sound is not cut off
        // by the explanation audio.
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed runnable can fire after detach, so it checks isEnd before loading
                // audio.
                if(isEnd) return;
                String url = baseurl + bean.getExplain_audio() + audio_suffix;
                MediaPlayerUtil.getInstance().makeSound(mContext, url, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        mImgPlay.setImageResource(R.drawable.anim_course_play);
                        AnimationDrawable anim = (AnimationDrawable) mImgPlay.getDrawable();
                        anim.start();
                    }

                    @Override
                    public void onFinished() {
                        mImgPlay.setImageResource(R.drawable.course_btn_play_n);
                        // The slide-out, and with it the completion event, starts only after the
                        // explanation audio finishes.
                        exitAnim();
                    }
                });
            }
        }, 1000);
    }

    private void setScore() {
        //未答错过直接答对，得100分，否则0分
        bean.setScore(times == 0 ? 100 : 0);
    }

    private void startSuccessAnim(final View view) {
        // The score is fixed at the moment of success. Example: one wrong tap and then the right
        // card gives times 1 and a score of 0, and a forced success after two misses also scores
        // 0.
        setScore();

        // Every input is disabled here, because this path can be reached from a click or from the
        // forced-right rule.
        mImgPlay.setClickable(false);
        for (int i = 0; i < list_view.size(); i ++) {
            final View v = list_view.get(i);
            v.setClickable(false);
            if(v == view) {
                list_back.get(i).setBackgroundResource(R.drawable.corner_course_type_1_correct_80);
                list_back.get(i).setVisibility(View.VISIBLE);
                float translationY = 0f;
                // With two cards, the chosen one moves 80 dp down from index 0 or 80 dp up from
                // index 1, and translationX(0) clears any shake offset left over.
                if(list_view.size() == 2) {//处理两张图片的动画
                    if(i == 0) {
                        translationY = 80;
                    }else if (i == 1) {
                        translationY = -80;
                    }
                }
                final float finalTranslationY = translationY;
                ViewAnimator.animate(v)
                        .scale(0, 1)
                        .decelerate()
                        .duration(400)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                v.setClickable(false);
                            }
                        })
                        .thenAnimate(v)
                        .dp()
                        .translationX(0)
                        .translationY(finalTranslationY)
                        .andAnimate(list_back.get(i))
                        .alpha(1, 0)
                        .decelerate()
                        .duration(500)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                // Runs when the second stage of the correct card's animation
                                // stops, which chains into the explanation audio.
                                startExplainPlay();
                            }
                        })
                        .start();
            }else {
                // The other card's overlay is hidden and the card fades out, leaving only the
                // chosen answer on screen.
                list_back.get(i).setVisibility(View.GONE);
                ViewAnimator.animate(v)
                        .alpha(1, 0)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                v.setClickable(false);
                            }
                        })
                        .duration(500)
                        .start();
            }
        }
        // The play button fades out together with the wrong card and stays unclickable.
        ViewAnimator.animate(mImgPlay)
                .alpha(1, 0)
                .duration(500)
                .start();

        CourseUtil.getInstance().startAnswerRight(mContext);
    }

    private void exitAnim() {
        ViewAnimator.animate(mRlTotal)
                .translationX(0, -1000)
                .decelerate()
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Posts the completion event with argument 0 at most once, then sets isEnd
                        // so later callbacks do nothing.
                        if(!isEnd) {//防止重复发送事件
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_play://播放题目音频
                // Replays the question audio by hand; after a correct answer the button is
                // unclickable, so this path is closed.
                startPlay();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Marks the fragment as ended before stopping the shared player, so pending animation
        // stops or delayed runnables do not start new audio.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
