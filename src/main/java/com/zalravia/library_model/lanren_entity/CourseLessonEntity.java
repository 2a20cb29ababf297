/*
 * Holds one reply of course lessons as a status code, a message and a list of rows, all behind
 * plain getters and setters. Each DatasBean row is a lesson or, when head is true, a category
 * title, with prefix, title, icon, category, message, score, total score and state.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the lessons of a course; head rows are the category titles.
 */
public class CourseLessonEntity {

    /**
     * Starts at 0, and message and datas start at null, until their setters run.
     */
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

    /** One lesson or category head. */
    public static class DatasBean {

        private String prefix;
        private String title;
        private String icon;
        private String category;
        /**
         * Separate from the reply-level message above; each row has its own.
         */
        private String message;
        /**
         * score and total_score are kept as text, so any arithmetic on them, such as 80 out of
         * 100, needs both parsed into numbers first.
         */
        private String score;
        private String total_score;
        /**
         * An int that starts at 0 until setState runs.
         */
        private int state;
        /**
         * Starts false, so a row is a lesson unless head is set to true.
         */
        private boolean head;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isHead() {
            return head;
        }

        public void setHead(boolean head) {
            this.head = head;
        }

    }
}
