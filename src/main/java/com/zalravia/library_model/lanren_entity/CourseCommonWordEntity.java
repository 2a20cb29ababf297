/*
 * Parcelable holder of four strings for one word item: word, explain, word_audio and word_image.
 * It has a subset of the CourseCommonNceEntity fields, without the phone, yinbiao, tip and
 * sentence values. Its only behaviour is the parcel round trip.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseCommonWordEntity implements Parcelable {

    private String word;
    private String explain;
    private String word_audio;
    private String word_image;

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


    @Override
    public int describeContents() {
        return 0;
    }

    public CourseCommonWordEntity() {
    }

    /**
     * Writes the strings in declaration order; the protected constructor reads them back in
     * exactly this order, because a Parcel stores values by position only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.explain);
        dest.writeString(this.word_audio);
        dest.writeString(this.word_image);
    }

    protected CourseCommonWordEntity(Parcel in) {
        this.word = in.readString();
        this.explain = in.readString();
        this.word_audio = in.readString();
        this.word_image = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so removing or renaming it
     * breaks reading this class back.
     */
    public static final Creator<CourseCommonWordEntity> CREATOR = new Creator<CourseCommonWordEntity>() {
        @Override
        public CourseCommonWordEntity createFromParcel(Parcel source) {
            return new CourseCommonWordEntity(source);
        }

        @Override
        public CourseCommonWordEntity[] newArray(int size) {
            return new CourseCommonWordEntity[size];
        }
    };
}
