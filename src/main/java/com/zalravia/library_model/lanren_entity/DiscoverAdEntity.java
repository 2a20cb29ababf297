/*
 * Holds a reply of status, message and a list of ad records. Each DatasBean is a plain string
 * holder with paired getters and setters and no logic. labels stays one string, so splitting it is
 * the caller's job, and ad_url and ad_url_android are kept side by side so a caller can choose
 * between them. HomeIpaAdEntity.DatasBean has these fields plus type, but the two are separate
 * classes, so a change to one does not reach the other.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the discover-page ads.
 */
public class DiscoverAdEntity {

    private int status;
    private String message;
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

    /** One ad; labels are comma-separated. */
    public static class DatasBean {

        private String title;
        /**
         * desc and description are distinct fields; setting one leaves the other null.
         */
        private String desc;
        private String description;
        private String icon;
        private String icon_img;
        private String teacher;
        /**
         * Held as written with no split or trim; "a,b".split(",") gives two labels, while an empty
         * string gives one empty label.
         */
        private String labels;
        private String ad_url;
        /**
         * Stored apart from ad_url; neither falls back to the other when null.
         */
        private String ad_url_android;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAd_url_android() {
            return ad_url_android;
        }

        public void setAd_url_android(String ad_url_android) {
            this.ad_url_android = ad_url_android;
        }

    }
}
