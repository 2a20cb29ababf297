/*
 * Immutable event holding a single status code that a receiver compares against the four
 * constants, values 1 to 4.
 */
package com.zalravia.common.util.rx.event;

public class DownloadNowEvent {
    public static final int Event_Download_Start=1;
    public static final int Event_Download_Downloading=2;
    public static final int Event_Download_Success=3;
    public static final int Event_Download_Error=4;

    /**
     * Set only by the constructor and never validated, so a value outside 1 to 4 passes through
     * unchanged.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public DownloadNowEvent(int status) {
        this.status = status;
    }
}
