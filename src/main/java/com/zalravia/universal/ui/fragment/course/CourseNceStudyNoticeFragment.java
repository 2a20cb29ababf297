/*
 * Shows a lesson tip whose text and audio come from the entity's tip_target, which holds three
 * "|"-separated parts: the second is shown as the subtitle and the third names an mp3. That mp3 is
 * played through the shared MediaPlayerUtil. One second after the panel fades in, the tip plays on
 * its own unless a click or a detach comes first. The play button replays it and shows a frame
 * animation until the sound finishes. The next button fades the panel out and posts a
 * CourseTestEvent of 0, only once.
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

@ContentView(R.layout.fragment_course_nce_notice)
public class CourseNceStudyNoticeFragment extends BaseFragment implements View.OnClickListener {

    public static final String tag = "CourseNceStudyTargrtFragment";

    Context mContext;
    @ViewInject(R.id.tv_next)
    TextView mTvNext;

    @ViewInject(R.id.imgv_play)
    ImageView mImagePlay;

    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;


    @ViewInject(R.id.tv_subtitle)
    TextView mTvSubtitle;


    public static final String Key_Entity = "Key_Entity";

    private CourseTypeEntity entity;

    private String baseurl;

    /**
     * Set after the event is posted or on detach; both the delayed auto-play and the fade-out end
     * check it.
     */
    private boolean isEnd = false;
    /**
     * Audio name taken from tip_target; it stays null when parsing fails, which makes startSpeak
     * return without playing.
     */
    private String audio;
    private static final String audio_suffix = ".mp3";

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The delayed post can fire after the fragment has detached, so isEnd keeps it from
            // starting sound.
            if (!isEnd) {
                startSpeak();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();

        initEvent();
        initView();

        startImgAnim(true, false);

        return view;
    }

    private void initEvent() {
        mTvNext.setOnClickListener(this);
        mImagePlay.setOnClickListener(this);
    }

    private void initView() {
        entity = getArguments().getParcelable(Key_Entity);
        if (entity != null) {
            baseurl = entity.getBaseUrl();
            // The bar is escaped because split takes a regex, where a bare | would split between
            // every character. Example: "T|S|a1" gives three parts, but "T|S|" gives only two
            // because split drops trailing empty strings, so the toast is shown.
            String[] infos = entity.getTip_target().split("\\|");
            if (infos.length == 3) {
                String title = infos[0];
                String subtitle = infos[1];
                audio = infos[2];
                mTvSubtitle.setText(subtitle);

            } else {
                showDefaultToast("参数不对哦~");
            }
        }


    }

    private void startSpeak() {
        if (audio == null) {
            return;
        }
        String url;
        // Example: base "B/" and audio "a1" give "B/a1.mp3".
        url = baseurl + audio + audio_suffix;

        MediaPlayerUtil.getInstance().makeSound(mContext, url, new MediaPlayerUtil.AudioCallback() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

                mediaPlayer.start();
                mImagePlay.setImageResource(R.drawable.anim_course_nce_tartget_play);
                // The drawable set just before must be an animation-list, or this cast fails.
                AnimationDrawable animationDrawable = (AnimationDrawable) mImagePlay.getDrawable();
                animationDrawable.start();

            }

            @Override
            public void onFinished() {
                // Replaces the animating icon with the static one once the sound ends.
                showPlayNormal();
            }
        });

    }

    private void showPlayNormal() {
        mImagePlay.setImageResource(R.drawable.course_btn_tip_n);
    }

    private void startImgAnim(final boolean isStart, final boolean isBackPressed) {

        startAnim(isStart, isBackPressed);


    }

    private void startAnim(final boolean isStart, final boolean isBackPressed) {

        if (isStart) {
            ViewAnimator.animate(mRlTotal)
                    .alpha(0f, 1f)
                    .accelerate()
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            // Waits one second after the fade-in before auto-playing; the runnable
                            // is removed again on any click.
                            mRlTotal.postDelayed(runnable, 1000);
                        }
                    })
                    .start();
        } else {
            // Fades out over 300 ms and posts the event only after the fade ends and only while
            // isEnd is false.
            ViewAnimator.animate(mRlTotal)
                    .alpha(1f, 0f)
                    .decelerate()
                    .duration(300)
                    .start()
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            if (!isEnd) {
                                RxBus.getInstance().postEvent(new CourseTestEvent(isBackPressed ? 1 : 0));
                                isEnd = true;
                            }
                        }
                    });
        }

    }


    @Override
    public void onClick(View v) {
        // Cancels the pending auto-play first, so tapping play within that second does not start
        // the audio twice, and tapping next leaves no audio queued.
        mRlTotal.removeCallbacks(runnable);
        switch (v.getId()) {
            case R.id.imgv_play:
                startSpeak();
                break;
            case R.id.tv_next:
                startImgAnim(false, false);
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the auto-play and any fade-out from acting after detach, and stops the tip audio
        // still playing.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }


}
