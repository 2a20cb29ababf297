/*
 * A saved entry holding English and Chinese text, a word-or-sentence flag, a long update time, a
 * date string, a pronunciation and a delete mark. It is Parcelable, so writeToParcel and the
 * Parcel constructor have to use the same field order: en, cn, isWord, updata_time, date, prun,
 * isDelete.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleWordEntity implements Parcelable {
    private String en;
    private String cn;
    private boolean isWord;//是不是单词，句子得另做操作
    private long updata_time;//时间 到天
    private String date;//时间 到天
    private String prun;
    private boolean isDelete = false;//是否需要删除

    public boolean isWord() {
        return isWord;
    }

    public void setIsWord(boolean word) {
        isWord = word;
    }

    public long getUpdata_time() {
        return updata_time;
    }

    public void setUpdata_time(long updata_time) {
        this.updata_time = updata_time;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    /**
     * getData and setData read and write the date field; there is no separate data field.
     */
    public String getData() {
        return date;
    }

    public void setData(String data) {
        this.date = data;
    }

    public String getPrun() {
        return prun;
    }

    public void setPrun(String prun) {
        this.prun = prun;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    @Override
    public String toString() {
        return "SimpleWordEntity{" +
                "en='" + en + '\'' +
                ", cn='" + cn + '\'' +
                ", isWord=" + isWord +
                ", updata_time=" + updata_time +
                ", date='" + date + '\'' +
                ", prun='" + prun + '\'' +
                ", isDelete=" + isDelete +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence has to be copied in the Parcel constructor, or every later
        // field is read from the wrong bytes. Booleans are sent as 1 or 0 bytes and the long goes
        // out whole.
        dest.writeString(this.en);
        dest.writeString(this.cn);
        dest.writeByte(this.isWord ? (byte) 1 : (byte) 0);
        dest.writeLong(this.updata_time);
        dest.writeString(this.date);
        dest.writeString(this.prun);
        dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
    }

    public SimpleWordEntity() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, and any nonzero byte becomes
     * true.
     */
    protected SimpleWordEntity(Parcel in) {
        this.en = in.readString();
        this.cn = in.readString();
        this.isWord = in.readByte() != 0;
        this.updata_time = in.readLong();
        this.date = in.readString();
        this.prun = in.readString();
        this.isDelete = in.readByte() != 0;
    }

    /**
     * Android calls this to rebuild a parcelled entity, or to allocate an array whose slots all
     * start as null.
     */
    public static final Creator<SimpleWordEntity> CREATOR = new Creator<SimpleWordEntity>() {
        @Override
        public SimpleWordEntity createFromParcel(Parcel source) {
            return new SimpleWordEntity(source);
        }

        @Override
        public SimpleWordEntity[] newArray(int size) {
            return new SimpleWordEntity[size];
        }
    };
}
