/*
 * Holds a reply of status, message and a list of note records. Each DatasBean keeps text fields
 * plus two int flags and two long times, with no logic. Deciding whether a note counts as removed,
 * or which of the two times to trust, is left to callers.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the note sync: the changed notes.
 */
public class NoteUpdataEntity {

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

    /** One note: text, translation, pronunciation, word flag, delete flag and change times. */
    public static class DatasBean {

        private String content;
        private String trans;
        private String fayin;
        /**
         * isWord and delete are ints rather than booleans; both read 0 when never set, so an
         * absent flag looks the same as 0.
         */
        private int isWord;
        private int delete;
        /**
         * updateTime and updata_time are two separate fields; a reply that fills only one leaves
         * the other at 0, so callers must read whichever was set.
         */
        private long updateTime;
        private long updata_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTrans() {
            return trans;
        }

        public void setTrans(String trans) {
            this.trans = trans;
        }

        public String getFayin() {
            return fayin;
        }

        public void setFayin(String fayin) {
            this.fayin = fayin;
        }

        public int getIsWord() {
            return isWord;
        }

        public void setIsWord(int isWord) {
            this.isWord = isWord;
        }

        public int getDelete() {
            return delete;
        }

        public void setDelete(int delete) {
            this.delete = delete;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public long getUpdata_time() {
            return updata_time;
        }

        public void setUpdata_time(long updata_time) {
            this.updata_time = updata_time;
        }

    }
}
