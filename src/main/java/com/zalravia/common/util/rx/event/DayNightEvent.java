/*
 * Immutable event carrying one int type code, meant to be Type_Day or Type_Night; the constructor
 * stores any int unchecked and getType returns it.
 */
package com.zalravia.common.util.rx.event;

public class DayNightEvent {
    public static final int Type_Day=1;
    public static final int Type_Night=2;
    private int type;

    public DayNightEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
