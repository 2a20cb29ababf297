/*
 * One course item that Android can pass between components as a Parcelable. The int type says
 * which of the word, sentence, scene, NCE or test payloads a screen should read, and next to the
 * payloads sit media strings and navigation and playback flags. Callers fill the item through the
 * setters. writeToParcel and the Parcel constructor write and read every field in one fixed order,
 * and CREATOR is what the framework calls to rebuild the item from a Parcel.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseTypeEntity implements Parcelable {
    /**
     * These negative codes lie outside every positive group below, so they never collide with a
     * Type_*, Type_Gson_* or Type_Nce_* code.
     */
    public static final int Type_Nce_Target = -1;
    public static final int Type_Nce_Notice = -2;

    /**
     * These values overlap the Type_Gson_* group, for example 1 is both Type_Test and
     * Type_Gson_Sentence, so a type value only has meaning against the group the caller knows it
     * came from.
     */
    public static final int Type_Test = 1;
    public static final int Type_Word = 2;
    public static final int Type_Sentence = 3;
    public static final int Type_Scene = 4;

    /**
     * Type_Gson_* codes run from 0 to 6, and the Type_Nce_* codes below start at 10, so those two
     * groups never share a value.
     */
    public static final int Type_Gson_Word = 0;
    public static final int Type_Gson_Sentence = 1;
    public static final int Type_Gson_Scene = 2;
    public static final int Type_Gson_Nce_Word_1 = 3;
    public static final int Type_Gson_Nce_Reading = 4;
    public static final int Type_Gson_Nce_Word_2 = 5;
    public static final int Type_Gson_Nce_Grammer = 6;

    public static final int Type_Nce_Word_1 = 10;
    public static final int Type_Nce_Word_2 = 11;
    public static final int Type_Nce_Grammer = 12;
    public static final int Type_Nce_Read_Media = 13;
    public static final int Type_Nce_Read_Sentence = 14;

    private String tip_target;
    private String video;
    private String baseUrl;
    /**
     * Holds one of the Type_* constants, but nothing here links it to which payload field is
     * actually set.
     */
    private int type;
    private CourseCommonWordEntity word;
    private CourseCommonSentenceEntity sentence;
    private CourseCommonSceneEntity scene;
    private CourseCommonNceEntity nceEntity;
    private TestBean test;
    /**
     * All flags default to false and are parcelled as single bytes after the payloads.
     */
    private boolean isEnd = false;
    private boolean isHasNext = false;
    private boolean isHasLast = false;
    private boolean isActivePlay = false, isActiveRecord = false;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public CourseCommonWordEntity getWord() {
        return word;
    }

    public void setWord(CourseCommonWordEntity word) {
        this.word = word;
    }

    public CourseCommonSentenceEntity getSentence() {
        return sentence;
    }

    public void setSentence(CourseCommonSentenceEntity sentence) {
        this.sentence = sentence;
    }

    public CourseCommonSceneEntity getScene() {
        return scene;
    }

    public void setScene(CourseCommonSceneEntity scene) {
        this.scene = scene;
    }

    public TestBean getTest() {
        return test;
    }

    public void setTest(TestBean test) {
        this.test = test;
    }

    public boolean isHasNext() {
        return isHasNext;
    }

    public void setHasNext(boolean hasNext) {
        isHasNext = hasNext;
    }

    public boolean isHasLast() {
        return isHasLast;
    }

    public void setHasLast(boolean hasLast) {
        isHasLast = hasLast;
    }

    public boolean isActivePlay() {
        return isActivePlay;
    }

    public void setActivePlay(boolean activePlay) {
        isActivePlay = activePlay;
    }

    public boolean isActiveRecord() {
        return isActiveRecord;
    }

    public void setActiveRecord(boolean activeRecord) {
        isActiveRecord = activeRecord;
    }

    public CourseCommonNceEntity getNceEntity() {
        return nceEntity;
    }

    public void setNceEntity(CourseCommonNceEntity nceEntity) {
        this.nceEntity = nceEntity;
    }

    public String getTip_target() {
        return tip_target;
    }

    public void setTip_target(String tip_target) {
        this.tip_target = tip_target;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The Parcel constructor reads the same fields in the
        // same sequence, so a field added, removed or moved on one side only makes every later
        // field read from the wrong bytes.
        dest.writeString(this.tip_target);
        dest.writeString(this.video);
        dest.writeString(this.baseUrl);
        dest.writeInt(this.type);
        // writeParcelable writes a null marker for an unset payload, so a payload that is null
        // here comes back as null on the other side.
        dest.writeParcelable(this.word, flags);
        dest.writeParcelable(this.sentence, flags);
        dest.writeParcelable(this.scene, flags);
        dest.writeParcelable(this.nceEntity, flags);
        dest.writeParcelable(this.test, flags);
        // Each boolean goes out as a byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHasNext ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHasLast ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActivePlay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActiveRecord ? (byte) 1 : (byte) 0);
    }

    public CourseTypeEntity() {
    }

    /**
     * Rebuilds an item in exactly the order writeToParcel used. The flags are first reset to false
     * and then overwritten from the parcel.
     */
    protected CourseTypeEntity(Parcel in) {
        boolean defaultRecord = false;
        this.isEnd = false;
        this.isHasNext = false;
        this.isHasLast = false;
        this.isActivePlay = false;
        this.isActiveRecord = false;
        this.tip_target = in.readString();
        this.video = in.readString();
        this.baseUrl = in.readString();
        this.type = in.readInt();
        // Each payload is read with its own class's loader so the Parcel can create the nested
        // Parcelable; a null written earlier comes back as null.
        this.word = in.readParcelable(CourseCommonWordEntity.class.getClassLoader());
        this.sentence = in.readParcelable(CourseCommonSentenceEntity.class.getClassLoader());
        this.scene = in.readParcelable(CourseCommonSceneEntity.class.getClassLoader());
        this.nceEntity = in.readParcelable(CourseCommonNceEntity.class.getClassLoader());
        this.test = in.readParcelable(TestBean.class.getClassLoader());
        this.isEnd = in.readByte() != 0;
        this.isHasNext = in.readByte() != 0;
        this.isHasLast = in.readByte() != 0;
        this.isActivePlay = in.readByte() != 0;
        // activeRecord stays false unless the fifth flag byte, written from isActiveRecord, is
        // nonzero.
        boolean activeRecord = defaultRecord;
        if (in.readByte() != 0) {
            activeRecord = true;
        }
        this.isActiveRecord = activeRecord;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild parcelled instances; newArray
     * only allocates an array, leaving every slot null.
     */
    public static final Creator<CourseTypeEntity> CREATOR = new Creator<CourseTypeEntity>() {
        @Override
        public CourseTypeEntity createFromParcel(Parcel source) {
            return new CourseTypeEntity(source);
        }

        @Override
        public CourseTypeEntity[] newArray(int size) {
            return new CourseTypeEntity[size];
        }
    };
}
