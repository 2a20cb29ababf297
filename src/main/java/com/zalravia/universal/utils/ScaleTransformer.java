package com.zalravia.universal.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that shows the centre page full size and shrinks and dims its neighbours, so
 * the pages beside it peek in smaller.
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
