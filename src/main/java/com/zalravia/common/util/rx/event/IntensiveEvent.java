/*
 * Immutable event carrying one int code, stored unchecked by the constructor and returned by
 * getType; the Key_ constants give the codes 0 to 5.
 */
package com.zalravia.common.util.rx.event;

public class IntensiveEvent {
    public static final int Key_Type=0;
    public static final int Key_HardLevel=1;
    public static final int Key_Passage_End=2;//本轮全部播放完毕
    public static final int Key_Show_Notice=3;
    public static final int Key_Show_Total=4;
    public static final int Key_Show_Cn=5;

    /**
     * Has no setter, so the code chosen at construction is fixed for the life of the event.
     */
    private int type;

    public IntensiveEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
