/*
 * Runs a frame loop that posts itself: each frame adds 0.15 to the phase and redraws, and onDraw
 * builds three sine paths from that phase. The loop runs only while the view is attached and
 * visible, because attach, detach and visibility changes call startAnim or stopAnim. The running
 * flag keeps a second start from posting a second loop.
 */
package com.zalravia.universal.view.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The moving wave lines shown while the user records a dubbing line. Three sine lines drift
 * sideways while the view is shown.
 */
public class WaveLineView extends View {

    /**
     * About 60 frames a second. With a step of 0.15 rad, one wave period takes about 42 frames,
     * roughly 0.7 s.
     */
    private static final long FRAME_MS = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase = 0f;
    private boolean running = false;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            phase += 0.15f;
            invalidate();
            // The frame posts itself again only while running. stopAnim clears the flag and
            // removes any pending post, which ends the loop.
            if (running) postDelayed(this, FRAME_MS);
        }
    };

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#2FB26A"));
    }

    private void startAnim() {
        if (running) return;
        running = true;
        post(frame);
    }

    private void stopAnim() {
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than VISIBLE, or a view not yet attached, stops the loop.
        if (visibility == VISIBLE && isAttachedToWindow()) startAnim();
        else stopAnim();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) startAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) return;
        float mid = h / 2f;
        float amplitude = mid * 0.6f;
        for (int line = 0; line < 3; line++) {
            path.reset();
            // Later lines are smaller, fainter and shifted: amplitudes of 100%, 70% and 40%, alpha
            // of 255, 185 and 115, and phase offsets of 0, 0.8 and 1.6.
            float lineAmp = amplitude * (1f - line * 0.3f);
            float shift = phase + line * 0.8f;
            paint.setAlpha(255 - line * 70);
            // Samples every 4 px, so a 200 px wide view gives 51 points, with t running from 0 to
            // 1 over two full sine periods.
            for (int x = 0; x <= w; x += 4) {
                float t = x / (float) w;
                // The ends stay on the centre line; the middle swings the most.
                float envelope = (float) Math.sin(Math.PI * t);
                float y = mid + (float) (lineAmp * envelope * Math.sin(2 * Math.PI * 2 * t - shift));
                if (x == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            canvas.drawPath(path, paint);
        }
    }
}
