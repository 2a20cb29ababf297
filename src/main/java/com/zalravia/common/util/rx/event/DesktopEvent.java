package com.zalravia.common.util.rx.event;

/**
 * Events for the desktop (floating) player view; type 0 refreshes it.
 */
public class DesktopEvent {

    private int type;

    public DesktopEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
