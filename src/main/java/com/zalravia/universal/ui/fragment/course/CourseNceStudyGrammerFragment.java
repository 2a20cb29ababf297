/*
 * Plays a grammar lesson video in IjkPlayerCourseView once the panel has faded in, using a URL
 * built from the entity's base URL, its video name and ".mp4". While the fragment is started, a
 * Timer fires every 250 ms and posts mRunnableCheck to the UI thread. That runnable copies
 * position, duration, buffer and play state onto the seek bar, the time labels and the play icon.
 * Dragging the seek bar only records a target, which is applied when the finger lifts. Back and
 * next fade the panel out and then post a single CourseTestEvent, 1 for back and 0 for next, with
 * isEnd preventing a second post.
 */
package com.zalravia.universal.ui.fragment.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.event.CourseTestEvent;
import com.zalravia.library_model.lanren_entity.CourseTypeEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.utils.MediaPlayerUtil;
import com.zalravia.universal.video.media.IjkPlayerCourseView;
import com.zalravia.universal.video.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_course_nce_grammer)
public class CourseNceStudyGrammerFragment extends BaseFragment implements View.OnClickListener {

    public static final String tag = "CourseNceStudyMediaFragment";

    Context mContext;

    @ViewInject(R.id.player_view)
    IjkPlayerCourseView mPlayerView;

    @ViewInject(R.id.rl_back)
    RelativeLayout mRlBack;
    @ViewInject(R.id.rl_next)
    RelativeLayout mRlNext;
    @ViewInject(R.id.rl_total)
    RelativeLayout mRlTotal;

    @ViewInject(R.id.iv_play_circle)
    ImageView iv_play_circle;

    @ViewInject(R.id.tv_left)
    TextView mTvTimeLeft;
    @ViewInject(R.id.tv_right)
    TextView mTvTimeRight;
    @ViewInject(R.id.seek)
    SeekBar mSeekbar;

    public static final String Key_Entity = "Key_Entity";

    private CourseTypeEntity entity;

    private String baseurl;

    /**
     * Set once the CourseTestEvent has been posted or the fragment has detached, so any fade-out
     * that ends later posts nothing.
     */
    private boolean isEnd = false;
    /**
     * False until the player has been initialised; it decides whether startSpeak runs init and
     * setVideoPath or only swaps the source.
     */
    private boolean isInit = false;
    private static final String audio_suffix = ".mp4";

    /**
     * Seek target computed while dragging and applied in onStopTrackingTouch; it starts at 0 and
     * keeps its last value between drags.
     */
    private long mTargetPosition;
    private Timer timer;

    private Runnable mRunnableCheck = new Runnable() {
        @Override
        public void run() {

            int currTime = mPlayerView.getCurrTime();
            int allTimes = mPlayerView.getDuration();

            // Skips the primary progress while the duration is not positive, which avoids dividing
            // by zero.
            if (allTimes > 0) {

                // The seek bar works on a 0 to 10000 scale here, and the L suffix makes the
                // product long. Example: current 30000 of 120000 gives 300000000 / 120000 = 2500,
                // while a current time of 600000 times 10000 would already overflow int.
                long starttime = currTime * 10000L;
                long pos = starttime / allTimes;
                mSeekbar.setProgress((int) pos);

            }
            int percent = mPlayerView.getBufferPosition();
            mSeekbar.setSecondaryProgress(percent * 10);

            mTvTimeRight.setText(StringUtils.generateTime(allTimes));
            mTvTimeLeft.setText(StringUtils.generateTime(currTime));

            if (mPlayerView.getPlayOrPauseStatus()) {
                iv_play_circle.setImageResource(R.mipmap.course_btn_movie_start);
            } else {
                iv_play_circle.setImageResource(R.mipmap.course_btn_movie_stop);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();

        // initView must run before the fade-in ends, because the fade-in's end calls startSpeak,
        // which reads baseurl and entity.
        initEvent();
        initView();

        startImgAnim(true, false);

        return view;
    }

    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mRlNext.setOnClickListener(this);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    // We're not interested in programmatically generated changes to
                    // the progress bar's position.
                    return;
                }
                long duration = mPlayerView.getDuration();
                // Maps the dragged progress back to a position: progress 2500 on a duration of
                // 120000 gives 120000 * 2500 / 10000 = 30000, and the left label previews it
                // before any seek happens.
                long newposition = (duration * progress) / 10000;
                mTargetPosition = newposition;
                mTvTimeLeft.setText(StringUtils.generateTime(mTargetPosition));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, so a drag does not issue a seek for every
                // step; a touch without movement seeks to the previous target again.
                mPlayerView.seekTo((int) mTargetPosition);
            }
        });
    }

    private void initView() {
        entity = getArguments().getParcelable(Key_Entity);
        if (entity != null) {
            baseurl = entity.getBaseUrl();

        }

    }

    private void startSpeak() {


        String url;
        // Example: base "B/" and video "v1" give "B/v1.mp4".
        url = baseurl + entity.getVideo() + audio_suffix;

        // The first call creates and starts the player; later calls reuse it and only change the
        // source.
        if (isInit) {
            mPlayerView.setOtherUrlAndPlay(url);
        } else {
            mPlayerView.init().setVideoPath(url).start();
            isInit = true;
        }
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
                            startSpeak();
                        }
                    })
                    .start();
        } else {
            // Fades out over 300 ms; the event is posted only after the fade ends, and only if
            // isEnd is still false.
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
        switch (v.getId()) {
            case R.id.rl_back:
                startImgAnim(false, true);
                break;
            case R.id.rl_next:
                startImgAnim(false, false);
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Marks the fragment as ended so a fade-out finishing after detach posts no event, then
        // stops any sound held by the shared MediaPlayerUtil.
        isEnd = true;
        MediaPlayerUtil.getInstance().stopSound();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 250 ms updates before pausing the player; exceptions from the player are
        // printed so the lifecycle call still completes.
        closeCircle();
        try {
            mPlayerView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放VideoView
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            mPlayerView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startCircle();
    }

    private void startCircle() {
        // A cancelled Timer cannot be scheduled again, so any previous one is cancelled and a new
        // one created. Its thread is not the UI thread, which is why each tick posts to the view
        // instead of touching views directly; the first tick runs at once, then every 250 ms.
        closeCircle();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPlayerView.post(mRunnableCheck);
            }
        }, 0, (long) (1000 * 0.25));
    }

    private void closeCircle() {
        if (timer != null)
            timer.cancel();
    }

}
