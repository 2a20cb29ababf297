package com.zalravia.common.util.rx.event;

/**
 * Addressed to the program list of one sub category: type says what to do, value carries a page
 * number, asc the sort order.
 */
public class ProgramItemEvent {

    private int type;

    private String subcategory;

    private int value;

    private boolean asc;

    public ProgramItemEvent(int type, String subcategory) {
        this.type = type;
        this.subcategory = subcategory;
    }

    public ProgramItemEvent(int type, String subcategory, int value) {
        this.type = type;
        this.subcategory = subcategory;
        this.value = value;
    }

    public ProgramItemEvent(int type, String subcategory, boolean asc) {
        this.type = type;
        this.subcategory = subcategory;
        this.asc = asc;
    }

    public int getType() {
        return type;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public int getValue() {
        return value;
    }

    public boolean isAsc() {
        return asc;
    }
}
