/*
 * Holds the word list of a course unit behind plain getters and setters, with no status or message
 * field. Each DatasBean gives a word with its explanation, audio and image, plus an example
 * sentence with its translation, audio, image and a list of tests.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * The word part of a course unit (its JSON file): words with their sentence and tests.
 */
public class CourseGsonWordEntity {

    /**
     * Null until setDatas runs; the getter returns this same list, not a copy.
     */
    private java.util.List<DatasBean> datas;

    public java.util.List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(java.util.List<DatasBean> datas) {
        this.datas = datas;
    }

    /** One word. */
    public static class DatasBean {

        /**
         * Each String field here is null until its setter runs.
         */
        private String word;
        private String explain;
        private String word_audio;
        private String word_image;
        private String sentence;
        private String sentence_cn;
        private String sentence_audio;
        private String sentence_image;
        /**
         * Stored and returned by reference, and null until setTest runs.
         */
        private java.util.List<TestBean> test;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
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

        public String getSentence() {
            return sentence;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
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

        public String getSentence_image() {
            return sentence_image;
        }

        public void setSentence_image(String sentence_image) {
            this.sentence_image = sentence_image;
        }

        public java.util.List<TestBean> getTest() {
            return test;
        }

        public void setTest(java.util.List<TestBean> test) {
            this.test = test;
        }

    }
}
