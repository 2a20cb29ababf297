/*
 * Runs one timed multiple-choice question, with the options shown as text chips in a flex layout.
 * It reads a CourseTypeEntity from the arguments and loads the picture and question text. It
 * builds one option per answer string, with correctness stored in each option view's tag. The
 * options fade in one after another, and then the question audio plays. A wrong tap shakes the
 * chip. Two wrong taps, or one right tap, run the success animation, set the score and play the
 * explanation audio. The fragment then slides out and posts a CourseTestEvent once.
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

/**
 * 课程的选择题
 */
@ContentView(R.layout.fragment_course_test_select_type203)
public class CourseTestSelectType203Fragment extends BaseFragment implements View.OnClickListener{
    public static final String tag = "CourseTestSelectType203Fragment";

    Context mContext;
    public static final String Key_Entity = "Key_Entity";
    private static final String img_suffix = ".png";
    private static final String audio_suffix = ".mp3";

    @ViewInject(R.id.img)
    ImageView mImg;
    @ViewInject(R.id.tv_position)
    TextView mTvPosition;
    @ViewInject(R.id.tv_text)
    TextView mTvText;
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.flex)
    FlexboxLayout mFlex;

    /**
     * Option views in the order they are displayed, matching list index for index. Each view's tag
     * is its CourseSimpleEntity, so the click and success code read correctness from the view
     * itself.
     */
    List<View> list_option = new ArrayList<>();

    private TestBean bean;
    private String baseurl;
    /**
     * Counts wrong answers. It goes up only when a shake animation finishes, and setScore and the
     * forced success after two misses both read it.
     */
    private int times = 0;
    /**
     * Set true when a shake starts and false when it stops. While it is true, option taps are
     * ignored, so a second tap cannot start overlapping shakes or count as two misses.
     */
    private boolean isAnim = false;//选择题是否在展示动画中
    private List<CourseSimpleEntity> list = new ArrayList<>();
    /**
     * Becomes true once the end event is posted or the fragment detaches. Delayed audio runnables
     * check it and then do nothing.
     */
    private boolean isEnd = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inject call fills the @ViewInject fields, and initView and startImgAnim both use
        // those views, so it has to run first.
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initView();
        startImgAnim();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        Bundle bundle = getArguments();
        // If the entity is null, the whole setup is skipped, and bean and baseurl stay null.
        CourseTypeEntity entity = bundle.getParcelable(Key_Entity);
        if(entity != null){
            bean = entity.getTest();
            baseurl = entity.getBaseUrl();

            // Media paths are baseurl plus a name plus a fixed suffix, loaded as a local File. For
            // example, "dir/" plus "q1" gives "dir/q1.png". If loading fails, the rounded
            // placeholder drawable is shown.
            String imgUrl = baseurl + bean.getImage() + img_suffix;
            Glide.with(this).load(new File(imgUrl))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(),new GlideConerTransform(mContext,5))
                    .into(mImg);

            mTvText.setText(bean.getQuestion());

            list.clear();
            List<String> list_answer = bean.getAnswer();
            // The first answer string is the correct one. Flagging index 0 before reordering keeps
            // that fact attached to the entity after its position changes.
            for(int i=0;i<list_answer.size();i++){
                CourseSimpleEntity itemEntity = new CourseSimpleEntity();
                itemEntity.setRight(i == 0);
                itemEntity.setUrl(list_answer.get(i));
                list.add(itemEntity);
            }

            // From here on, only the order of the returned list matters, both for display and for
            // list_option.
            list = CourseUtil.randomList(list);

            // Clearing both the container and list_option before inflating keeps list_option
            // aligned with list.
            mFlex.removeAllViews();
            list_option.clear();
            for(int i=0;i<list.size();i++){
                View view = View.inflate(mContext, R.layout.item_course_type_1, null);
                mFlex.addView(view);
                view.setTag(list.get(i));

                TextView mTvOption = (TextView)view.findViewById(R.id.tv_option);
                mTvOption.setText(list.get(i).getUrl());
                list_option.add(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(isAnim)return;
                        CourseSimpleEntity simple = (CourseSimpleEntity)v.getTag();
                        if(simple.isRight()){
                            startSuccessAnim();
                        }else{
                            startShake(v);
                        }
                    }
                });
            }

            // Staggered reveal. The alpha(0,0) step keeps each chip hidden for i*50 ms, which is
            // 0, 50 and 100 ms for three options. Each chip then fades from 0.5 to 1 over 300 ms.
            // Only the last chip's stop starts the question audio, one second later.
            for(int i=0;i<list_option.size();i++){
                View view = list_option.get(i);
                final int finalI = i;
                ViewAnimator.animate(view)
                        .alpha(0,0).duration(i*50)
                        .thenAnimate(view)
                        .alpha(0.5f,1).duration(300)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                if(finalI == list_option.size()-1){
                                    startPlayWithDelay();
                                }
                            }
                        })
                        .start();
            }
        }
    }


    private void checkForceSuceess() {
        // The second miss forces success. Because times is then 2, setScore writes 0.
        times ++;
        if(times >= 2){//多次选择都错误，自动判对
            startSuccessAnim();
        }
    }

    /**
     * Plays the wrong-answer cue. The tapped chip shakes for 1000 ms, with offsets shrinking from
     * 30 to 5 px, and shows the wrong background. The other chips dim to 0.5 and back over 1500
     * ms. checkForceSuceess runs only when the shake ends.
     */
    private void startShake(View v) {
        CourseUtil instance = CourseUtil.getInstance();
        instance.startAnswerWrong(mContext);
        for(View view : list_option){
            if(view == v){
                RelativeLayout mRlBack = (RelativeLayout)view.findViewById(R.id.rl_back);
                ViewAnimator.animate(view)
                        .translationX(0,30,-30,30,-30,20,-20,10,-10,5,-5,0)
                        .alpha(0.5f,1f,1f,1f,1f)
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
                                checkForceSuceess();
                            }
                        })
                        .duration(1000)
                        .start();
            }else{
                ViewAnimator.animate(view)
                        .alpha(1f,0.5f,0.5f,0.5f,1f)
                        .duration(1500)
                        .start();
            }
        }
    }

    private void startImgAnim(){
        ViewAnimator.animate(mImg,mTvText)
                .scale(0.9f,1f)
                .dp()
                .translationY(-50,0)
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
        // The score is fixed from times at this moment: no misses gives 100, anything else gives
        // 0.
        setScore();
        CourseUtil instance = CourseUtil.getInstance();
        instance.startAnswerRight(mContext);
        for(int i=0;i<list_option.size();i++){
            View view = list_option.get(i);
            // Every option is made unclickable, so no taps are handled once success has begun.
            view.setClickable(false);
            CourseSimpleEntity entity = (CourseSimpleEntity)view.getTag();
            if(entity.isRight()){
                int[] arr = new int [2];
                // Both positions are screen pixels. The offset title_top - top lifts the correct
                // chip onto the row of mTvPosition. For example, a chip at y 900 and the label at
                // y 300 give -600.
                view.getLocationOnScreen(arr);
                int top = arr[1];

                int [] title = new int[2];
                mTvPosition.getLocationOnScreen(title);
                int title_top = title[1];

                RelativeLayout mRlBack = (RelativeLayout)view.findViewById(R.id.rl_back);
                int translationY = title_top - top;
                mRlBack.setBackgroundResource(R.drawable.corner_course_type_1_correct);
                // The chip scales in over 500 ms, then moves while mImg returns to translationY 0.
                // Only the option whose tag is right runs this branch, so the explanation audio
                // starts once.
                ViewAnimator.animate(view)
                        .scale(0.5f,1f)
                        .decelerate()
                        .duration(500)
                        .thenAnimate(view)
                        .translationY(translationY)
                        .andAnimate(mImg)
                        .dp()
                        .translationY(0)
                        .decelerate()
                        .duration(400)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                startExplainPlay();
                            }
                        })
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
        // isEnd is set before the sound stops, so any runnable still queued on mRlTotal returns
        // without playing anything.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }
    private void startPlayWithDelay() {
        // A one-second pause after the last option appears and before the question audio plays.
        mRlTotal.postDelayed(runnable_play,1000);
    }

    /**
     * Plays the question audio once. Nothing follows when it finishes, so the child is free to
     * answer at any time.
     */
    private Runnable runnable_play = new Runnable() {
        @Override
        public void run() {
            if(isEnd)return;
            String audio_url = baseurl + bean.getAudio() + audio_suffix;
            MediaPlayerUtil.getInstance().makeSound(mContext, audio_url, new MediaPlayerUtil.AudioCallback() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }

                @Override
                public void onFinished() {

                }
            });
        }
    };

    private void startExplainPlay() {
        // The explanation audio starts one second after the success animation. Its finish callback
        // calls exitAnim, so the question ends only after the explanation has played through.
        mRlTotal.postDelayed(new Runnable() {


            @Override
            public void run() {
                if(isEnd)return;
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
