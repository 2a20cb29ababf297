/*
 * Holds one reply of course comments as a status code, a message and a list of comments. Each
 * DatasBean has the commenter's nickname and head portrait, the comment text and a score.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the course comments.
 */
public class CourseCommentEntity {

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

    /**
     * Returns the stored list itself, which is null until setDatas runs.
     */
    public java.util.List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(java.util.List<DatasBean> datas) {
        this.datas = datas;
    }

    /** One comment. */
    public static class DatasBean {

        private String nickname;
        private String head_portrait;
        private String comment;
        /**
         * An int, so a comment without a score reads as 0 rather than null.
         */
        private int score;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

    }
}
