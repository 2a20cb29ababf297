/*
 * Holds a reply of status, message and a single DatasBean that groups a title, a day string, a
 * state code and a list of sections. The sections reuse CourseSectionEntity.DatasBean, so each one
 * can be handed on as a Parcelable, while this class itself is not parceled.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of today's study of a course: the title, day and its sections.
 */
public class CourseTodayEntity {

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

    /** Today's plan; state -3 = not bought. */
    public static class DatasBean {

        private String title;
        private String day;
        /**
         * An int that reads 0 when never set, so a 0 here cannot be told apart from a missing
         * value.
         */
        private int state;
        /**
         * Null until set; callers must handle null separately from an empty list.
         */
        private java.util.List<CourseSectionEntity.DatasBean> sections;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public java.util.List<CourseSectionEntity.DatasBean> getSections() {
            return sections;
        }

        public void setSections(java.util.List<CourseSectionEntity.DatasBean> sections) {
            this.sections = sections;
        }

    }
}
