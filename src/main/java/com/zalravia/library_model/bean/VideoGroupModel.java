/*
 * Holds one page of video groups with the total, pageNum and pages counters.
 */
package com.zalravia.library_model.bean;

import java.util.ArrayList;

public class VideoGroupModel {
    public ArrayList<VideoGroupInfo> list;

    public int total;

    public int pageNum;

    public int pages;

    /**
     * Non-static inner class; each instance needs an enclosing VideoGroupModel.
     */
    public class VideoGroupInfo {
        public int gid;

        public String title;

        public String routeUrl;

        public String cover;

        public String nums;

        public String ruuls;
    }
}
