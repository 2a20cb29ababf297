package com.zalravia.library_model.lanren_entity;

/**
 * A listening-history row: the program filename and when it was last played (ms).
 */
public class HistoryEntity {

    private String filename;
    private long timestamp;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
