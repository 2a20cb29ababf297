/*
 * Holds one text item with two int positions, position_right and position_now. Nothing here
 * compares the two positions, so callers must compare them themselves.
 */
package com.zalravia.library_model.lanren_entity;

public class CourseSortEntity {
    private int position_right;
    private int position_now;
    private String text;

    public int getPosition_right() {
        return position_right;
    }

    public void setPosition_right(int position_right) {
        this.position_right = position_right;
    }

    public int getPosition_now() {
        return position_now;
    }

    public void setPosition_now(int position_now) {
        this.position_now = position_now;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Debug string listing both positions and the text; a null text prints as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "CourseSortEntity{" +
                "position_right=" + position_right +
                ", position_now=" + position_now +
                ", text='" + text + '\'' +
                '}';
    }
}
