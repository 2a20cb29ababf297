package com.zalravia.library_model.lanren_entity;

/**
 * A list of strings, stored as JSON in one column.
 */
public class SimpleStringListEntity {

    private java.util.List<String> list;

    public java.util.List<String> getList() {
        return list;
    }

    public void setList(java.util.List<String> list) {
        this.list = list;
    }

}
