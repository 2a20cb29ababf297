/*
 * Parcelable holder of ten nullable strings: word, phone, yinbiao, the two tip texts, explain, the
 * word audio and image values, and the sentence_cn and sentence_audio pair. Its field set matches
 * CourseGsonNceCommonEntity.DatasBean apart from that class's test list, so one such entry can be
 * carried through a parcel in this form. The accessors only read or write fields; all behaviour
 * lies in the parcel pair, which must agree on order.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseCommonNceEntity implements Parcelable {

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


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public CourseCommonNceEntity() {
    }

    /**
     * Writes the ten strings in declaration order, and the protected constructor below must read
     * them back in the same sequence. A Parcel keeps no field names, so a swap would silently put
     * one field's value, such as tip_end, into another, such as tip_start.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.phone);
        dest.writeString(this.yinbiao);
        dest.writeString(this.tip_start);
        dest.writeString(this.tip_end);
        dest.writeString(this.explain);
        dest.writeString(this.word_audio);
        dest.writeString(this.word_image);
        dest.writeString(this.sentence_cn);
        dest.writeString(this.sentence_audio);
    }

    /**
     * Reads the strings by position in the order writeToParcel wrote them; writeString and
     * readString keep null, so unset fields are still null after the round trip.
     */
    protected CourseCommonNceEntity(Parcel in) {
        this.word = in.readString();
        this.phone = in.readString();
        this.yinbiao = in.readString();
        this.tip_start = in.readString();
        this.tip_end = in.readString();
        this.explain = in.readString();
        this.word_audio = in.readString();
        this.word_image = in.readString();
        this.sentence_cn = in.readString();
        this.sentence_audio = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<CourseCommonNceEntity> CREATOR = new Creator<CourseCommonNceEntity>() {
        @Override
        public CourseCommonNceEntity createFromParcel(Parcel source) {
            return new CourseCommonNceEntity(source);
        }

        @Override
        public CourseCommonNceEntity[] newArray(int size) {
            return new CourseCommonNceEntity[size];
        }
    };
}
