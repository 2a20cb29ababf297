/*
 * Lets a row be dragged sideways to uncover a holder of mHolderWidth pixels by scrolling this
 * layout's own content. Content goes into view_content from the inflated layout. onTouchEvent
 * scrolls it live while a finger moves, and the owner snaps it afterwards with adjust, reset,
 * shrink, smoothToDel or smoothToBegin. Animated moves go through mScroller, which computeScroll
 * applies frame by frame.
 */
package com.zalravia.universal.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.zalravia.universal.R;

public class SliderView extends LinearLayout {
    private static final String TAG = "SlideView";
    private static final int TAN = 2;
    private int mHolderWidth = 40;
    private float mLastX = 0.0f;
    private float mLastY = 0.0f;
    private Scroller mScroller;
    private int offset;
    private LinearLayout mViewContent;
    private Context mContext;

    public SliderView(Context context) {
        super(context);
        initView();
    }

    public SliderView(Context context, Resources resources) {
        super(context);
        initView();
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        mContext = getContext();
        mScroller = new Scroller(mContext);
        inflate(mContext, R.layout.slide_view_merge, this);
        mViewContent = findViewById(R.id.view_content);
        // 40 dp becomes pixels here, e.g. 120 at density 3; every snap target below uses this
        // pixel value.
        mHolderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHolderWidth, getResources().getDisplayMetrics()));
    }

    public void setContentView(View view) {
        mViewContent.addView(view);
    }

    public void shrink() {
        if (getScrollX() == 0) {
            return;
        }
        // Jumps closed with no animation, unlike reset.
        scrollTo(0, 0);
    }

    public void reset() {
        if (getScrollX() == 0) {
            return;
        }
        smoothScrollTo(0, 0);
    }

    public void adjust(boolean left) {
        int scrollX = getScrollX();
        if (scrollX == 0) {
            return;
        }
        // Snaps by position: with mHolderWidth 120, scroll 10 closes, 50 opens or closes depending
        // on left, and 110 opens.
        if (scrollX < 20) {
            smoothScrollTo(0, 0);
        } else if (scrollX < mHolderWidth - 20) {
            if (left) {
                smoothScrollTo(mHolderWidth, 0);
            } else {
                smoothScrollTo(0, 0);
            }
        } else {
            smoothScrollTo(mHolderWidth, 0);
        }
    }

    // 平滑滚到删除界面
    public void smoothToDel() {
        smoothScrollTo1(mHolderWidth, 0);
    }

    // 平滑滚到默认界面
    public void smoothToBegin() {
        smoothScrollTo1(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ViewGroup holder = findViewById(R.id.holder);
        // With the holder gone the row can't be dragged.
        if (holder.getVisibility() == GONE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            // Actions 0 and 2 are down and move; any other action goes straight to the default
            // handling.
            case 0:
                offset = getScrollX();
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case 2:
                float adjustOffset;
                float x = ev.getX();
                ev.getY();
                // mLastX is set only on down, so deltaX is the whole drag; from offset 0 a 50 px
                // leftward drag scrolls to 50, while 200 px clamps to mHolderWidth.
                float deltaX = x - mLastX;
                if (deltaX != 0.0f) {
                    float newOffset = ((float) offset) - deltaX;
                    if (newOffset < 0.0f) {
                        adjustOffset = 0;
                    } else if (newOffset > ((float) mHolderWidth)) {
                        adjustOffset = mHolderWidth;
                    } else {
                        adjustOffset = newOffset;
                    }
                    scrollTo((int) adjustOffset, 0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int destX, int destY) {
        int offsetX = destX - getScrollX();
        // Duration is 3 ms per pixel, so closing from 120 takes 360 ms; destY is ignored.
        mScroller.startScroll(getScrollX(), 0, offsetX, 0, Math.abs(offsetX) * 3);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Keeps frames coming until the scroller finishes.
            postInvalidate();
        }
    }

    private void smoothScrollTo1(int destX, int destY) {
        int offsetX = destX - getScrollX();
        // Zero duration, so the next computeScroll jumps straight to destX.
        mScroller.startScroll(getScrollX(), 0, offsetX, 0, 0);
        invalidate();
    }
}
