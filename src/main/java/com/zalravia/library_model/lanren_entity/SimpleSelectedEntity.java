package com.zalravia.library_model.lanren_entity;

/**
 * One row of a simple choice list (timer, speed, text size): the shown text, a type code,
 * the play speed it stands for, and whether it is the current choice.
 */
public class SimpleSelectedEntity {

    private String str;
    private int type;
    private float speed;
    private boolean selected;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
