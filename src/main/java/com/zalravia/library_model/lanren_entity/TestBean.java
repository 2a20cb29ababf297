/*
 * Holds one test question's content and its per-question state as plain fields with getters and
 * setters, and flattens them into an Android Parcel so the object can travel in an Intent or
 * Bundle. writeToParcel writes nineteen values in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always change
 * together. Span is left out of both, so a copy rebuilt from a Parcel has span null and its
 * coloured answer must be drawn again.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcelable;

/**
 * One question of a course test (the test arrays of the course JSON), with the state the test
 * pages keep on it: score, chosen positions and recorded paths. Passed between the test pages as
 * a Parcelable.
 */
public class TestBean implements Parcelable {

    private String type;
    private String question;
    private String word;
    private String text;
    private String str;
    private String image;
    private java.util.List<String> images;
    private String audio;
    private String explain_audio;
    /**
     * The four string lists may be null; the Parcel code keeps a null list null rather than
     * turning it into an empty one, so readers must test for null.
     */
    private java.util.List<String> answer;
    private java.util.List<String> option;
    private java.util.List<String> cn;
    private java.util.List<String> en;
    /**
     * These ints start at 0 on a new TestBean, so a question that was never scored or answered
     * reads 0 here.
     */
    private int score;
    private int position_self;
    private int position_trans;
    private String path_origin;
    private String path_own;
    private String result;
    /** The recognised answer drawn with its word colours; kept in memory only. */
    private transient CharSequence span;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public java.util.List<String> getImages() {
        return images;
    }

    public void setImages(java.util.List<String> images) {
        this.images = images;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getExplain_audio() {
        return explain_audio;
    }

    public void setExplain_audio(String explain_audio) {
        this.explain_audio = explain_audio;
    }

    public java.util.List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(java.util.List<String> answer) {
        this.answer = answer;
    }

    public java.util.List<String> getOption() {
        return option;
    }

    public void setOption(java.util.List<String> option) {
        this.option = option;
    }

    public java.util.List<String> getCn() {
        return cn;
    }

    public void setCn(java.util.List<String> cn) {
        this.cn = cn;
    }

    public java.util.List<String> getEn() {
        return en;
    }

    public void setEn(java.util.List<String> en) {
        this.en = en;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPosition_self() {
        return position_self;
    }

    public void setPosition_self(int position_self) {
        this.position_self = position_self;
    }

    public int getPosition_trans() {
        return position_trans;
    }

    public void setPosition_trans(int position_trans) {
        this.position_trans = position_trans;
    }

    public String getPath_origin() {
        return path_origin;
    }

    public void setPath_origin(String path_origin) {
        this.path_origin = path_origin;
    }

    public String getPath_own() {
        return path_own;
    }

    public void setPath_own(String path_own) {
        this.path_own = path_own;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Null on any TestBean rebuilt from a Parcel, since span is never written.
     */
    public CharSequence getSpan() {
        return span;
    }

    public void setSpan(CharSequence span) {
        this.span = span;
    }

    /**
     * Leaves every field null or 0; callers fill it through the setters.
     */
    public TestBean() {
    }

    /**
     * Must read exactly what writeToParcel wrote, field by field and type by type; one read out of
     * order shifts every value after it. It is protected, so outside code builds from a Parcel
     * through CREATOR.
     */
    protected TestBean(android.os.Parcel in) {
        type = in.readString();
        question = in.readString();
        word = in.readString();
        text = in.readString();
        str = in.readString();
        image = in.readString();
        // createStringArrayList gives back null when a null list was written, which keeps images
        // null rather than empty.
        images = in.createStringArrayList();
        audio = in.readString();
        explain_audio = in.readString();
        answer = in.createStringArrayList();
        option = in.createStringArrayList();
        cn = in.createStringArrayList();
        en = in.createStringArrayList();
        // The three ints come back in the order score, position_self, position_trans, matching the
        // three writeInt calls.
        score = in.readInt();
        position_self = in.readInt();
        position_trans = in.readInt();
        path_origin = in.readString();
        path_own = in.readString();
        result = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(question);
        dest.writeString(word);
        dest.writeString(text);
        dest.writeString(str);
        dest.writeString(image);
        // writeStringList also accepts a null list and marks it, so the matching
        // createStringArrayList returns null.
        dest.writeStringList(images);
        dest.writeString(audio);
        dest.writeString(explain_audio);
        dest.writeStringList(answer);
        dest.writeStringList(option);
        dest.writeStringList(cn);
        dest.writeStringList(en);
        dest.writeInt(score);
        dest.writeInt(position_self);
        dest.writeInt(position_trans);
        dest.writeString(path_origin);
        dest.writeString(path_own);
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        // 0 because the Parcel holds only strings, lists and ints, with no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field, named CREATOR, to rebuild a TestBean from a
     * Parcel.
     */
    public static final Creator<TestBean> CREATOR = new Creator<TestBean>() {
        @Override
        public TestBean createFromParcel(android.os.Parcel in) {
            return new TestBean(in);
        }

        @Override
        public TestBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new TestBean[size];
        }
    };
}
