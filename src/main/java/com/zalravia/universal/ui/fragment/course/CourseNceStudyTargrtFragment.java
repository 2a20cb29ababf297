/*
 * Shows a title and subtitle taken from the entity's tip_target string and plays its audio, once
 * by itself one second after the entry fade and again on each tap of the play image. Tapping next
 * fades the layout out and posts CourseTestEvent 0 on RxBus once, guarded by isEnd, which onDetach
 * also sets so a pending auto-play cannot start sound.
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

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.MediaPlayerUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_nce_target)
public class CourseNceStudyTargrtFragment extends BaseFragment implements View.OnClickListener {

    public static final String tag = "CourseNceStudyTargrtFragment";
    public static final String Key_Entity = "Key_Entity";
    private static final String audio_suffix = ".mp3";

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;//根布局
    @ViewInject(R.id.imgv_play)
    ImageView mImagePlay;//播放
    @ViewInject(R.id.tv_title)
    TextView mTvTitle;//标题
    @ViewInject(R.id.tv_subtitle)
    TextView mTvSubtitle;//副标题
    @ViewInject(R.id.tv_next)
    TextView mTvNext;//下一题

    private CourseTypeEntity entity;

    Context mContext;
    private boolean isEnd = false;

    /**
     * Posted on mRlTotal after the entry fade; onClick removes it and isEnd blocks it after
     * leaving.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(!isEnd) {
                startSpeak();
            }
        }
    };

    /**
     * Third part of tip_target; it stays null when the string has the wrong shape, and startSpeak
     * then plays nothing.
     */
    private String audio;//语音文件名称
    private String baseurl;//语音文件基础路径

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);

        mContext = getActivity();

        initEvent();
        initView();

        startImgAnim(true,false);

        return view;
    }

    private void initEvent() {
        mTvNext.setOnClickListener(this);
        mImagePlay.setOnClickListener(this);
    }

    private void initView() {

        Bundle bundle = getArguments();
        entity = bundle.getParcelable(Key_Entity);

        if (entity != null) {
            baseurl = entity.getBaseUrl();

            // split takes a regex, so the bar is escaped. "Hello|Greeting|t01" gives title Hello,
            // subtitle Greeting and audio t01, played as baseurl + "t01.mp3". Trailing empty parts
            // are dropped, so "a|b|" has two parts and shows the toast.
            String[] strings = entity.getTip_target().split("\\|");

            if(strings.length == 3){
                String title = strings[0];
                String substr = strings[1];

                audio = strings[2];

                mTvTitle.setText(title);
                mTvSubtitle.setText(substr);
            }else{
                showDefaultToast("参数不对哦~");
            }
        }
    }

    private void startSpeak(){
        if(audio == null){
            return;
        }
        String path = baseurl + audio + audio_suffix;

        MediaPlayerUtil.getInstance().makeSound(mContext, path, new MediaPlayerUtil.AudioCallback() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                // Swaps in the animation drawable while the sound plays; showPlayNormal restores
                // the static tip image when it finishes.
                mImagePlay.setImageResource(R.drawable.anim_course_nce_tartget_play);
                ((AnimationDrawable) mImagePlay.getDrawable()).start();
            }

            @Override
            public void onFinished() {
                showPlayNormal();
            }
        });
    }

    private void showPlayNormal(){
        mImagePlay.setImageResource(R.drawable.course_btn_tip_n);
    }

    private void startImgAnim(boolean isStart, boolean isBackPressed) {
        startAnim(isStart,isBackPressed);
    }

    /**
     * The exit branch posts its event only while isEnd is false and then sets it, so several taps
     * on next post one event. The only exit call passes false, so the event carries 0.
     */
    private void startAnim(final boolean isStart, final boolean isBackPressed){
        if(isStart){
            ViewAnimator
                    .animate(mRlTotal)
                    .alpha(0, 1)
                    .accelerate()
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            mRlTotal.postDelayed(runnable,1000);
                        }
                    })
                    .start();
        }else{
            ViewAnimator
                    .animate(mRlTotal)
                    .alpha(1, 0)
                    .decelerate()
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            if(!isEnd) {
                                RxBus.getInstance().postEvent(new CourseTestEvent(isBackPressed? 1 : 0));
                                isEnd = true;
                            }
                        }
                    })
                    .start();
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap cancels the pending auto-play so it cannot replay over the user's action.
        mRlTotal.removeCallbacks(runnable);
        switch (v.getId()) {
            case R.id.imgv_play:
                startSpeak();
                break;
            case R.id.tv_next:
                startImgAnim(false,false);
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isEnd keeps a still-posted runnable from starting sound, and the player reached through
        // getInstance is stopped.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }
}
