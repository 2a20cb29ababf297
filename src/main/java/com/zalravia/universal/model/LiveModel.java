/*
 * Wraps one nested DataBean of text, icon and url strings, and liveInfo stays null until it is
 * assigned.
 */
package com.zalravia.universal.model;

public class LiveModel {
    public DataBean liveInfo;

    public static class DataBean {
        public String title;
        public String subTitle;
        public String remark;
        public String iconSketch;
        public String icon;
        public String url;
    }


}
