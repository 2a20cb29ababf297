/*
 * Holds a reply of status, message and a list of unit records, each giving a volume, a unit and
 * the question ids as strings. No parsing happens here, so turning these strings into numbers or
 * id lists is left to the caller.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * The NCE index: which question ids belong to each volume and unit.
 */
public class NceEntity {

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

    /** One unit: volume and unit numbers as text, and its question ids. */
    public static class DatasBean {

        /**
         * volume and unit are strings, so comparing them as text puts "10" before "2"; parse them
         * before any numeric sort.
         */
        private String volume;
        private String unit;
        private String questions;

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

    }
}
