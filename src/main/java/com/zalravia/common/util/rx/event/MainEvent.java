/*
 * Event carrying a public current index, 0 when built with the no-argument constructor.
 */
package com.zalravia.common.util.rx.event;

public class MainEvent {
    public int current=0;

    public MainEvent(int current) {
        this.current = current;
    }

    public MainEvent() {
    }
}
