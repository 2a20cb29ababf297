/*
 * Pairs a string with two int positions, position_self and position_trans. All three fields are
 * set and read independently, and both ints start at 0 until they are set.
 */
package com.zalravia.library_model.lanren_entity;

public class SimplePositionEntity {
    private int position_self;
    private int position_trans;
    private String str;

    public int getPosition_self() {
        return position_self;
    }

    public void setPosition_self(int position_self) {
        this.position_self = position_self;
    }

    public int getPosition_trans() {
        return position_trans;
    }

    public void setPosition_trans(int position_trans) {
        this.position_trans = position_trans;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
