package com.zalravia.common.util.rx.event;

/**
 * Posted after a VIP purchase or course purchase succeeded; type tells which, index is the page
 * position to show afterwards.
 */
public class UserVipSuccessEvent {

    private int type;

    private int index;

    public UserVipSuccessEvent(int type) {
        this.type = type;
    }

    public UserVipSuccessEvent(int type, int index) {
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
