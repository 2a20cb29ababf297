/*
 * Two-level plain data tree with no parcel support. The outer object holds an int type, tip_target
 * and tip_finish strings, a video string and a list of DatasBean entries. Each entry holds the ten
 * word and sentence strings also found in CourseCommonNceEntity, plus its own list of TestBean
 * items. Nothing here checks type or guards against null lists, so callers reading getDatas or
 * getTest must allow for null when a value was never set.
 */
package com.zalravia.library_model.lanren_entity;

import java.util.List;

public class CourseGsonNceCommonEntity {

    /**
     * No code here interprets this int, and it stays 0 until it is set.
     */
    private int type;
    private String tip_target;
    private String tip_finish;
    private String video;
    private List<DatasBean> datas;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTip_target() {
        return tip_target;
    }

    public void setTip_target(String tip_target) {
        this.tip_target = tip_target;
    }

    public String getTip_finish() {
        return tip_finish;
    }

    public void setTip_finish(String tip_finish) {
        this.tip_finish = tip_finish;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change made through it alters this
     * object.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it can be created without an outer instance. Unlike CourseCommonNceEntity
     * it is not Parcelable, so passing an entry through a parcel means copying its fields into
     * that class, and the test list has no counterpart there.
     */
    public static class DatasBean {

        private String word;
        private String phone;
        private String yinbiao;
        private String tip_start;
        private String tip_end;
        private String explain;
        private String word_audio;
        private String word_image;
        private String sentence_cn;
        private String sentence_audio;
        /**
         * Per-entry TestBean list, which is null unless setTest is called.
         */
        private List<TestBean> test;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getYinbiao() {
            return yinbiao;
        }

        public void setYinbiao(String yinbiao) {
            this.yinbiao = yinbiao;
        }

        public String getTip_start() {
            return tip_start;
        }

        public void setTip_start(String tip_start) {
            this.tip_start = tip_start;
        }

        public String getTip_end() {
            return tip_end;
        }

        public void setTip_end(String tip_end) {
            this.tip_end = tip_end;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getWord_audio() {
            return word_audio;
        }

        public void setWord_audio(String word_audio) {
            this.word_audio = word_audio;
        }

        public String getWord_image() {
            return word_image;
        }

        public void setWord_image(String word_image) {
            this.word_image = word_image;
        }

        public String getSentence_cn() {
            return sentence_cn;
        }

        public void setSentence_cn(String sentence_cn) {
            this.sentence_cn = sentence_cn;
        }

        public String getSentence_audio() {
            return sentence_audio;
        }

        public void setSentence_audio(String sentence_audio) {
            this.sentence_audio = sentence_audio;
        }

        public List<TestBean> getTest() {
            return test;
        }

        public void setTest(List<TestBean> test) {
            this.test = test;
        }
    }
}
