/*
 * Keeps two parallel lists, values and labels, and draws them in onDraw. The width is split into
 * equal slots, one for each index up to the longer list, with an axis line across the bottom. Each
 * value becomes a rounded bar whose height is its share of maxValue, clamped to 0..1, and each
 * label is centred under its slot. The setters replace the lists and request a redraw.
 */
package com.zalravia.universal.view.barchat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart: one bar per value, scaled against a maximum, with its label under it and the value
 * above it. Bars below 60% of the maximum are drawn in the warning colour.
 */
public class BarView extends View {

    /**
     * Matched to bars by index. It may be shorter or longer than dataList, and missing or null
     * entries are skipped when drawing.
     */
    private List<String> bottomTextList = new ArrayList<>();
    private List<Integer> dataList = new ArrayList<>();
    /**
     * setDataList turns zero or a negative value into 100, so the division in onDraw never divides
     * by zero.
     */
    private int maxValue = 100;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int goodColor = Color.parseColor("#2FB26A");
    private final int badColor = Color.parseColor("#FF6B5B");

    public BarView(Context context) {
        this(context, null);
    }

    public BarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(sp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(dp(1));
    }

    /** The labels under the bars, one per bar. */
    public void setBottomTextList(List<String> list) {
        // A null list becomes empty. The given list is stored as it is, so later changes to it
        // show on the next draw.
        bottomTextList = list == null ? new ArrayList<String>() : list;
        requestLayout();
        invalidate();
    }

    /** The bar values and the value that fills the whole height. */
    public void setDataList(List<Integer> list, int max) {
        // Same handling as the labels: null becomes empty, and the list is kept by reference.
        dataList = list == null ? new ArrayList<Integer>() : list;
        maxValue = max <= 0 ? 100 : max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.max(bottomTextList.size(), dataList.size());
        if (count == 0) return;
        float textH = textPaint.getTextSize();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Room is kept above the bars for a full bar's value text and below the axis for the
        // labels. If the view is too short for both, nothing is drawn.
        float top = getPaddingTop() + textH * 1.5f;
        float baseline = getHeight() - getPaddingBottom() - textH * 1.8f;
        if (baseline <= top) return;
        // Example: a 300 px inner width with 5 slots gives 60 px slots centred at 30, 90, 150 and
        // so on. Bars are min(30 px, 28 dp) wide, so 28 px at density 1.
        float slot = (right - left) / count;
        float barWidth = Math.min(slot * 0.5f, dp(28));
        canvas.drawLine(left, baseline, right, baseline, linePaint);
        for (int i = 0; i < count; i++) {
            float cx = left + slot * i + slot / 2f;
            if (i < dataList.size() && dataList.get(i) != null) {
                int value = dataList.get(i);
                // Example: value 45 with max 100 gives fraction 0.45, a bar 45% of the height, in
                // badColor. Value 120 clamps to 1 and fills the full height, while its text still
                // reads 120.
                float fraction = Math.max(0f, Math.min(1f, value / (float) maxValue));
                float barTop = baseline - (baseline - top) * fraction;
                barPaint.setColor(fraction < 0.6f ? badColor : goodColor);
                canvas.drawRoundRect(new RectF(cx - barWidth / 2f, barTop, cx + barWidth / 2f, baseline), dp(3), dp(3), barPaint);
                canvas.drawText(String.valueOf(value), cx, barTop - textH / 3f, textPaint);
            }
            if (i < bottomTextList.size() && bottomTextList.get(i) != null) {
                canvas.drawText(bottomTextList.get(i), cx, baseline + textH * 1.3f, textPaint);
            }
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
