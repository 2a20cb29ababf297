/*
 * Holds one reply as a status code, a message and a list of ads, each a DatasBean with a title, a
 * banner image and an Android link, all behind plain getters and setters.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the ads under the listening page.
 */
public class AdListeningBottomEntity {

    private int status;
    private String message;
    /**
     * Stays null until setDatas runs; status starts at 0 and message at null.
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

    /**
     * Returns the stored list itself, so changes made through it show up in this entity.
     */
    public java.util.List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(java.util.List<DatasBean> datas) {
        this.datas = datas;
    }

    /** One ad. */
    public static class DatasBean {

        private String title;
        /**
         * The getters and setters follow the underscored field names, for example getBanner_img,
         * so callers use those names.
         */
        private String banner_img;
        private String ad_url_android;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public String getAd_url_android() {
            return ad_url_android;
        }

        public void setAd_url_android(String ad_url_android) {
            this.ad_url_android = ad_url_android;
        }

    }
}
