/*
 * Holds a reply of status, message and a list of question records. Each DatasBean keeps the
 * question, its options in one string, its answer and other text fields as they arrive, with
 * order_id as the only number. The class does no splitting, matching or validation, so checking an
 * answer against the options is done by callers.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the NCE questions; DatasBean is also the row of the local question table.
 */
public class NceQuestionEntity {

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

    /** One question; options are joined with "||". */
    public static class DatasBean {

        /**
         * Reads 0 when never set, which an ascending sort would place ahead of any positive id.
         */
        private int order_id;
        private String question;
        /**
         * One string for all options; because | is a regex metacharacter, String.split needs an
         * escaped pattern such as "\\|\\|" to cut it on that separator.
         */
        private String options;
        /**
         * A String, so checking a chosen option against it is a string comparison, and equals is
         * case-sensitive.
         */
        private String answer;
        private String explan;
        private String mp3;
        private String label;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getExplan() {
            return explan;
        }

        public void setExplan(String explan) {
            this.explan = explan;
        }

        public String getMp3() {
            return mp3;
        }

        public void setMp3(String mp3) {
            this.mp3 = mp3;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }
}
