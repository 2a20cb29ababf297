package com.zalravia.common.widget.config;

/** The player-controller button that was pressed. */
public enum ClickStateMode {
    CLICK_PREVIOUS,
    CLICK_PLAY,
    CLICK_PAUSE,
    CLICK_NEXT
}
