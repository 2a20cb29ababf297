/*
 * Keeps one checked flag that drives both drawing and the listener. A click calls toggle, toggle
 * calls setChecked, and setChecked redraws and notifies only when the value changes. onDraw lays
 * the track over the padded bounds and puts the button at the end the flag selects. The colour
 * setters only store a colour and redraw, so they never call the listener.
 */
package com.zalravia.universal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a rounded track with a round button that sits left when off and right when
 * on. A tap toggles it and tells the listener. The track colours (off, on) and the button colour
 * can be changed, as the skin does for the night mode.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private int backgroundColor = Color.parseColor("#E5E5E5");
    private int checkedColor = Color.parseColor("#51D367");
    private int buttonColor = Color.WHITE;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view's own click listener does the toggling. A View holds a single OnClickListener,
        // so setting another one from outside replaces this and taps stop toggling.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 50 by 30 dp. resolveSize uses the exact size when the layout gives one
        // and caps at the limit under AT_MOST; for example, a 40 dp limit gives a 40 dp width.
        int w = resolveSize((int) (50 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A radius of half the height makes the track's ends semicircles, and the button's centre
        // sits one radius in from an end to fit the curve. Example: a 30 px high track gives
        // radius 15, inset 2.4 and a button radius of 12.6.
        float radius = h / 2f;
        rect.set(left, top, left + w, top + h);
        paint.setColor(checked ? checkedColor : backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = h * 0.08f;
        float cx = checked ? left + w - radius : left + radius;
        paint.setColor(buttonColor);
        canvas.drawCircle(cx, top + radius, radius - inset, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value does nothing, so repeated sets neither redraw nor call the
        // listener.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        // The listener fires for code calls as well as taps, after the redraw is requested.
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Colour of the track when off. */
    public void setBackgroundBG(int color) {
        backgroundColor = color;
        invalidate();
    }

    /** Colour of the round button. */
    public void setBackgroundButton(int color) {
        buttonColor = color;
        invalidate();
    }

    /** Colour of the track when on. */
    public void setBackgroundChecked(int color) {
        checkedColor = color;
        invalidate();
    }
}
