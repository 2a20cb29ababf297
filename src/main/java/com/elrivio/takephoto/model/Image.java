/*
 * Carries one picker image between components as a Parcelable. The Parcel constructor reads id,
 * name, path and the selected flag in the same order that writeToParcel writes them. CREATOR lets
 * the platform rebuild single images and arrays.
 */
package com.elrivio.takephoto.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A MediaStore image row in the picker: its id, display name, file path and whether it is chosen.
 */
public class Image implements Parcelable {
    public long id;
    public String name;
    public String path;
    public boolean isSelected;

    public Image(long id, String name, String path, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
    }

    protected Image(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        // The flag travels as one byte, written as 1 for selected and 0 otherwise. Any non-zero
        // byte reads back as true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
