// Stand-in for MagicProgressWidget (com.liulishuo.magicprogresswidget): a rounded horizontal bar filled to a percent
// (0..1).
package com.liulishuo.magicprogresswidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagicProgressBar extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;

    public MagicProgressBar(Context context) {
        this(context, null);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores the XML attributes and always uses these two fixed colours, unlike the
     * library's MagicProgressBar, which reads its fill and background colours from its styleable
     * attributes.
     */
    public MagicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#3CB371"));
        backgroundPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    public float getPercent() {
        return percent;
    }

    /** Fills the bar to this fraction, clamped to 0..1. */
    public void setPercent(float percent) {
        percent = Math.max(0f, Math.min(1f, percent));
        if (this.percent != percent) {
            this.percent = percent;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, backgroundPaint);
        if (percent > 0) {
            rect.set(0, 0, Math.max(h, w * percent), h);
            canvas.drawRoundRect(rect, r, r, fillPaint);
        }
    }
}
