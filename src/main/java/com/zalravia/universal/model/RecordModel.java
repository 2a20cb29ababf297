/*
 * Pairs a file path with a total-time string. isClicked and isPause both start false and are set
 * only outside the constructor.
 */
package com.zalravia.universal.model;

public class RecordModel {
    public String path_own;
    public String time_total;
    public boolean isClicked;
    public boolean isPause = false;

    public RecordModel(String path_own, String time_total) {
        this.path_own = path_own;
        this.time_total = time_total;
    }
}
