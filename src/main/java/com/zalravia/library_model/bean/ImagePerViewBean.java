/*
 * Gives the preview library an image url and the bounds of its thumbnail through IThumbViewInfo,
 * and carries both through a Parcel. writeToParcel writes the url and then the bounds. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so changing one side
 * without the other shifts the fields.
 */
package com.zalravia.library_model.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image of a preview gallery (posts, questions, notes): its url and the on-screen bounds of
 * its thumbnail, from which the zoomed preview opens.
 */
public class ImagePerViewBean implements IThumbViewInfo, Parcelable {

    private String url;
    /**
     * Null until setBounds runs; writeParcelable and readParcelable carry a null through
     * unchanged.
     */
    private Rect mBounds;

    public ImagePerViewBean(String url) {
        this.url = url;
    }

    protected ImagePerViewBean(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<ImagePerViewBean> CREATOR = new Creator<ImagePerViewBean>() {
        @Override
        public ImagePerViewBean createFromParcel(Parcel in) {
            return new ImagePerViewBean(in);
        }

        @Override
        public ImagePerViewBean[] newArray(int size) {
            return new ImagePerViewBean[size];
        }
    };
}
