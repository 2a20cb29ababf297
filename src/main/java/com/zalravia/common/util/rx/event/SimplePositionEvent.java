package com.zalravia.common.util.rx.event;

/**
 * Carries a list position, and optionally a progress, to the page that shows the list.
 */
public class SimplePositionEvent {

    public int position;

    public int progress;

    public SimplePositionEvent(int position) {
        this.position = position;
    }

    public SimplePositionEvent(int position, int progress) {
        this.position = position;
        this.progress = progress;
    }
}
