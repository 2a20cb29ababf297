/*
 * Holds one collected program as its prefix, its filename and the collection time in ms, through
 * plain getters and setters.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * A collected program (table collection): prefix, filename and collect time (ms).
 */
public class CollectionEntity {

    private String prefix;
    private String filename;
    /**
     * A long, because millisecond times exceed the int range; it is 0 until set.
     */
    private long time_create;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getTime_create() {
        return time_create;
    }

    public void setTime_create(long time_create) {
        this.time_create = time_create;
    }

}
