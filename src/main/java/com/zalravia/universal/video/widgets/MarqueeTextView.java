package com.zalravia.universal.video.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.zalravia.library_ijkplayer.others.MyMarqueeTextView;

/**
 * The scrolling title of the player top bar (vedio_layout_top_bar_new): the player library's
 * one-line title that always scrolls when too long. The layout names this class and both
 * bindings cast `tv_title`, so it has to be both types.
 */
public class MarqueeTextView extends MyMarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
