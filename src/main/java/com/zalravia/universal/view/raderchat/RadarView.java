/*
 * Draws in three layers on each onDraw. First the web (concentric polygons plus spokes), then the
 * vertex labels just outside it, then each RadarData as a translucent fill, an opaque outline and
 * optional value texts. point() turns an axis index and a radius into coordinates, and polygon()
 * joins one point per axis. The axis count is the largest of the vertex-text list and all data
 * value lists.
 */
package com.zalravia.universal.view.raderchat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar (spider) chart: one axis per vertex text, a web of rings, and one filled polygon per
 * {@link RadarData}. Values run from 0 at the centre to maxValue (100) at the outer ring; the
 * first axis points up, turned by the chart rotation.
 */
public class RadarView extends View {

    /**
     * Ring k sits at k/RINGS of the radius: 25%, 50%, 75% and 100%.
     */
    private static final int RINGS = 4;
    private final List<RadarData> dataList = new ArrayList<>();
    private List<String> vertexText = new ArrayList<>();
    private float maxValue = 100f;
    private float chartRotation = 0f;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#DDDDDD"));
        webPaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(sp(13));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void addData(RadarData data) {
        if (data != null) dataList.add(data);
        // Data is kept by reference, so later changes to a RadarData show on the next redraw.
        invalidate();
    }

    public void removeRadarData(RadarData data) {
        // RadarData does not override equals, so this only removes the same instance that was
        // added.
        dataList.remove(data);
        invalidate();
    }

    public void setVertexText(List<String> vertexText) {
        this.vertexText = vertexText == null ? new ArrayList<String>() : vertexText;
        invalidate();
    }

    /** Turns the chart (degrees); it does not rotate the view itself, so the labels stay upright. */
    @Override
    public void setRotation(float rotation) {
        chartRotation = rotation;
        invalidate();
    }

    @Override
    public float getRotation() {
        return chartRotation;
    }

    /**
     * Zero or a negative value makes fraction() return 0 on every axis, so every polygon collapses
     * to the centre.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    private int axisCount() {
        int count = vertexText.size();
        for (RadarData d : dataList) count = Math.max(count, d.getValue().size());
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = axisCount();
        // A polygon needs at least three corners, so two or fewer axes draw nothing.
        if (n < 3) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Keeps 2.5 text heights around the web for labels, which sit 1.2 text heights outside it.
        // Example: a 400 by 300 px view with 13 px text gives a radius of 150 − 32.5 = 117.5.
        float radius = Math.min(getWidth(), getHeight()) / 2f - textPaint.getTextSize() * 2.5f;
        if (radius <= 0) return;

        for (int ring = 1; ring <= RINGS; ring++) {
            canvas.drawPath(polygon(n, cx, cy, radius * ring / RINGS, null), webPaint);
        }
        for (int i = 0; i < n; i++) {
            float[] p = point(i, n, cx, cy, radius);
            canvas.drawLine(cx, cy, p[0], p[1], webPaint);
            if (i < vertexText.size()) {
                float[] t = point(i, n, cx, cy, radius + textPaint.getTextSize() * 1.2f);
                // drawText takes a baseline, so adding a third of the text size roughly centres
                // the label on its point.
                canvas.drawText(vertexText.get(i), t[0], t[1] + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        for (RadarData data : dataList) {
            List<Float> values = data.getValue();
            Path path = polygon(n, cx, cy, radius, values);
            dataPaint.setStyle(Paint.Style.FILL);
            dataPaint.setColor(data.getColor());
            // setColor also sets alpha, so setAlpha must come after it. A fill alpha of 90/255
            // lets the web and other polygons show through.
            dataPaint.setAlpha(90);
            canvas.drawPath(path, dataPaint);
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setStrokeWidth(dp(1.5f));
            dataPaint.setAlpha(255);
            canvas.drawPath(path, dataPaint);
            if (data.isValueTextEnable()) {
                // A copy of textPaint, so each data's text colour and size leave the vertex labels
                // untouched.
                Paint valuePaint = new Paint(textPaint);
                valuePaint.setColor(data.getValueTextColor());
                valuePaint.setTextSize(sp(data.getValueTextSize()));
                for (int i = 0; i < n && i < data.getValueText().size(); i++) {
                    // Each value text sits 4 dp above its corner of the data polygon.
                    float[] p = point(i, n, cx, cy, radius * fraction(values, i));
                    canvas.drawText(data.getValueText().get(i), p[0], p[1] - dp(4), valuePaint);
                }
            }
        }
    }

    private float fraction(List<Float> values, int i) {
        // Missing or null values, or a max at or below zero, give 0. Larger values clamp to 1; for
        // example, 130 with max 100 lies on the outer ring.
        if (values == null || i >= values.size() || values.get(i) == null || maxValue <= 0) return 0f;
        return Math.max(0f, Math.min(1f, values.get(i) / maxValue));
    }

    private Path polygon(int n, float cx, float cy, float radius, List<Float> values) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            // A null list draws a full-radius ring for the web; a value list scales each corner by
            // that axis's fraction.
            float r = values == null ? radius : radius * fraction(values, i);
            float[] p = point(i, n, cx, cy, r);
            if (i == 0) path.moveTo(p[0], p[1]);
            else path.lineTo(p[0], p[1]);
        }
        path.close();
        return path;
    }

    private float[] point(int i, int n, float cx, float cy, float r) {
        // Subtracting 90 puts axis 0 straight up, because canvas y grows downward. Axes then step
        // clockwise by 360/n degrees; with n = 5 and no rotation, they sit at −90°, −18°, 54°,
        // 126° and 198°.
        double angle = Math.toRadians(chartRotation - 90 + 360.0 * i / n);
        return new float[]{(float) (cx + r * Math.cos(angle)), (float) (cy + r * Math.sin(angle))};
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
