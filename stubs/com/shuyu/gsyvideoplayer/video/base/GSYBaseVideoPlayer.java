// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): full-screen and small-window playing. startWindowFullscreen makes a second player of
// the same class (its (Context, Boolean) constructor), puts it over the activity's content and
// hands it the running video; backFromWindowFull takes it away and gives the video back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected static final int FULLSCREEN_ID = 85597;
    protected static final int SMALL_ID = 84778;

    /**
     * Apart from mLockLand, which OrientationUtils reads, these flags are only stored and returned
     * in this stub; the library's player acts on them when it switches to full screen, for example
     * animating the switch when mShowFullAnimation is set.
     */
    protected boolean mRotateViewAuto;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedOrientationUtils;
    protected boolean mRotateWithSystem;
    protected GSYBaseVideoPlayer mSourcePlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) backFromFull(getContext());
                else startWindowFullscreen(getContext(), false, true);
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) backFromFull(getContext());
            });
        }
    }

    protected int getFullId() {
        return FULLSCREEN_ID;
    }

    protected int getSmallId() {
        return SMALL_ID;
    }

    private static Activity activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static ViewGroup contentOf(Context context) {
        Activity a = activityOf(context);
        return a == null ? null : (ViewGroup) a.findViewById(android.R.id.content);
    }

    private GSYBaseVideoPlayer newPlayerLikeThis(Context context) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> c = getClass().getConstructor(Context.class, Boolean.class);
            return c.newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a public (Context, Boolean) constructor for full screen", e);
        }
    }

    /** Copies what is set on this player to the full-screen/small one and hands it the video. */
    private void handOver(GSYBaseVideoPlayer to) {
        to.mSourcePlayer = this;
        to.mOriginUrl = mOriginUrl;
        to.mUrl = mUrl;
        to.mTitle = mTitle;
        to.mCache = mCache;
        to.mLooping = mLooping;
        to.mSpeed = mSpeed;
        to.mPlayTag = mPlayTag;
        to.mPlayPosition = mPlayPosition;
        to.mMapHeadData = mMapHeadData;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mIsTouchWiget = mIsTouchWiget;
        to.mIsTouchWigetFull = mIsTouchWigetFull;
        to.mNeedLockFull = mNeedLockFull;
        to.mLockClickListener = mLockClickListener;
        to.mReleaseWhenLossAudio = mReleaseWhenLossAudio;
        to.mHadPlay = mHadPlay;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(mTitle);
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.setLastListener(this);
            manager.setListener(to);
        }
        to.addTextureView();
        to.setStateAndUi(mCurrentState);
    }

    private void takeBack(GSYBaseVideoPlayer from) {
        mCurrentState = from.mCurrentState;
        mHadPlay = from.mHadPlay;
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == from) {
            manager.setListener(this);
            manager.setLastListener(null);
        }
        addTextureView();
        if (mSurface != null && manager.listener() == this) manager.setDisplay(mSurface);
        setStateAndUi(mCurrentState);
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = contentOf(context);
        if (content == null) return null;
        View old = content.findViewById(getFullId());
        if (old != null) content.removeView(old);
        Activity activity = activityOf(context);
        // Only the status bar is hidden and actionBar is ignored in this stub, whereas the library
        // also hides the support action bar when actionBar is true.
        if (statusBar && activity != null) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        GSYBaseVideoPlayer full = newPlayerLikeThis(context);
        full.setId(getFullId());
        full.setIfCurrentIsFullscreen(true);
        full.setBackgroundColor(0xFF000000);
        content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handOver(full);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Closes this player's full-screen window; true if there was one. */
    protected boolean backFromFull(Context context) {
        ViewGroup content = contentOf(context);
        if (content == null) return false;
        View full = content.findViewById(getFullId());
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        GSYBaseVideoPlayer fullPlayer = (GSYBaseVideoPlayer) full;
        GSYBaseVideoPlayer source = fullPlayer.mSourcePlayer != null ? fullPlayer.mSourcePlayer : this;
        content.removeView(full);
        Activity activity = activityOf(context);
        if (activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        source.takeBack(fullPlayer);
        if (source.mVideoAllCallBack != null) source.mVideoAllCallBack.onQuitFullscreen(source.mOriginUrl, source.mTitle, fullPlayer);
        return true;
    }

    /** Closes the full-screen window of whichever player manager's video is showing there. */
    public static boolean backFromWindowFull(Context context, GSYVideoViewBridge manager) {
        GSYMediaPlayerListener l = manager.listener();
        if (l instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) l).mIfCurrentIsFullscreen) {
            GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) l;
            GSYBaseVideoPlayer source = full.mSourcePlayer != null ? full.mSourcePlayer : full;
            return source.backFromFull(context);
        }
        return false;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup content = contentOf(getContext());
        View full = content == null ? null : content.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /**
     * actionBar and statusBar are ignored in this stub, and the small window is pinned to the
     * bottom end corner of the content; the library uses them to offset the small window, which
     * the user can then drag.
     */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = contentOf(getContext());
        if (content == null) return null;
        View old = content.findViewById(getSmallId());
        if (old != null) content.removeView(old);
        GSYBaseVideoPlayer small = newPlayerLikeThis(getContext());
        small.setIfCurrentIsFullscreen(false);
        small.setId(getSmallId());
        content.addView(small, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        handOver(small);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
        return small;
    }

    public void hideSmallVideo() {
        ViewGroup content = contentOf(getContext());
        View small = content == null ? null : content.findViewById(getSmallId());
        if (!(small instanceof GSYBaseVideoPlayer)) return;
        content.removeView(small);
        takeBack((GSYBaseVideoPlayer) small);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, small);
    }

    /** Follows a rotation: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (getFullWindowPlayer() != null) {
            backFromFull(activity);
            if (orientationUtils != null) orientationUtils.setEnable(true);
        }
    }

    /** Hands a snapshot of the current frame to the listener (null when none is drawn yet). */
    public void taskShotPic(GSYVideoShotListener listener) {
        if (listener != null) listener.getBitmap(getCurrentFrame());
    }

    public boolean isRotateViewAuto() { return mRotateViewAuto; }

    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }

    public boolean isLockLand() { return mLockLand; }

    public void setLockLand(boolean lockLand) { mLockLand = lockLand; }

    public boolean isShowFullAnimation() { return mShowFullAnimation; }

    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }

    public boolean isAutoFullWithSize() { return mAutoFullWithSize; }

    public void setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; }

    public boolean isNeedOrientationUtils() { return mNeedOrientationUtils; }

    public void setNeedOrientationUtils(boolean needOrientationUtils) { mNeedOrientationUtils = needOrientationUtils; }

    public boolean isRotateWithSystem() { return mRotateWithSystem; }

    public void setRotateWithSystem(boolean rotateWithSystem) { mRotateWithSystem = rotateWithSystem; }
}
