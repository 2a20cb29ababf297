/*
 * Parcelable record of one cached item: a long time, a size string, an int count and a nested
 * CategoryProgramContentEntity.DatasBean program. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them (long, string, nested parcelable, int), so any field
 * that is added or moved must be changed in both places together.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheEntity implements Parcelable {

    private long time;
    private String size;
    private CategoryProgramContentEntity.DatasBean programe;
    private int count;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public CategoryProgramContentEntity.DatasBean getPrograme() {
        return programe;
    }

    public void setPrograme(CategoryProgramContentEntity.DatasBean programe) {
        this.programe = programe;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.time);
        dest.writeString(this.size);
        // writeParcelable stores the nested object's class name before its data, which is why the
        // reading side must supply that class's loader; a null program is written as null and
        // reads back as null.
        dest.writeParcelable(this.programe, flags);
        dest.writeInt(this.count);
    }

    public CacheEntity() {
    }

    protected CacheEntity(Parcel in) {
        this.time = in.readLong();
        this.size = in.readString();
        this.programe = in.readParcelable(CategoryProgramContentEntity.DatasBean.class.getClassLoader());
        this.count = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding instances from a parcel.
     */
    public static final Creator<CacheEntity> CREATOR = new Creator<CacheEntity>() {
        @Override
        public CacheEntity createFromParcel(Parcel source) {
            return new CacheEntity(source);
        }

        @Override
        public CacheEntity[] newArray(int size) {
            return new CacheEntity[size];
        }
    };
}
