package com.zalravia.common.util.rx.event;

/**
 * Asks the current page to share; type is the share target picked in the share dialog.
 */
public class ShareEvent {

    private int type;

    public ShareEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
