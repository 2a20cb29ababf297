/*
 * Holds a reply of status, message and one DatasBean with two lists, vipCourses and vipInfos, both
 * of the same VipInfosBean type. VipInfosBean carries a prefix, an end time and device ids, plus a
 * start time, duration, term, class number and end-time label that only some entries fill. Where a
 * reply leaves those fields out, they stay at 0 or null. Every class is a plain holder: each
 * getter returns the stored reference, so a list read from here is the same list that a later
 * setter replaces.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the device activation (vipCourses, vipInfos): the VIP series and courses
 * the account has on this device. VipInfosBean is also the row of tb_user_vip.
 */
public class ExtendUpdateEntity {

    private int status;
    private String message;
    private DatasBean datas;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /** The VIP lists. */
    public static class DatasBean {

        /**
         * Shares VipInfosBean with vipInfos, so both lists expose the same getters and callers
         * tell the two kinds apart only by which list an entry came from.
         */
        private java.util.List<VipInfosBean> vipCourses;
        private java.util.List<VipInfosBean> vipInfos;

        public java.util.List<VipInfosBean> getVipCourses() {
            return vipCourses;
        }

        public void setVipCourses(java.util.List<VipInfosBean> vipCourses) {
            this.vipCourses = vipCourses;
        }

        public java.util.List<VipInfosBean> getVipInfos() {
            return vipInfos;
        }

        public void setVipInfos(java.util.List<VipInfosBean> vipInfos) {
            this.vipInfos = vipInfos;
        }

        /** One VIP entry: its prefix, end time (ms) and the device ids it is active on. */
        public static class VipInfosBean {

            private String vip_prefix;
            /**
             * A long because millisecond times overflow int: an int tops out at 2147483647, only
             * about 24.8 days of milliseconds.
             */
            private long time_end;
            /**
             * Null when never set, so a contains check on the device ids must guard against null
             * first.
             */
            private java.util.List<String> devices;

            public String getVip_prefix() {
                return vip_prefix;
            }

            public void setVip_prefix(String vip_prefix) {
                this.vip_prefix = vip_prefix;
            }

            public long getTime_end() {
                return time_end;
            }

            public void setTime_end(long time_end) {
                this.time_end = time_end;
            }

            public java.util.List<String> getDevices() {
                return devices;
            }

            public void setDevices(java.util.List<String> devices) {
                this.devices = devices;
            }

            // Course VIP entries (tb_user_vip_course) also carry the end-time label, the duration,
            // the start time (ms), the term and the class number.
            private String time_end_label;
            /**
             * Reads 0 when absent, the same as a real zero, so this holder cannot distinguish the
             * two; the same holds for time_start, term and classNo.
             */
            private int duration;
            private long time_start;
            private int term;
            private int classNo;

            public String getTime_end_label() {
                return time_end_label;
            }

            public void setTime_end_label(String time_end_label) {
                this.time_end_label = time_end_label;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public long getTime_start() {
                return time_start;
            }

            public void setTime_start(long time_start) {
                this.time_start = time_start;
            }

            public int getTerm() {
                return term;
            }

            public void setTerm(int term) {
                this.term = term;
            }

            public int getClassNo() {
                return classNo;
            }

            public void setClassNo(int classNo) {
                this.classNo = classNo;
            }

        }
    }
}
