/*
 * Holds one reply as a status code, a message and a list of categories, all behind plain getters
 * and setters. Each DatasBean has an id, a prefix, an icon url, an order number, a level, a title,
 * a description and two lists of strings.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the discover categories; DatasBean is also the row of the local title table.
 */
public class CategoryProgramContentTitleEntity {

    private int status;
    private String message;
    /**
     * Stays null until setDatas runs, and its getter returns the stored list itself rather than a
     * copy.
     */
    private java.util.List<DatasBean> datas;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public java.util.List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(java.util.List<DatasBean> datas) {
        this.datas = datas;
    }

    /** One category. */
    public static class DatasBean {

        /**
         * Every String and list field starts as null until its setter runs.
         */
        private String id;
        private String prefix;
        private String icon_url;
        /**
         * Held as text, so any ordering done directly on it compares characters: "10" comes before
         * "9" unless the values are converted to numbers first.
         */
        private String order_no;
        /**
         * The only numeric field of a category, so it starts at 0 rather than null.
         */
        private int level;
        private String title;
        private String description;
        /**
         * Both string lists are stored and returned by reference, like datas.
         */
        private java.util.List<String> sub_categories;
        private java.util.List<String> sub_prefixs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public java.util.List<String> getSub_categories() {
            return sub_categories;
        }

        public void setSub_categories(java.util.List<String> sub_categories) {
            this.sub_categories = sub_categories;
        }

        public java.util.List<String> getSub_prefixs() {
            return sub_prefixs;
        }

        public void setSub_prefixs(java.util.List<String> sub_prefixs) {
            this.sub_prefixs = sub_prefixs;
        }

    }
}
