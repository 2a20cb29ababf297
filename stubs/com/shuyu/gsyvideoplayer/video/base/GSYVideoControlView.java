// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's controls. Views are found by the id names player layouts use (start,
// thumb, thumbImage, title, back, fullscreen, progress, current, total, layout_top,
// layout_bottom, loading, bottom_progressbar, lock_screen); the default layout has the same
// parts. The start button plays, pauses and resumes; the seek bar seeks; taps on the video show
// or hide the bars and a double tap plays/pauses; in full screen a horizontal drag seeks.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.util.Locale;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public abstract class GSYVideoControlView extends GSYVideoView {
    // Set while the base constructor runs init(), so none of these has an initializer.
    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLockScreen;
    protected boolean mIsTouchWiget;
    protected boolean mIsTouchWigetFull;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mChangePosition;
    protected boolean mTouchingProgressBar;
    protected boolean mHideKey;
    protected LockClickListener mLockClickListener;
    private Handler progressHandler;
    private GestureDetector gestureDetector;
    private float downX;
    private long seekTimePosition;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) handler().postDelayed(this, 300);
        }
    };

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Handler handler() {
        if (progressHandler == null) progressHandler = new Handler(Looper.getMainLooper());
        return progressHandler;
    }

    @Override
    protected void buildDefaultLayout(Context context) {
        super.buildDefaultLayout(context);
        float d = context.getResources().getDisplayMetrics().density;
        FrameLayout thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = thumb;

        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams((int) (56 * d), (int) (56 * d), Gravity.CENTER));
        mStartButton = start;

        ProgressBar loading = new ProgressBar(context);
        loading.setVisibility(View.GONE);
        addView(loading, new LayoutParams((int) (40 * d), (int) (40 * d), Gravity.CENTER));
        mLoadingProgressBar = loading;

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(back, new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d)));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine();
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d), Gravity.TOP));
        mTopContainer = top;
        mBackButton = back;
        mTitleTextView = title;

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        TextView current = new TextView(context);
        current.setTextColor(Color.WHITE);
        current.setText("00:00");
        bottom.addView(current);
        SeekBar seek = new SeekBar(context);
        seek.setMax(100);
        bottom.addView(seek, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView total = new TextView(context);
        total.setTextColor(Color.WHITE);
        total.setText("00:00");
        bottom.addView(total);
        ImageView full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(full, new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d)));
        addView(bottom, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * d), Gravity.BOTTOM));
        mBottomContainer = bottom;
        mCurrentTimeTextView = current;
        mProgressBar = seek;
        mTotalTimeTextView = total;
        mFullscreenButton = full;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T named(String name, View current) {
        if (current != null) return (T) current;
        return (T) findViewByName(name);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = named("start", mStartButton);
        mThumbImageViewLayout = named("thumb", mThumbImageViewLayout);
        mThumbImageView = named("thumbImage", mThumbImageView);
        mTitleTextView = named("title", mTitleTextView);
        mBackButton = named("back", mBackButton);
        mFullscreenButton = named("fullscreen", mFullscreenButton);
        View progress = named("progress", mProgressBar);
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
        mCurrentTimeTextView = named("current", mCurrentTimeTextView);
        mTotalTimeTextView = named("total", mTotalTimeTextView);
        mTopContainer = named("layout_top", mTopContainer);
        mBottomContainer = named("layout_bottom", mBottomContainer);
        mLoadingProgressBar = named("loading", mLoadingProgressBar);
        View bottomProgress = named("bottom_progressbar", mBottomProgressBar);
        mBottomProgressBar = bottomProgress instanceof ProgressBar ? (ProgressBar) bottomProgress : null;
        mLockScreen = named("lock_screen", mLockScreen);

        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                    if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                    clickStartIcon();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    if (mVideoAllCallBack != null && isCurrentMediaListener()) mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
                    if (isCurrentMediaListener() && getGSYVideoManager().getDuration() > 0) {
                        getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
                    }
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(View.GONE);
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
            });
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoAllCallBack != null && isCurrentMediaListener()) mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, GSYVideoControlView.this);
                toggleControls();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener((v, event) -> onSurfaceTouch(event));
        }
    }

    private boolean onSurfaceTouch(MotionEvent event) {
        if (mLockCurScreen && mIfCurrentIsFullscreen) return true;
        boolean touchable = mIfCurrentIsFullscreen ? mIsTouchWigetFull || mIsTouchWiget : mIsTouchWiget;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging seeks only in full screen in this stub; the library also lets a player
                // that is not in full screen seek by dragging when mIsTouchWiget is set.
                if (touchable && mIfCurrentIsFullscreen && isCurrentMediaListener()) {
                    float absDeltaX = Math.abs(event.getX() - downX);
                    touchSurfaceMoveFullLogic(absDeltaX, 0);
                    if (mChangePosition) {
                        long duration = getGSYVideoManager().getDuration();
                        long delta = (long) ((event.getX() - downX) * duration / Math.max(1, getWidth()));
                        seekTimePosition = Math.max(0, Math.min(duration, getGSYVideoManager().getCurrentPosition() + delta));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && isCurrentMediaListener()) {
                    getGSYVideoManager().seekTo(seekTimePosition);
                    mChangePosition = false;
                }
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** A move on the video in full screen; a clear horizontal drag turns into a seek. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // onSurfaceTouch always passes 0 for absDeltaY, so a vertical drag does nothing in this
        // stub, whereas the library turns a vertical drag in full screen into a volume or
        // brightness change depending on which half of the screen it starts in.
        if (absDeltaX > 30 * getResources().getDisplayMetrics().density && absDeltaX > absDeltaY) mChangePosition = true;
    }

    /** A double tap on the video plays or pauses. */
    protected void touchDoubleUp(MotionEvent e) {
        if (!mHadPlay) return;
        clickStartIcon();
    }

    /**
     * In this stub the bars stay as set until the next tap, whereas the library's controls also
     * hide themselves after a delay.
     */
    protected void toggleControls() {
        int v = mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
        if (mTopContainer != null) mTopContainer.setVisibility(v);
        if (mBottomContainer != null) mBottomContainer.setVisibility(v);
        if (mLockScreen != null) mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? v : View.GONE);
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean loading = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                if (loading) ((ENDownloadView) mLoadingProgressBar).start();
                else ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
        if (mThumbImageViewLayout != null) {
            boolean showThumb = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR;
            mThumbImageViewLayout.setVisibility(showThumb ? View.VISIBLE : View.INVISIBLE);
        }
        if (mStartButton != null) mStartButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        updateStartImage();
        if (state == CURRENT_STATE_PLAYING) {
            handler().removeCallbacks(progressTask);
            handler().post(progressTask);
        } else if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR) {
            handler().removeCallbacks(progressTask);
            resetProgress();
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            handler().removeCallbacks(progressTask);
            if (mProgressBar != null) mProgressBar.setProgress(100);
            if (mBottomProgressBar != null) mBottomProgressBar.setProgress(100);
        }
    }

    protected void updateStartImage() {
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        if (mStartButton instanceof ENPlayView) {
            if (playing) ((ENPlayView) mStartButton).play();
            else ((ENPlayView) mStartButton).pause();
        } else if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void updateProgress() {
        if (!isCurrentMediaListener() || mTouchingProgressBar) return;
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(percent);
            mProgressBar.setSecondaryProgress(getGSYVideoManager().getBufferedPercentage());
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(percent);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(position));
        if (mTotalTimeTextView != null && duration > 0) mTotalTimeTextView.setText(stringForTime(duration));
    }

    protected void resetProgress() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setProgress(0);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(stringForTime(0));
    }

    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (progressHandler != null) progressHandler.removeCallbacks(progressTask);
    }

    // ---- settings ----

    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public boolean isTouchWiget() { return mIsTouchWiget; }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) { mIsTouchWigetFull = isTouchWigetFull; }

    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }

    public boolean isNeedLockFull() { return mNeedLockFull; }

    public boolean isLockCurScreen() { return mLockCurScreen; }

    public void setLockClickListener(LockClickListener lockClickListener) { mLockClickListener = lockClickListener; }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null && view != null) {
            mThumbImageView = view;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() { return mThumbImageView; }

    public View getStartButton() { return mStartButton; }

    public TextView getTitleTextView() { return mTitleTextView; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, String title) {
        boolean set = super.setUp(url, cacheWithPlay, cachePath, title);
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return set;
    }
}
