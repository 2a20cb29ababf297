/*
 * Holds the version-check reply: status, message and a list of DatasBean, one per app. There are
 * only getters and setters, so picking the row whose app_id matches is left to the caller.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the version check: one row per app id.
 */
public class VersionCheckEntity {

    private int status;
    private String message;
    /**
     * May be null when the reply has no datas, or empty when it has no rows.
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

    /** The newest version of one app. */
    public static class DatasBean {

        private String app_id;
        private String version_android;
        private String desc_android;
        private String url_android;
        /**
         * Kept as a String, unlike the two int fields, so a caller that needs a number must parse
         * it.
         */
        private String download_limit;
        /**
         * Reads 0 when the row carries no build number.
         */
        private int build_android;
        /**
         * Reads 0 when absent; nothing here gives the values a meaning.
         */
        private int forbid_android;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getDesc_android() {
            return desc_android;
        }

        public void setDesc_android(String desc_android) {
            this.desc_android = desc_android;
        }

        public String getUrl_android() {
            return url_android;
        }

        public void setUrl_android(String url_android) {
            this.url_android = url_android;
        }

        public String getDownload_limit() {
            return download_limit;
        }

        public void setDownload_limit(String download_limit) {
            this.download_limit = download_limit;
        }

        public int getBuild_android() {
            return build_android;
        }

        public void setBuild_android(int build_android) {
            this.build_android = build_android;
        }

        public int getForbid_android() {
            return forbid_android;
        }

        public void setForbid_android(int forbid_android) {
            this.forbid_android = forbid_android;
        }

    }
}
