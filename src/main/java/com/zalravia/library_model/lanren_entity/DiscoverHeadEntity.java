/*
 * An unchangeable holder for one int type code, meant to be one of the ten Type_* constants from 0
 * to 9. There is no setter, so the code is fixed when the object is built.
 */
package com.zalravia.library_model.lanren_entity;

public class DiscoverHeadEntity {
    private int type;
    public static final int Type_Category = 0;
    public static final int Type_Nce = 1;
    public static final int Type_Ipa = 2;
    public static final int Type_Word = 3;
    public static final int Type_Song = 4;
    public static final int Type_Movie = 5;
    public static final int Type_News = 6;
    public static final int Type_Fm = 7;
    public static final int Type_Course = 8;
    public static final int Type_Dub = 9;
    public DiscoverHeadEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
