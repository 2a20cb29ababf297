/*
 * Holds one tab record of a title, a key string and a count, and can be sent through an Android
 * Parcel. writeToParcel writes title, subcategory and num in that order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.zalravia.library_model.lanren_entity;

import android.os.Parcelable;

/**
 * One subcategory tab of a program ("title|subcategory|num" in count_category): its title,
 * key and number of items. Passed to the download page as a Parcelable.
 */
public class ProgramItemSubcategoryEntity implements Parcelable {

    private String title;
    private String subcategory;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ProgramItemSubcategoryEntity() {
    }

    /**
     * Must mirror writeToParcel exactly; reading num before the two strings would misread every
     * field.
     */
    protected ProgramItemSubcategoryEntity(android.os.Parcel in) {
        title = in.readString();
        subcategory = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subcategory);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this public static CREATOR field to rebuild the object, and newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ProgramItemSubcategoryEntity> CREATOR = new Creator<ProgramItemSubcategoryEntity>() {
        @Override
        public ProgramItemSubcategoryEntity createFromParcel(android.os.Parcel in) {
            return new ProgramItemSubcategoryEntity(in);
        }

        @Override
        public ProgramItemSubcategoryEntity[] newArray(int size) {
            return new ProgramItemSubcategoryEntity[size];
        }
    };
}
