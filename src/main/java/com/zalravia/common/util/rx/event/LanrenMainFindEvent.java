/*
 * Event carrying a public current index; the no-argument constructor leaves it at 0 and the other
 * constructor sets it.
 */
package com.zalravia.common.util.rx.event;

public class LanrenMainFindEvent {
    public int current=0;

    public LanrenMainFindEvent(int current) {
        this.current = current;
    }

    public LanrenMainFindEvent() {
    }
}
