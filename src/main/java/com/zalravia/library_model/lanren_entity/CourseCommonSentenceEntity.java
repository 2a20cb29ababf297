/*
 * Parcelable holder of five strings for one sentence item: sentence, explain, sentence_audio,
 * sentence_image and Tips. It has the same fields as CourseGsonSentenceEntity.DatasBean except
 * sentence_cn and the test list, so neither of those is kept when an entry is copied into this
 * class. The accessors only read or write a field.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseCommonSentenceEntity implements Parcelable {

    private String sentence;
    private String explain;
    private String sentence_audio;
    private String sentence_image;
    /**
     * Unlike the other fields, this name starts with a capital T, so in setTips the lower-case
     * parameter does not shadow it and the assignment needs no this prefix.
     */
    private String Tips;

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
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

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CourseCommonSentenceEntity() {
    }

    /**
     * The order here (sentence, explain, audio, image, Tips) is the contract that the parcel
     * constructor reads back; changing one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sentence);
        dest.writeString(this.explain);
        dest.writeString(this.sentence_audio);
        dest.writeString(this.sentence_image);
        dest.writeString(this.Tips);
    }

    protected CourseCommonSentenceEntity(Parcel in) {
        this.sentence = in.readString();
        this.explain = in.readString();
        this.sentence_audio = in.readString();
        this.sentence_image = in.readString();
        this.Tips = in.readString();
    }

    public static final Creator<CourseCommonSentenceEntity> CREATOR = new Creator<CourseCommonSentenceEntity>() {
        @Override
        public CourseCommonSentenceEntity createFromParcel(Parcel source) {
            return new CourseCommonSentenceEntity(source);
        }

        @Override
        public CourseCommonSentenceEntity[] newArray(int size) {
            return new CourseCommonSentenceEntity[size];
        }
    };
}
