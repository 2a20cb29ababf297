/*
 * Runs a single-choice test screen with a picture and a question text, where each option is a text
 * label and the first answer in the test bean is the correct one. initView loads the picture,
 * shows the question and builds one option view per answer, in the order CourseUtil.randomList
 * returns. A wrong tap shakes the option and counts a miss. A right tap, or a second miss, sets
 * the score, slides the right option to a marker view and plays the explanation audio. When that
 * audio finishes, the page slides away and posts a CourseTestEvent once.
 */
package com.zalravia.universal.ui.fragment.course;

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

@ContentView(R.layout.fragment_course_test_select_type203)
public class CourseTestSelectType202Fragment extends BaseFragment implements View.OnClickListener {

    public static final String tag = "CourseTestSelectType202Fragment";

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    Context mContext;

    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.tv_text)
    TextView mTvText;
    @ViewInject(R.id.flex)
    FlexboxLayout mFlex;
    /**
     * Holds the option views in the same order as list, each tagged with its CourseSimpleEntity;
     * the entry fade, shake dimming and reveal all walk it.
     */
    List<View> list_option = new ArrayList<>();
    /**
     * Only its on-screen y position is read, as the target height for the right option.
     */
    @ViewInject(R.id.tv_position)
    TextView mTvPosition;
    public static final String Key_Entity = "Key_Entity";
    private TestBean bean;
    private String baseurl;
    private static final String audio_suffix = ".mp3";
    private static final String img_suffix = ".png";
    /**
     * Counts wrong taps whose shake has completed; setScore and checkForceSuceess read it.
     */
    private int times = 0;
    /**
     * True only while a shake runs; option taps are dropped while it is set.
     */
    private boolean isAnim = false;

    private List<CourseSimpleEntity> list = new ArrayList<>();
    /**
     * Set after the finish event is posted or on detach; checked before playing the explanation
     * and before posting.
     */
    private boolean isEnd = false;

    public CourseTestSelectType202Fragment() {
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();

        initView();
        // The picture grows from 0.9 to full size and drops from 50 dp above, over 300 ms.
        startImgAnim();
        return view;
    }


    private void initView() {
        // An arguments Bundle is required; without an entity inside it, nothing on the page is
        // filled in.
        CourseTypeEntity entity = getArguments().getParcelable(Key_Entity);
        if (entity != null) {
            bean = entity.getTest();
            baseurl = entity.getBaseUrl();

            // 加载图片
            String imgUrl = baseurl + bean.getImage() + img_suffix;
            // Loaded as a bitmap from a local file whose path is base URL + image name + ".png",
            // with a fallback drawable on error and center-crop plus corner transforms applied.
            Glide.with(this)
                    .asBitmap()
                    .load(new File(imgUrl))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))
                    .into(mImg);

            mTvText.setText(bean.getQuestion());

            // The list field outlives the view, so clearing avoids appending duplicates when the
            // view is rebuilt.
            list.clear();
            // 依次加载选项
            List<String> answer = bean.getAnswer();
            // Answer index 0 is marked right before reordering: for ["red","blue"], "red" carries
            // isRight true wherever it ends up.
            for (int i = 0; i < answer.size(); i++) {
                CourseSimpleEntity option = new CourseSimpleEntity();
                option.setRight(i == 0);
                option.setUrl(answer.get(i));
                list.add(option);
            }
            // The returned list replaces the field, and its order sets the on-screen order of the
            // options.
            list = CourseUtil.randomList(list);

            mFlex.removeAllViews();
            list_option.clear();
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_course_type_1, null);
                mFlex.addView(view);
                // The tag carries correctness to the click handler and to startSuccessAnim.
                view.setTag(list.get(i));

                TextView mTvOption = view.findViewById(R.id.tv_option);
                mTvOption.setText(list.get(i).getUrl());

                list_option.add(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps during a shake are ignored so animations do not overlap.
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

            // Option i stays hidden for 50 × i ms and then fades from 0.5 to 1 over 300 ms, so the
            // third option waits 100 ms.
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
                                // The last index calls startPlayWithDelay when its fade ends.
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
     * Called when a shake finishes. The second miss makes times 2 and reveals the right answer,
     * which setScore then scores as 0.
     */
    private void checkForceSuceess() {
        times++;
        if (times >= 2) {
            startSuccessAnim();
        }
    }

    private void startShake(View v) {
        CourseUtil.getInstance().startAnswerWrong(mContext);

        for (View view : list_option) {
            // The tapped option shakes sideways with shrinking swings over 1000 ms and shows the
            // wrong background until the shake stops.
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
                                // The miss is counted only after the shake completes.
                                checkForceSuceess();
                            }
                        })
                        .duration(1000)
                        .start();
            } else {
                // Non-tapped options dim and recover over 1500 ms, longer than the shake itself.
                ViewAnimator.animate(view)
                        .alpha(1, 0.5f, 0.5f, 0.5f, 1)
                        .duration(1500)
                        .start();
            }

        }
    }

    private void startImgAnim() {
        ViewAnimator.animate(mImg)
                .scale(0.9f, 1)
                .dp()
                .translationY(-50, 0)
                .decelerate()
                .duration(300)
                .start();
    }

    /**
     * The score is 100 only for a first-try right answer. Any earlier wrong tap gives 0.
     */
    private void setScore() {
        if (times == 0) {
            bean.setScore(100);
        } else {
            bean.setScore(0);
        }
    }

    /**
     * The score is set before anything else so it reflects the misses so far. The right option
     * then grows and slides up, and the others fade out over 1000 ms.
     */
    private void startSuccessAnim() {
        setScore();
        CourseUtil.getInstance().startAnswerRight(mContext);

        for (int i = 0; i < list_option.size(); i++) {
            View view = list_option.get(i);
            // Clearing clickable on every option is what blocks further taps during this sequence.
            view.setClickable(false);
            CourseSimpleEntity entity = (CourseSimpleEntity) view.getTag();

            if (entity.isRight()) {
                // Both y values are screen pixels. With the option at 800 and the marker at 200,
                // translationY(-600) lifts it onto the marker.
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
                        .translationY(0)
                        .decelerate()
                        .duration(400)

                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                // The explanation starts only after the right option has finished
                                // moving.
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
    }

    private void exitAnim() {
        // Slides the page 1200 px to the left over 400 ms before reporting completion.
        ViewAnimator.animate(mRlTotal)
                .translationX(0, -1200)
                .decelerate()
                .duration(400)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // The event is posted once; isEnd also keeps a detached fragment from
                        // posting.
                        if (!isEnd) {
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();


    }

    /**
     * Called once the last option has faded in; with an empty body, the entry sequence ends here.
     */
    private void startPlayWithDelay() {
    }

    private void startExplainPlay() {
        // After one second the runnable checks isEnd, so a detached or finished page plays
        // nothing.
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isEnd) {
                    return;
                }
                // For example, base "/course/" and name "t2_exp" give "/course/t2_exp.mp3".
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

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isEnd is set before stopping sound so that any pending explanation runnable or exit step
        // finds the page already ended.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
