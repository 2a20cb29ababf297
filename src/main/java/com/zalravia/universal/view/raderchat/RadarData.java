/*
 * Holds the settings for one polygon, which RadarView reads on each draw; it does no drawing
 * itself. The value and value-text lists are stored as given, with null replaced by an empty list,
 * so RadarView can loop over them without null checks. Value texts are only drawn when
 * valueTextEnable is set.
 */
package com.zalravia.universal.view.raderchat;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * One polygon of a {@link RadarView}: a value per axis, its fill colour and the texts drawn at its
 * points.
 */
public class RadarData {

    /**
     * One entry per axis. RadarView treats a missing or null entry as 0 and clamps each value to
     * its max value.
     */
    private final List<Float> values;
    private int color = Color.BLUE;
    private boolean valueTextEnable = false;
    private int valueTextColor = Color.GRAY;
    /**
     * RadarView converts this to pixels with its sp() helper on each draw.
     */
    private float valueTextSize = 12;
    /**
     * Matched to axes by index; entries beyond the axis count are not drawn.
     */
    private List<String> valueText = new ArrayList<>();

    public RadarData(List<Float> values) {
        this.values = values == null ? new ArrayList<Float>() : values;
    }

    public List<Float> getValue() {
        return values;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isValueTextEnable() {
        return valueTextEnable;
    }

    public void setValueTextEnable(boolean valueTextEnable) {
        this.valueTextEnable = valueTextEnable;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setVauleTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    /** Text size in sp. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public List<String> getValueText() {
        return valueText;
    }

    public void setValueText(List<String> valueText) {
        this.valueText = valueText == null ? new ArrayList<String>() : valueText;
    }
}
