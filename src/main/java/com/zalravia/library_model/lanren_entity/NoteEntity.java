/*
 * Holds one looked-up selection: the text in word, UK and US pronunciations, additional notes and
 * a translation, plus isWord telling a single word apart from a longer selection. Every field is a
 * plain get/set with no checks, and toString lists the five string fields.
 */
package com.zalravia.library_model.lanren_entity;

public class NoteEntity {
    private String word;
    private String prun_uk;
    private String prun_us;
    private String additional;
    private String trans;
    /**
     * Only setisWord changes this flag; it is not worked out from the text in word.
     */
    private boolean isWord = true;//默认圈选的是单词

    public boolean isWord() {
        return isWord;
    }

    public void setisWord(boolean isWord) {
        this.isWord = isWord;
    }


    public String getPrun_us() {
        return prun_us;
    }

    public void setPrun_us(String prun_us) {
        this.prun_us = prun_us;
    }

    public String getPrun_uk() {
        return prun_uk;
    }

    public void setPrun_uk(String prun_uk) {
        this.prun_uk = prun_uk;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    @Override
    public String toString() {
        return "SeniorNoteEntity{" +
                "word='" + word + '\'' +
                ", prun_uk='" + prun_uk + '\'' +
                ", prun_us='" + prun_us + '\'' +
                ", additional='" + additional + '\'' +
                ", trans='" + trans + '\'' +
                '}';
    }

    public boolean isEmpty() {
        return false;
    }
}
