package com.zalravia.universal.others.flipped.bean

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * One image of a preview gallery: its url and the on-screen bounds of its thumbnail, from which
 * the preview opens.
 */
class ImagePerViewBean(var url: String? = "") : Parcelable {

    private var mBounds: Rect? = null

    constructor(parcel: Parcel) : this(parcel.readString()) {
        mBounds = parcel.readParcelable(Rect::class.java.classLoader)
    }

    fun getBounds(): Rect? = mBounds

    fun setBounds(bounds: Rect?) {
        mBounds = bounds
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(mBounds, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImagePerViewBean> {
        override fun createFromParcel(parcel: Parcel): ImagePerViewBean = ImagePerViewBean(parcel)
        override fun newArray(size: Int): Array<ImagePerViewBean?> = arrayOfNulls(size)
    }
}
