/*
 * Cycles a list of notices through one line, sliding each new message up from below as the old one
 * leaves at the top. setNoticeList stores the list and posts a runnable that moves index forward
 * and reposts itself every five seconds. setDataForView puts the text into the hidden child and
 * flips to it. Taps report the item at index, and each child's close icon reports deleteClick.
 */
package com.zalravia.universal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zalravia.universal.R;
import com.zalravia.universal.model.NoticeModel;

import java.util.ArrayList;
import java.util.List;

public class RelativeSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory,
        View.OnClickListener {
    private int index;
    private int size;
    private List<NoticeModel.NoticeBean> arrays;
    private OnMyClickListener mListener;
    /**
     * One posted instance forms the whole cycle; with size 3, index 2 becomes 3 % 3 = 0 and wraps
     * to the first item. With one item nothing is reposted, so the cycle ends.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (size > 1) {
                index += 1;
                index %= size;
                if (arrays != null && arrays.size() > index) {
                    setDataForView(arrays.get(index));
                }
                postDelayed(this, 5000);
            }
        }
    };
    private AttributeSet attrs;

    public RelativeSwitcherView(Context context) {
        super(context);
        init();
    }

    public RelativeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    private void init() {
        index = 0;
        arrays = new ArrayList<>();
        this.setFactory(this);
        this.setInAnimation(animIn());
        this.setOutAnimation(animOut());
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // bean stays null for an empty list, so clickWhich must accept null.
        if (mListener != null) {
            NoticeModel.NoticeBean bean = null;
            if (arrays != null && arrays.size() > 0) {
                bean = arrays.get(index);
            }
            mListener.clickWhich(bean);
        }
    }

    @Override
    public View makeView() {
        View view = View.inflate(getContext(), R.layout.layout_notice_item, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deleteClick();
                }
            }
        });
        return view;
    }

    /**
     * Enters from one own height below over 1500 ms at constant speed; animOut lifts the leaving
     * child one height in the same time, so both move together.
     */
    private Animation animIn() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -0.0f);
        animation.setDuration(1500);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    private Animation animOut() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        animation.setDuration(1500);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // Stops pending ticks once the view leaves the window.
            this.removeCallbacks(runnable);
            super.onDetachedFromWindow();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setOnMyClickListener(OnMyClickListener listener_) {
        mListener = listener_;
    }


    public void setNoticeList(List<NoticeModel.NoticeBean> texts) {
        // Cancels the old cycle first, else two runnables would advance index together.
        removeCallbacks(runnable);
        index = 0;
        size = texts == null ? 0 : texts.size();
        arrays = texts;
        if (size > 0) {
            if (texts != null && texts.size() > 0) {
                setDataForView(arrays.get(index));
            }
            // With two or more items the second replaces the first after 500 ms, then a new one
            // follows every 5000 ms.
            postDelayed(runnable, 500);
        } else {
            // setDataForView ignores null, so an empty or null list leaves the last text showing.
            setDataForView(null);
        }
    }

    private void setDataForView(NoticeModel.NoticeBean indexBase) {
        if (indexBase != null) {
            // The text changes on the hidden child before showNext animates it in; the item
            // layout's root must be a RelativeLayout for this cast.
            RelativeLayout rlay = (RelativeLayout) getNextView();
            TextView txt = (TextView) rlay.findViewById(R.id.txt_notice_item);
            txt.setText(indexBase.msg);
            showNext();
        }
    }

    public interface OnMyClickListener {
        void clickWhich(NoticeModel.NoticeBean indexBase);

        void deleteClick();
    }
}
