/*
 * A plain mutable record of one recording: its file path and total-time string, plus click and
 * pause flags.
 */
package com.zalravia.library_model.lanren_entity;

public class RecordModel {
    public String path_own, time_total;
    public boolean isClicked;
    public boolean isPause = false;
    public RecordModel(String path_own, String time_total) {
        this.path_own = path_own;
        this.time_total = time_total;
    }
}
