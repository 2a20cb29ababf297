/*
 * Runs a picture-choice quiz: it loads two to four candidate images for a word into fixed slots,
 * plays the word's audio, and waits for the user to tap the matching picture. onCreateView injects
 * the views, wires the play button, fills the slots and starts the entry animation, whose end
 * schedules the first playback. A wrong tap shakes that slot and counts a miss, and the second
 * miss picks the right slot automatically. A right tap scores the test, centres the chosen slot,
 * plays the explanation audio and then slides the page out before posting a CourseTestEvent. The
 * shared isEnd flag stops delayed steps once the page has ended or been detached.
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
 * @Description: 单词配图
 */
@ContentView(R.layout.fragment_course_test_word_image)
public class CourseTestWordImageFragment extends BaseFragment implements View.OnClickListener{
    public static final String tag="CourseTestWordImageFragment";
    /**
     * Argument key under which the caller passes the CourseTypeEntity that supplies the test and
     * the base path.
     */
    public static final String Key_Entity="Key_Entity";
    Context mContext;
    @ViewInject(R.id.img_play)
    ImageView mImgPlay;
    @ViewInject(R.id.img_1)
    ImageView mImg1;
    @ViewInject(R.id.img_2)
    ImageView mImg2;
    @ViewInject(R.id.img_3)
    ImageView mImg3;
    @ViewInject(R.id.img_4)
    ImageView mImg4;
    @ViewInject(R.id.rl_1)
    RelativeLayout mRl1;
    @ViewInject(R.id.rl_2)
    RelativeLayout mRl2;
    @ViewInject(R.id.rl_3)
    RelativeLayout mRl3;
    @ViewInject(R.id.rl_4)
    RelativeLayout mRl4;
    @ViewInject(R.id.rl_back_1)
    RelativeLayout mRlBack1;
    @ViewInject(R.id.rl_back_2)
    RelativeLayout mRlBack2;
    @ViewInject(R.id.rl_back_3)
    RelativeLayout mRlBack3;
    @ViewInject(R.id.rl_back_4)
    RelativeLayout mRlBack4;
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;
    @ViewInject(R.id.tv_replace)
    TextView mTvReplace;

    /**
     * Parallel lists: index i in list_view, list_back and list_img describes the same slot, so the
     * three must be filled in the same order.
     */
    List<View> list_view=new ArrayList<>();
    List<View> list_back=new ArrayList<>();

    private static final String img_suffix=".png";
    private static final String audio_suffix=".mp3";
    private String baseurl;
    /**
     * Candidate images for the filled slots, each carrying a flag that marks the one right answer.
     */
    private List<CourseSimpleEntity>list_img=new ArrayList<>();
    /**
     * Set when the exit event has been posted or the fragment is detached; delayed runnables check
     * it and do nothing once it is true.
     */
    private boolean isEnd=false;
    private TestBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= x.view().inject(this,inflater, container);
        mContext=getActivity();
        initEvent();
        initView();
        startImgAnim();
        return view;
    }

    private void initEvent() {
        mImgPlay.setOnClickListener(this);
    }

    private void initView() {
        // If the argument holds no entity, no slot is filled or wired and the entry animation is
        // never started.
        CourseTypeEntity entity=getArguments().getParcelable(Key_Entity);
        if(entity==null)return;

        bean=entity.getTest();
        baseurl=entity.getBaseUrl();

        list_img.clear();
        List<String>list=bean.getImages();
        for (int i = 0; i < list.size(); i++) {
            CourseSimpleEntity simpleEntity=new CourseSimpleEntity();
            // Images are read as local files built as base path + name + ".png", for example "/x/"
            // and "apple" give "/x/apple.png".
            simpleEntity.setUrl(baseurl+list.get(i)+img_suffix);
            // Only the first name in the test's image list is the right answer. The flag travels
            // with its entity, so after CourseUtil.randomList the right picture's slot depends on
            // that result, not on index 0.
            simpleEntity.setRight(i==0);
            list_img.add(simpleEntity);
        }
        list_img= CourseUtil.randomList(list_img);
        list_view.clear();
        list_back.clear();
        // The first two slots are registered only when there are at least two images; slots 3 and
        // 4 are added one by one below.
        if(list_img.size()>=2){
            list_view.add(mRl1);
            list_view.add(mRl2);
            list_back.add(mRlBack1);
            list_back.add(mRlBack2);

            Glide.with(mContext).asBitmap().load(new File(list_img.get(0).getUrl()))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(),new GlideConerTransform(mContext,5)).into(mImg1);
            Glide.with(mContext).asBitmap().load(new File(list_img.get(1).getUrl()))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(),new GlideConerTransform(mContext,5)).into(mImg2);
        }
        // Slots 3 and 4 are hidden first so they stay hidden unless enough images exist to fill
        // them.
        mRl3.setVisibility(View.GONE);
        mRl4.setVisibility(View.GONE);
        if(list_img.size()>=3){
            mRl3.setVisibility(View.VISIBLE);
            list_view.add(mRl3);
            list_back.add(mRlBack3);
            Glide.with(mContext).asBitmap().load(new File(list_img.get(2).getUrl()))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(),new GlideConerTransform(mContext,5)).into(mImg3);
        }
        if(list_img.size()>=4){
            mRl4.setVisibility(View.VISIBLE);
            list_view.add(mRl4);
            list_back.add(mRlBack4);
            Glide.with(mContext).asBitmap().load(new File(list_img.get(3).getUrl()))
                    .error(R.drawable.corner_course_type_1)
                    .transform(new CenterCrop(),new GlideConerTransform(mContext,5)).into(mImg4);
        }
        // The text view is shown only when exactly three images are used.
        if(list_img.size()==3){
            mTvReplace.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list_view.size(); i++) {
            View view=list_view.get(i);
            // The slot's tag stores whether it holds the right image; the click handler and
            // checkForceRight both read it back as a boolean.
            view.setTag(list_img.get(i).isRight());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if((boolean)v.getTag()){
                        startSuccessAnim(v);
                    }else{
                       startShake(v);
                    }
                }
            });
        }

        startEnterAnim();
    }

    /**
     * Number of wrong answers counted so far; it is raised only when a wrong slot's shake
     * animation stops, not at the tap itself.
     */
    private int times=0;
    // after the second wrong answer, the right one is chosen automatically
    private void checkForceRight(){
        // Example: the first miss makes times 1 and returns; the second makes it 2, the loop finds
        // the slot tagged true and runs the success animation, which then scores 0.
        times++;
        if(times<2){
            return;
        }
        for (View view:list_view){
            if((boolean)view.getTag()){
                startSuccessAnim(view);
                return;
            }
        }
    }

    /**
     * Shakes the tapped wrong slot with a red overlay while the other slots dim to half opacity;
     * every slot is unclickable for the one second the animations run.
     */
    private void startShake(View view) {

        for (int i = 0; i < list_view.size(); i++) {
            View v=list_view.get(i);

            if(v==view){
                list_back.get(i).setBackgroundResource(R.drawable.corner_course_type_1_wrong_80);
                list_back.get(i).setVisibility(View.VISIBLE);
                ViewAnimator.animate(v)
                        .translationX(0,30,-30,30,-30,20,-20,10,-10,5,-5,0).duration(1000)
                        .andAnimate(list_back.get(i)).alpha(0,1,1,0).decelerate().duration(1000)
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
                                // The miss is counted only after the shake ends, so a forced right
                                // answer after the second miss comes one second after that tap.
                                checkForceRight();
                            }
                        }).start();

            }else{
                ViewAnimator.animate(v)
                        .alpha(1,0.5f,0.5f,0.5f,1).onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        v.setClickable(false);
                    }
                }).onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        v.setClickable(true);
                    }
                }).duration(1000).start();
            }
        }
        // The wrong-answer sound starts at once, in parallel with the animations.
        CourseUtil.getInstance().startAnswerWrong(mContext);
    }

    private void startImgAnim() {
        // Slides the play button up 100 dp into place over 300 ms.
        ViewAnimator.animate(mImgPlay).dp().translationY(100,0).duration(300).start();
    }

    private void startEnterAnim() {

        AnimationListener.Stop listener=new AnimationListener.Stop() {
            @Override
            public void onStop() {
                // Audio starts 1000 ms after the entry chain ends, and only if the page has not
                // ended in the meantime.
                mRlTotal.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isEnd)return;
                        startPlay();
                    }
                },1000);
            }
        };

        // Slots slide in from 1000 dp to the right, each held off-screen 100 ms longer than the
        // one before, so they arrive staggered at 0, 100, 200 and 300 ms.
        ViewAnimator.animate(mRl1).dp().translationX(1000,0).decelerate().duration(500)
                .start();

        ViewAnimator.animate(mRl2).dp().translationX(1000,1000).duration(100)
                .thenAnimate(mRl2).dp().translationX(1000,0).decelerate().duration(500)
                .start();

        // Slot 3's chain carries the listener; at 200 + 500 + 200 = 900 ms it ends after the 800
        // ms chain of slot 4, so playback waits for every slide.
        ViewAnimator.animate(mRl3).dp().translationX(1000,1000).duration(200)
                .thenAnimate(mRl3).dp().translationX(1000,0).decelerate().duration(500)
                .thenAnimate(mRl3).dp().translationX(0,0).duration(200)
                .onStop(listener).start();

        // Slot 4 is animated only when all four slots are in use.
        if(list_view.size()!=4){
            return;
        }
        ViewAnimator.animate(mRl4).dp().translationX(1000,1000).duration(300)
                .thenAnimate(mRl4).dp().translationX(1000,0).decelerate().duration(500)
                .start();
    }

    /**
     * Builds the word's audio path and plays it; the play button shows an animated drawable from
     * the moment playback starts and returns to the static icon when it finishes. The play button
     * can call it again at any time until a right answer locks the button.
     */
    private void startPlay(){
        String url=baseurl+bean.getAudio()+audio_suffix;

        MediaPlayerUtil.getInstance().makeSound(mContext, url, new MediaPlayerUtil.AudioCallback() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();

                mImgPlay.setImageResource(R.drawable.anim_course_play);
                ((AnimationDrawable) mImgPlay.getDrawable()).start();
            }

            @Override
            public void onFinished() {
                mImgPlay.setImageResource(R.drawable.course_btn_play_n);
            }
        });
    }

    /**
     * Plays the explanation audio 1000 ms after the success animation; its end starts exitAnim, so
     * the page leaves only after this sound finishes.
     */
    private void startExplainPlay(){
        mRlTotal.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isEnd)return;
                String url=baseurl+bean.getExplain_audio()+audio_suffix;

                MediaPlayerUtil.getInstance().makeSound(mContext, url, new MediaPlayerUtil.AudioCallback() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();

                        mImgPlay.setImageResource(R.drawable.anim_course_play);
                        ((AnimationDrawable) mImgPlay.getDrawable()).start();
                    }

                    @Override
                    public void onFinished() {
                        mImgPlay.setImageResource(R.drawable.course_btn_play_n);

                        exitAnim();
                    }
                });
            }
        },1000);
    }

    private void setScore(){
        // Full marks only when no wrong answer was counted.
        int score=times==0?100:0;
        // Example: no misses gives 100; one miss followed by the right tap, or a forced answer
        // after two misses, gives 0.
        bean.setScore(score);
    }

    private void startSuccessAnim(View view) {
        // Scoring happens first, while times still holds the misses counted before this answer.
        setScore();
        mImgPlay.setClickable(false);

        for (int i = 0; i < list_view.size(); i++) {
            View v=list_view.get(i);
            // Every slot is locked so no further tap can start a second success or shake.
            v.setClickable(false);
            if(v==view){
                list_back.get(i).setBackgroundResource(R.drawable.corner_course_type_1_correct_80);
                list_back.get(i).setVisibility(View.VISIBLE);
                // offset (dp) that moves the chosen item towards the middle
                float tx=0;
                float ty=0;
                // Offsets in dp, chosen by slot count and slot index. For example, with four slots
                // the one at index 3 moves 87.5 dp left and 72.5 dp up, while with three slots
                // index 2 moves only up by 72.5 dp.
                switch (list_view.size()){
                    case 2:
                        if(i==0){
                            tx=87.5f;
                        }else if(i==1){
                            tx=-87.5f;
                        }
                        break;
                    case 3:
                        if(i==0){
                            tx=87.5f;
                            ty=72.5f;
                        }else if(i==1){
                            tx=-87.5f;
                            ty=72.5f;
                        }else if(i==2){
                            ty=-72.5f;
                        }
                        break;
                    case 4:
                        if(i==0){
                            ty=72.5f;
                            tx=87.5f;
                        }else if(i==1){
                            ty=72.5f;
                            tx=-87.5f;
                        }else if(i==2){
                            ty=-72.5f;
                            tx=87.5f;
                        }else if(i==3){
                            ty=-72.5f;
                            tx=-87.5f;
                        }
                        break;
                }

                // The chosen slot pops from scale 0 to 1 in 400 ms, then moves by the offset while
                // its green overlay fades over 500 ms; when the chain stops the explanation audio
                // is scheduled.
                ViewAnimator.animate(v).scale(0,1).decelerate().duration(400)
                        .onStart(new AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                v.setClickable(false);
                            }
                        })
                        .thenAnimate(v).dp().translationX(tx).translationY(ty)
                        .andAnimate(list_back.get(i)).alpha(1,0).decelerate().duration(500)
                        .onStop(new AnimationListener.Stop() {
                            @Override
                            public void onStop() {
                                startExplainPlay();
                            }
                        }).start();
            }else{
                // Other slots lose their overlays and fade out over 500 ms.
                list_back.get(i).setVisibility(View.GONE);
                ViewAnimator.animate(v)
                        .alpha(1,0).onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        v.setClickable(false);
                    }
                }).duration(500).start();
            }
        }
        // The play button fades out and was made unclickable above, so the word audio cannot be
        // replayed after the answer.
        ViewAnimator.animate(mImgPlay).alpha(1,0).duration(500).start();

        CourseUtil.getInstance().startAnswerRight(mContext);
    }

    private void exitAnim() {
        // Slides the whole page 1000 pixels to the left; this translation has no dp() call, unlike
        // the entry animations.
        ViewAnimator.animate(mRlTotal).translationX(0,-1000).decelerate().duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // The isEnd check ensures the event is posted at most once and never after
                        // the fragment has been detached.
                        if(!isEnd){
                            RxBus.getInstance().postEvent(new CourseTestEvent(0));
                            isEnd=true;

                        }
                    }
                }).start();
    }


    @Override
    public void onClick(View view) {
        // Only the play button is routed here; the image slots have their own listeners set in
        // initView.
        switch (view.getId()) {
            case R.id.img_play:
                startPlay();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting isEnd makes any pending delayed playback or exit event a no-op after detach, and
        // the current sound is stopped.
        isEnd=true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
