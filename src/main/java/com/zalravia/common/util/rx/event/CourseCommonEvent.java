package com.zalravia.common.util.rx.event;

/**
 * Shared between the course detail page and its fragments; type 2 carries the index of the tab
 * or lesson to open.
 */
public class CourseCommonEvent {

    private int type;

    private int index;

    public CourseCommonEvent(int type) {
        this.type = type;
    }

    public CourseCommonEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
