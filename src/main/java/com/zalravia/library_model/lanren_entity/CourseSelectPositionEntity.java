/*
 * Mutable holder for one slot: the str_right and str_now pair, an int position, a hide flag, an
 * animation-finished flag and a further string, str. No method compares str_right with str_now or
 * updates one field from another, so any matching or change of state is up to callers.
 */
package com.zalravia.library_model.lanren_entity;

public class CourseSelectPositionEntity {
    private String str_right;//来自的选中字符串
    private String str_now;//来自用户选中的字符串
    private int position;
    private boolean isHide;
    /**
     * Starts false, as isHide does by default, until setAnimFinish is called.
     */
    private boolean isAnimFinish = false;
    private String str;

    public String getStr_right() {
        return str_right;
    }

    public void setStr_right(String str_right) {
        this.str_right = str_right;
    }

    public String getStr_now() {
        return str_now;
    }

    public void setStr_now(String str_now) {
        this.str_now = str_now;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isAnimFinish() {
        return isAnimFinish;
    }

    public void setAnimFinish(boolean animFinish) {
        isAnimFinish = animFinish;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
