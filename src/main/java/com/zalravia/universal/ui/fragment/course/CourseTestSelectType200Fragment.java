/*
 * Runs a single-choice test screen with a picture, where each option is a text label and the first
 * answer in the test bean is the correct one. initView loads the picture from a local file and
 * builds one option view per answer, in the order CourseUtil.randomList returns. The options fade
 * in one after another, and the last one to finish starts the question audio; the play button
 * replays that audio. A wrong tap shakes the option and counts a miss. A right tap, or a second
 * miss, sets the score, slides the right option up to a marker view and plays the explanation
 * audio, after which the page slides away and posts a CourseTestEvent.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.flexbox.FlexboxLayout;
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

@ContentView(R.layout.fragment_course_test_select_type200)
public class CourseTestSelectType200Fragment extends BaseFragment implements View.OnClickListener {

    public static final String tag = "CourseTestSelectType200Fragment";

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    Context mContext;

    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.img_play)
    ImageView mImgPlay;
    @ViewInject(R.id.flex)
    FlexboxLayout mFlex;
    /**
     * Holds the option views in the same order as list, each tagged with its CourseSimpleEntity;
     * the entry fade, the shake dimming and the success loop all walk it.
     */
    List<View> list_option = new ArrayList<>();
    /**
     * Only its on-screen y position is used, as the height the right option slides to.
     */
    @ViewInject(R.id.tv_position)
    TextView mTvPosition;
    public static final String Key_Entity = "Key_Entity";
    private TestBean bean;
    private String baseurl;
    private static final String audio_suffix = ".mp3";
    private static final String img_suffix = ".png";
    /**
     * Counts wrong taps whose shake has finished; setScore and checkForceSuceess both read it.
     */
    private int times = 0;
    /**
     * True during a shake so taps are ignored. The success sequence sets it at its start and never
     * clears it, so taps stay ignored after the answer.
     */
    private boolean isAnim = false;

    private List<CourseSimpleEntity> list = new ArrayList<>();
    /**
     * Set after the finish event is posted or when the fragment detaches; the delayed explanation
     * audio and exitAnim both check it so neither acts twice or after detach.
     */
    private boolean isEnd = false;

    public CourseTestSelectType200Fragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initView and initEvent, which use the injected views.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();

        initView();
        initEvent();
        // The picture and play button grow from 0.9 to full size while dropping from 50 dp above,
        // over 300 ms.
        startImgAnim();
        return view;
    }


    private void initEvent() {
        mImgPlay.setOnClickListener(this);
    }

    private void initView() {
        // The fragment needs an arguments Bundle; if it holds no entity, no picture or options are
        // set up.
        CourseTypeEntity entity = getArguments().getParcelable(Key_Entity);
        if (entity != null) {
            bean = entity.getTest();
            baseurl = entity.getBaseUrl();

            // 加载图片
            String imgUrl = baseurl + bean.getImage() + img_suffix;
            // The path is the base URL plus the image name plus ".png", for example "/course/" +
            // "cat" gives "/course/cat.png", loaded as a local File with a fallback drawable on
            // error.
            Glide.with(mContext)
                    .load(new File(imgUrl))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(), new GlideConerTransform(mContext, 4))
                    .into(mImg);

            // The list field outlives the view, so clearing it stops a recreated view from
            // appending a second set of options.
            list.clear();
            // 依次加载选项
            List<String> answer = bean.getAnswer();
            // Correctness is fixed here by position before reordering: for answers
            // ["cat","dog","pig"], "cat" is marked right, and that flag travels with its entity.
            for (int i = 0; i < answer.size(); i++) {
                CourseSimpleEntity option = new CourseSimpleEntity();
                option.setRight(i == 0);
                option.setUrl(answer.get(i));
                list.add(option);
            }
            // The returned list replaces the field, and its order decides the on-screen order of
            // the options.
            list = CourseUtil.randomList(list);

            mFlex.removeAllViews();
            list_option.clear();
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_course_type_1, null);
                mFlex.addView(view);
                // The tag is how the click handler and startSuccessAnim learn which view holds the
                // right answer.
                view.setTag(list.get(i));

                TextView mTvOption = view.findViewById(R.id.tv_option);
                mTvOption.setText(list.get(i).getUrl());

                list_option.add(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A shake is still running, so the tap is dropped rather than starting
                        // overlapping animations.
                        if (isAnim) {
                            return;
                        }
                        CourseSimpleEntity entity = (CourseSimpleEntity) v.getTag();
                        if (entity.isRight()) {
                            startSuccessAnim();
                        } else {
                            startShake(v);
                        }
                    }
                });
            }

            // Each option stays invisible for 50 × index ms and then fades from 0.5 to 1 over 300
            // ms, so with four options the last waits 150 ms.
            for (int i = 0; i < list_option.size(); i++) {
                View view = list_option.get(i);
                final int finalI = i;
                ViewAnimator.animate(view)
                        .alpha(0, 0)
                        .duration(50 * i)
                        .thenAnimate(view)
                        .alpha(0.5f, 1)
                        .duration(300)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                // Only the last option's animation, by index, starts the question
                                // audio.
                                if (finalI == list_option.size() - 1) {
                                    startPlayWithDelay();
                                }
                            }
                        })
                        .start();
            }
        }
    }

    /**
     * Runs after each shake ends. On the second miss, times is 2 and the answer is revealed
     * anyway, and setScore then gives 0.
     */
    private void checkForceSuceess() {
        times++;
        if (times >= 2) {
            startSuccessAnim();
        }
    }

    private void startShake(View v) {
        CourseUtil.getInstance().startAnswerWrong(mContext);

        // While the tapped option shakes for 1000 ms, the others dim to half alpha and recover
        // over the same time.
        for (View view : list_option) {
            if (view == v) {
                RelativeLayout mRlBack = view.findViewById(R.id.rl_back);
                ViewAnimator.animate(view)
                        .translationX(0, 30, -30, 30, -30, 20, -20, 10, -10, 5, -5, 0)
                        .alpha(0.5f, 1, 1, 1, 1)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                isAnim = true;
                                mRlBack.setBackgroundResource(R.drawable.corner_course_type_1_wrong);
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                isAnim = false;
                                mRlBack.setBackgroundResource(R.drawable.corner_course_type_1);

                                // The miss is counted only when the shake ends, so taps cannot add
                                // to times while it runs.
                                checkForceSuceess();
                            }
                        })
                        .duration(1000)
                        .start();
            } else {
                ViewAnimator.animate(view)
                        .alpha(1, 0.5f, 0.5f, 0.5f, 1)
                        .duration(1000)
                        .start();
            }

        }
    }

    private void startImgAnim() {
        ViewAnimator.animate(mImg, mRlPlay)
                .scale(0.9f, 1)
                .dp()
                .translationY(-50, 0)
                .decelerate()
                .duration(300)
                .start();
    }

    /**
     * The score is 100 only for a first-try right answer. Any earlier wrong
     * tap (times >= 1) gives 0.
     */
    private void setScore() {
        if (times == 0) {
            bean.setScore(100);
        } else {
            bean.setScore(0);
        }
    }

    /**
     * setScore runs first, reading times before anything else changes. The right option then grows
     * and slides up, the other options fade out, and the play button fades.
     */
    private void startSuccessAnim() {
        setScore();
        CourseUtil.getInstance().startAnswerRight(mContext);

        for (int i = 0; i < list_option.size(); i++) {
            View view = list_option.get(i);
            // Unclickable options no longer take taps, so a late tap cannot restart this sequence.
            view.setClickable(false);
            CourseSimpleEntity entity = (CourseSimpleEntity) view.getTag();

            if (entity.isRight()) {
                // y1 and y2 are screen pixels. With the option at 900 and the marker at 300,
                // translationY(-600) moves the option up onto the marker.
                int[] location1 = new int[2];
                view.getLocationOnScreen(location1);
                int y1 = location1[1];

                int[] location2 = new int[2];
                mTvPosition.getLocationOnScreen(location2);
                int y2 = location2[1];

                RelativeLayout mRlBack1 = view.findViewById(R.id.rl_back);
                mRlBack1.setBackgroundResource(R.drawable.corner_course_type_1_correct);
                ViewAnimator.animate(view)
                        .scale(0.5f, 1)
                        .decelerate()
                        .duration(500)
                        .thenAnimate(view)
                        .translationY(y2 - y1)

                        .andAnimate(mImg)
                        .dp()
                        .translationY(40)
                        .decelerate()
                        .duration(400)

                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                isAnim = true;
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                // Explanation audio starts only after the right option has reached
                                // its place.
                                startExplainPlay();
                            }
                        })
                        .start();

            } else {
                ViewAnimator.animate(view)
                        .alpha(1, 0)
                        .duration(1000)
                        .start();
            }
        }
        // 按钮消失
        ViewAnimator.animate(mRlPlay)
                .alpha(1, 0)
                .duration(1000)
                .start();
    }

    /**
     * Slides the whole page 1200 px to the left over 400 ms, then reports the test as done.
     */
    private void exitAnim() {
        ViewAnimator.animate(mRlTotal)
                .translationX(0, -1200)
                .decelerate()
                .duration(400)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // The guard keeps the event to one post, even if exitAnim runs again.
                        if (!isEnd) {
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();
    }

    /**
     * Plays the question audio at once; no delay is added here.
     */
    private void startPlayWithDelay() {
        startPlay();
    }

    private void startExplainPlay() {
        // Waits one second after the reveal. If the fragment has detached or ended by then, isEnd
        // makes the runnable do nothing.
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnd) {
                    return;
                }
                // For example, base "/course/" and name "q1_exp" give "/course/q1_exp.mp3".
                String audio = baseurl + bean.getExplain_audio() + audio_suffix;
                MediaPlayerUtil.getInstance().makeSound(mContext, audio, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                    }

                    @Override
                    public void onFinished() {
                        exitAnim();
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        // The play button is the only view routed to this listener; the options have their own
        // listeners.
        if (v.getId() == R.id.img_play) {
            startPlay();
        }

    }

    /**
     * Plays the question audio while the play icon animates; on finish it swaps back to the still
     * icon. The cast requires anim_course_play to be an AnimationDrawable.
     */
    private void startPlay() {
        String audio = baseurl + bean.getAudio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, audio, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer player) {
                player.start();
                mImgPlay.setImageResource(R.drawable.anim_course_play);
                AnimationDrawable animation = (AnimationDrawable) mImgPlay.getDrawable();
                animation.start();
            }

            @Override
            public void onFinished() {
                mImgPlay.setImageResource(R.drawable.course_btn_play_n);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isEnd is set before stopping sound so that a pending explanation runnable or exit step
        // does nothing afterward.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
