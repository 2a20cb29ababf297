/*
 * Extends the standard video player with a custom layout, a marked seek bar and exercise stop
 * points. A main-thread ticker runs every 500 ms while the view is attached. Each tick copies the
 * playback position in whole seconds onto the seek bar unless the user is dragging, and pauses
 * once when the position reaches the current exercise's node. The caller supplies topics through
 * initTopicInfo and moves setCurrentTopicPosition on after each exercise, while shownTopicPosition
 * keeps any index from firing twice.
 */
package com.zalravia.kidcourse.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalravia.common.util.eventbus.XEventBus;
import com.zalravia.kidcourse.R;
import com.zalravia.kidcourse.view.seekbar.SignSeekBar;
import com.zalravia.library_model.bean.CourseTopicData;

import java.util.ArrayList;
import java.util.List;

/**
 * The course video player. Its seek bar (in seconds) marks the note points; when playback reaches
 * the next exercise's nodePosition (seconds) the video pauses and "show_topic_info" is posted with
 * the exercise index, once per exercise. The speed button steps through 1.0, 1.25, 1.5, 0.75.
 */
public class CourseLectureVideo extends StandardGSYVideoPlayer {
    /**
     * Cycled by the speed button; index 0 (1.0) is the starting speed.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 0.75f};

    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final List<CourseTopicData> topics = new ArrayList<>();
    private int currentTopicPosition = 0;
    /**
     * Index of the last exercise that paused playback; -1 means none yet, so exercise 0 can still
     * fire.
     */
    private int shownTopicPosition = -1;
    private int speedIndex = 0;
    /**
     * True while the thumb is held, so ticks do not pull it back to the playing position.
     */
    private boolean dragging = false;
    private SignSeekBar signSeekBar;
    private TextView tvSpeed;

    /**
     * Reposts itself after every run, so it keeps looping until it is removed from the handler.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
            ticker.postDelayed(this, 500);
        }
    };

    public CourseLectureVideo(Context context) {
        super(context);
    }

    public CourseLectureVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_course_lecture;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        signSeekBar = findViewById(R.id.seekBar);
        tvSpeed = findViewById(R.id.tv_speed);
        if (signSeekBar != null) {
            signSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    dragging = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    dragging = false;
                    if (getGSYVideoManager() != null) {
                        // The bar counts seconds, so progress is converted to milliseconds; e.g.
                        // 95 seeks to 95000 ms.
                        getGSYVideoManager().seekTo(seekBar.getProgress() * 1000L);
                    }
                }
            });
        }
        if (tvSpeed != null) {
            tvSpeed.setOnClickListener(v -> {
                // Wraps back to the first entry; from 0.75 the next tap returns to 1.0.
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                if (getGSYVideoManager() != null) {
                    getGSYVideoManager().setSpeed(SPEEDS[speedIndex], true);
                }
                tvSpeed.setText(SPEEDS[speedIndex] + "X");
            });
        }
    }

    public void initTopicInfo(List<CourseTopicData> topicList) {
        // Copies the entries so later changes to the caller's list do not move the stop points;
        // null simply clears them.
        topics.clear();
        if (topicList != null) {
            topics.addAll(topicList);
        }
    }

    public void setCurrentTopicPosition(int position) {
        // Not range-checked here; onTick ignores positions outside the topic list.
        currentTopicPosition = position;
    }

    /** duration and nodes in seconds. */
    public void initSeekBar(int duration, List<Integer> nodes) {
        if (signSeekBar != null) {
            signSeekBar.setSigns(duration, nodes);
        }
    }

    public void loadCoverImage(String url, int placeholderRes) {
        ImageView cover = findViewById(R.id.thumbImage);
        if (cover != null) {
            // Uses the application context so the Glide request is not bound to an activity; the
            // placeholder also shows when loading fails.
            Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(cover);
        }
    }

    private void onTick() {
        if (getGSYVideoManager() == null) {
            return;
        }
        // Integer division drops the fraction; e.g. 12999 ms counts as 12 s.
        int seconds = (int) (getGSYVideoManager().getCurrentPosition() / 1000);
        if (signSeekBar != null && !dragging) {
            signSeekBar.setProgress(seconds);
        }
        // Fires only when the index is valid, has not fired before, and playback has reached its
        // node. E.g. node 30 pauses at the first tick at or past 30 s, then stays quiet until
        // setCurrentTopicPosition moves on.
        if (currentTopicPosition >= 0 && currentTopicPosition < topics.size()
                && shownTopicPosition != currentTopicPosition
                && seconds >= topics.get(currentTopicPosition).getNodePosition()) {
            shownTopicPosition = currentTopicPosition;
            onVideoPause();
            XEventBus.post("show_topic_info", currentTopicPosition);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed first so repeated attach calls never leave two ticker loops running.
        ticker.removeCallbacks(tick);
        ticker.post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop before detaching so it does not keep polling a player that is no longer
        // shown.
        ticker.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
