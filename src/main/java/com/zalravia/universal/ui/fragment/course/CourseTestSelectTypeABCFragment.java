/*
 * Runs one listening multiple-choice question whose options are lettered A, B and C in a row. The
 * picture is loaded from the arguments. One option view is built per answer, with correctness kept
 * in the view tag. The options slide in, and then the question audio plays, followed by each
 * option's own audio in display order. While an option's audio plays, its letter pulses. Tapping
 * an option ends the pulse. A wrong tap shakes and replays the audio sequence, and a second wrong
 * tap or a right tap runs the success path. Success sets the score, hides the play button, plays
 * the explanation and slides the fragment out, posting a CourseTestEvent once. isSuccess, isEnd
 * and animator are shared across these callbacks to stop the audio chain and the pulse.
 */
package com.zalravia.universal.ui.fragment.course;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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

/**
 * 课程的选择题
 */
@ContentView(R.layout.fragment_course_test_select_abc)
public class CourseTestSelectTypeABCFragment extends BaseFragment implements View.OnClickListener{
    public static final String tag = "coursetype1";

    Context mContext;
    public static final String Key_Entity = "Key_Entity";
    private static final String img_suffix = ".png";
    private static final String audio_suffix = ".mp3";

    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.ll_option)
    LinearLayout mLlOption;
    @ViewInject(R.id.rl_play)
    RelativeLayout mRlPlay;
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.img_play)
    ImageView mImagePlay;

    /**
     * Option views in display order, matching list index for index. Each view's tag is its
     * CourseSimpleEntity.
     */
    List<View> list_option = new ArrayList<>();

    private TestBean bean;
    private String baseurl;
    /**
     * Counts wrong answers. checkForceSuceess increments it after each shake, and setScore reads
     * it.
     */
    private int times = 0;
    /**
     * The pulse animation currently running on one option's letter, or null. Clicks, a new
     * question playback and the end of each option's audio all cancel it.
     */
    private ViewAnimator animator;
    private List<CourseSimpleEntity> list = new ArrayList<>();
    private boolean isEnd = false;
    /**
     * Set once success starts. The option-audio chain checks it and stops scheduling further
     * options.
     */
    private boolean isSuccess = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inject call fills the @ViewInject fields used by initView, initEvent and
        // startImgAnim, so it must run first.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initView();
        initEvent();
        startImgAnim();
        return view;
    }

    private void initEvent() {
        mRlPlay.setOnClickListener(this);
    }

    private void initView() {
        Bundle bundle = getArguments();
        // If the entity is null, nothing is built and bean stays null.
        CourseTypeEntity entity = bundle.getParcelable(Key_Entity);
        if(entity != null){
            bean = entity.getTest();
            baseurl = entity.getBaseUrl();

            // The path is baseurl plus the image name plus ".png", loaded as a local File. If
            // loading fails, the placeholder drawable is shown.
            String imgUrl = baseurl + bean.getImage() + img_suffix;
            Glide.with(this).load(new File(imgUrl))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(),new GlideConerTransform(mContext,5))
                    .into(mImg);



            list.clear();
            List<String> list_answer = bean.getAnswer();
            // The first answer string is the correct one. The right flag is set before reordering,
            // so it stays with the entity wherever it lands.
            for(int i=0;i<list_answer.size();i++){
                CourseSimpleEntity itemEntity = new CourseSimpleEntity();
                itemEntity.setRight(i == 0);
                itemEntity.setUrl(list_answer.get(i));
                list.add(itemEntity);
            }

            // Display order, lettering and option-audio order all follow this returned list.
            list = CourseUtil.randomList(list);

            mLlOption.removeAllViews();
            list_option.clear();
            for(int i=0;i<list.size();i++){
                View view = View.inflate(mContext, R.layout.item_course_select_abc, null);
                mLlOption.addView(view);

                TextView mTvOption = (TextView)view.findViewById(R.id.tv_option);
                String option = "";
                // Letters come from the display position, not the answer index. Position 0 is A, 1
                // is B and 2 is C. A fourth or later option keeps an empty label.
                switch (i){
                    case 0:
                        option = "A";
                        break;
                    case 1:
                        option = "B";
                        break;
                    case 2:
                        option = "C";
                        break;
                }
                mTvOption.setText(option);
                list_option.add(view);
                view.setTag(list.get(i));
                view.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        // Stopping the pulse first means the highlight does not keep running over
                        // the shake or success animation.
                        if(animator != null){
                            animator.cancel();
                            animator = null;
                        }
                        CourseSimpleEntity simple = (CourseSimpleEntity)v.getTag();
                        if(simple.isRight()){
                            startSuccessAnim();
                        }else{
                            startShake(v);
                        }
                    }
                });
            }

            // Staggered entry. Each option is parked at 2000 dp for i*100 ms (0, 100 and 200 ms
            // for three options), then slides from 100 dp to 0 over 300 ms. Only the last one
            // starts the question audio, and not if the fragment has already ended.
            for(int i=0;i<list_option.size();i++){
                final boolean isLast = i == list_option.size() - 1;
                ViewAnimator.animate(list_option.get(i))
                        .dp()
                        .translationY(2000,2000)
                        .duration(i*100)
                        .thenAnimate(list_option.get(i))
                        .dp()
                        .translationY(100,0)
                        .duration(300)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                if(isLast && !isEnd){
                                    startPlay();
                                }
                            }
                        })
                        .start();
            }
        }
    }


    /**
     * Plays the wrong-answer cue and shakes the tapped option for 1000 ms with the wrong
     * background. The others dim and are unclickable for the same 1000 ms. When the shake ends,
     * its background and clickability are restored before checkForceSuceess runs.
     */
    private void startShake(final View v) {
        CourseUtil instance = CourseUtil.getInstance();
        instance.startAnswerWrong(mContext);
        for(View view : list_option){
            TextView mTvBack = (TextView)view.findViewById(R.id.tv_back);
            if(view == v){
                ViewAnimator.animate(view)
                        .translationX(0,30,-30,30,-30,20,-20,10,-10,5,-5,0)
                        .alpha(0.5f,1f,1f,1f,1f)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                view.setClickable(false);
                                mTvBack.setBackgroundResource(R.drawable.corner_course_wrong_oval);
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                view.setClickable(true);
                                mTvBack.setBackgroundResource(R.drawable.corner_course_white_round);
                                checkForceSuceess();
                            }
                        })
                        .duration(1000)
                        .start();
            }else{
                ViewAnimator.animate(view)
                        .alpha(1f,0.5f,0.5f,0.5f,1f)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                view.setClickable(false);
                            }
                        })
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                view.setClickable(true);
                            }
                        })
                        .duration(1000)
                        .start();
            }
        }
    }

    /**
     * After one miss, the question audio and the option sequence replay. After a second miss,
     * success is forced, and because times is 2, the score is 0.
     */
    private void checkForceSuceess() {
        times ++;
        if(times >= 2){//多次选择都错误，自动判对
            startSuccessAnim();
        }else if(!isEnd){
            startPlay();
        }
    }

    private void startImgAnim(){
        // The picture and play button scale from 0.7 to 1 at the same time that the options slide
        // in.
        ViewAnimator.animate(mImg,mRlPlay)
                .scale(0.7f,1f)
                .decelerate()
                .duration(300)
                .start();
    }

    /**
     * Full marks only when the answer is right on the first try; every other call writes 0.
     */
    private void setScore(){
        bean.setScore(times == 0 ? 100 : 0);//未失败过一次，记满分
    }

    /**成功动画*/
    private void startSuccessAnim() {
        // The score is computed from times before anything else. No misses gives 100, and one miss
        // followed by a right answer gives 0.
        setScore();
        isSuccess = true;
        CourseUtil instance = CourseUtil.getInstance();
        instance.startAnswerRight(mContext);
        for(int i=0;i<list_option.size();i++){
            final View view = list_option.get(i);
            // Every option is made unclickable, so nothing more is handled after success begins.
            view.setClickable(false);
            CourseSimpleEntity entity = (CourseSimpleEntity)view.getTag();
            final TextView mTvBack = (TextView)view.findViewById(R.id.tv_back);
            if(entity.isRight()){
                mTvBack.setBackgroundResource(R.drawable.corner_course_correct_oval);
                float offsetX = 0;
                // The correct option moves toward the middle slot. Index 0 shifts by +90 dp, index
                // 2 by -90 dp, and index 1 stays at 0.
                switch (i){
                    case 0:
                        offsetX = 90f;
                        break;
                    case 1:

                        break;
                    case 2:
                        offsetX = -90f;
                        break;
                }
                // scale(1f,1f) over 500 ms changes nothing and only acts as a pause before the
                // move. The chain's stop starts the explanation, and only the single correct
                // option runs this branch.
                ViewAnimator.animate(view)
                        .scale(1f,1f)
                        .decelerate()
                        .duration(500)
                        .thenAnimate(view)
                        .dp()
                        .translationX(offsetX)
                        .andAnimate(mImg)
                        .translationY(40f)
                        .decelerate()
                        .duration(500)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                startExplainPlay();
                            }
                        })
                        .start();

                // The play button is disabled and faded, so the question cannot be replayed once
                // it is answered.
                mRlPlay.setClickable(false);
                ViewAnimator.animate(mRlPlay)
                        .alpha(1f,0f)
                        .decelerate()
                        .duration(500)
                        .start();
            }else{
                ViewAnimator.animate(view)
                        .alpha(1f,0f)
                        .duration(1000)
                        .start();
            }
        }
    }

    private void exitAnim() {
        // The whole layout slides 1200 units to the left before the end event is posted.
        ViewAnimator.animate(mRlTotal)
                .translationX(0,-1200)
                .decelerate()
                .duration(400)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // isEnd also stops the pending audio runnables, and onDetach sets it as
                        // well.
                        if(!isEnd){//防止多次退出
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd = true;
                        }
                    }
                })
                .start();
    }

    //---------------------------------------------------------------播音相关-----------------------------------------------------------------------
    @Override
    public void onDetach() {
        super.onDetach();
        // Setting isEnd before stopping the sound makes every queued runnable and chain step
        // return immediately.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_play:
                startPlay();
                break;
        }
    }

    /**
     * Plays the question audio. While it plays, the button shows an animation-list drawable. When
     * it finishes, the icon is reset, and one second later every option's finish flag is cleared
     * and the option sequence starts again from the first option. The cast at the drawable assumes
     * anim_course_play is an animation-list.
     */
    private void startPlay() {
        if(animator != null){
            animator.cancel();
            animator = null;
        }
        String audio_url = baseurl + bean.getAudio() + audio_suffix;
        MediaPlayerUtil.getInstance().makeSound(mContext, audio_url, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                mImagePlay.setImageResource(R.drawable.anim_course_play);
                AnimationDrawable drawable = (AnimationDrawable)mImagePlay.getDrawable();
                drawable.start();
            }

            @Override
            public void onFinished() {
                mImagePlay.setImageResource(R.drawable.course_btn_play_n);
                mLlOption.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for(int i=0;i<list.size();i++){
                            CourseSimpleEntity entity = list.get(i);
                            entity.setFinish(false);
                        }
                        startPlayOptionAudio();
                    }
                },1000);
            }
        });
    }

    /**
     * Each call waits 500 ms, then plays the first option whose finish flag is still false and
     * marks it done. That option's finish callback calls this method again, so the options play
     * one by one in display order. When none are left unfinished, the loop finds nothing and the
     * chain stops. For three options: A, then a 500 ms pause, B, a pause, C, and then nothing.
     */
    private void startPlayOptionAudio(){
        mLlOption.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After success or exit, the chain stops even if options remain unplayed.
                if(isSuccess || isEnd){
                    return;
                }
                for(int i=0;i<list.size();i++){
                    final CourseSimpleEntity entity = list.get(i);
                    if(!entity.isFinish()){
                        entity.setFinish(true);
                        String url = baseurl + entity.getUrl() + audio_suffix;
                        final int finalI = i;
                        MediaPlayerUtil.getInstance().makeSound(mContext, url, new MediaPlayerUtil.AudioCallback() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                mediaPlayer.start();
                                final View view = list_option.get(finalI);
                                final TextView mTvBack = (TextView)view.findViewById(R.id.tv_back);
                                // Any earlier pulse is cancelled so that only one letter pulses at
                                // a time.
                                if(animator != null){
                                    animator.cancel();
                                }
                                // The letter scales between 1 and 1.5 repeatedly in reverse mode,
                                // one second each way, until cancelled. While it pulses, the
                                // option is unclickable. When it stops, the option becomes
                                // clickable again and its scale snaps back to 1 over 100 ms.
                                animator = ViewAnimator.animate(mTvBack)
                                        .scale(1f,1.5f)
                                        .decelerate()
                                        .repeatCount(ObjectAnimator.INFINITE)
                                        .onStart(new AnimationListener.Start() {
                                            @Override
                                            public void onStart() {
                                                view.setClickable(false);
                                            }
                                        })
                                        .onStop(new AnimationListener.Stop() {
                                            @Override
                                            public void onStop() {
                                                view.setClickable(true);
                                                ViewAnimator.animate(mTvBack)
                                                        .scale(1f,1f)
                                                        .duration(100)
                                                        .start();
                                            }
                                        })
                                        .repeatMode(ObjectAnimator.REVERSE)
                                        .duration(1000)
                                        .start();
                            }

                            @Override
                            public void onFinished() {
                                // The animator is cleared before the next option starts, so a
                                // later click does not cancel a pulse that has already ended.
                                if(animator != null){
                                    animator.cancel();
                                    animator = null;
                                }
                                startPlayOptionAudio();
                            }
                        });
                        break;
                    }
                }
            }
        },500);

    }

    private void startExplainPlay() {
        // The explanation audio starts one second after the success animation. It is skipped if
        // the fragment has ended, and its finish callback runs exitAnim, so the question ends only
        // after the explanation has played through.
        mRlTotal.postDelayed(new Runnable() {

            @Override
            public void run() {
                if(isEnd){
                    return;
                }
                String audio_url = baseurl + bean.getExplain_audio() + audio_suffix;
                MediaPlayerUtil.getInstance().makeSound(mContext, audio_url, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }

                    @Override
                    public void onFinished() {
                        exitAnim();
                    }
                });
            }
        },1000);
    }
}
