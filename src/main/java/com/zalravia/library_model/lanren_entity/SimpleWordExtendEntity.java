/*
 * Pairs a date string with one SimpleWordEntity. This date is a separate field and is not kept in
 * step with the entity's own date.
 */
package com.zalravia.library_model.lanren_entity;

public class SimpleWordExtendEntity {
    private String date;
    private SimpleWordEntity entity;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public SimpleWordEntity getEntity() {
        return entity;
    }

    public void setEntity(SimpleWordEntity entity) {
        this.entity = entity;
    }
}
