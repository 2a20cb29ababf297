/*
 * Carries two strings and a show flag, and can pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * the same order.
 */
package com.zalravia.library_model.iap_entitiy;

import android.os.Parcel;
import android.os.Parcelable;

public class CompareTestEntity implements Parcelable {
    private String str_top;
    private String str_bottom;
    private boolean isShow;

    public String getStr_top() {
        return str_top;
    }

    public void setStr_top(String str_top) {
        this.str_top = str_top;
    }

    public String getStr_bottom() {
        return str_bottom;
    }

    public void setStr_bottom(String str_bottom) {
        this.str_bottom = str_bottom;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.str_top);
        dest.writeString(this.str_bottom);
        // The boolean is written as byte 1 or 0, and the reader maps any nonzero byte back to
        // true.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    public CompareTestEntity() {
    }

    /**
     * Reads must match the write order exactly (str_top, str_bottom, then the flag), or fields
     * come back swapped or shifted.
     */
    protected CompareTestEntity(Parcel in) {
        this.str_top = in.readString();
        this.str_bottom = in.readString();
        this.isShow = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<CompareTestEntity> CREATOR = new Creator<CompareTestEntity>() {
        @Override
        public CompareTestEntity createFromParcel(Parcel source) {
            return new CompareTestEntity(source);
        }

        @Override
        public CompareTestEntity[] newArray(int size) {
            return new CompareTestEntity[size];
        }
    };
}
