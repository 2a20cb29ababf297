/*
 * Models a list response with a status, a message and nullable DatasBean items, all printed by
 * toString. DatasBean is Parcelable: its constructor reads fields in the same order writeToParcel
 * writes them, and CREATOR builds instances from a Parcel. Its id, url and icon_url getters fall
 * back to radioNo, streamUrl and imgUrl when the stored value is null or empty.
 */
package com.zalravia.library_model.lanren_entity

import android.os.Parcel
import android.os.Parcelable

class FmEntity {
    var status = 0
    var message: String? = null
    override fun toString(): String {
        return "FmEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", datas=" + datas +
                '}'
    }

    var datas: List<DatasBean>? = null

    class DatasBean : Parcelable {

        /**
         * Returns radioNo whenever the stored value is null or empty, so setting id to empty does
         * not hide radioNo.
         */
        var id: String? = null
            get() = if(field.isNullOrEmpty()){
                radioNo
            } else{
                field
            }
        var imgUrl: String? = ""
        var radioNo: String? = ""
        var streamUrl: String? = ""
        var collectFlag: Int? = 0
        var title: String? = null
        var description: String? = null
        /**
         * Same fallback as id, using streamUrl.
         */
        var url: String? = null
            get() = if(field.isNullOrEmpty()){
                streamUrl
            } else{
                field
            }
        var url_backup: String? = null
        var icon_url: String? = null
            get() = if(field.isNullOrEmpty()){
                imgUrl
            } else{
                field
            }
        //是否被选中
        var isSelect = false

        override fun toString(): String {
            return "DatasBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", url='" + url + '\'' +
                    ", url_backup='" + url_backup + '\'' +
                    ", icon_url='" + icon_url + '\'' +
                    ", isSelect=" + isSelect +
                    '}'
        }

        /**
         * The field order here must match writeToParcel exactly, because Parcel values are
         * positional and a mismatch shifts every later field.
         */
        protected constructor(`in`: Parcel) {
            id = `in`.readString()
            imgUrl = `in`.readString()
            radioNo = `in`.readString()
            streamUrl = `in`.readString()
            // A null collectFlag was written as 0, so it always reads back as 0, never null.
            collectFlag = `in`.readInt()
            title = `in`.readString()
            description = `in`.readString()
            url = `in`.readString()
            url_backup = `in`.readString()
            icon_url = `in`.readString()
            isSelect = `in`.readByte().toInt() != 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // id, url and icon_url are written through their getters, so fallback values arrive as
            // real stored values on the receiving side.
            dest.writeString(id)
            dest.writeString(imgUrl)
            dest.writeString(radioNo)
            dest.writeString(streamUrl)
            dest.writeInt(collectFlag ?: 0)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(url)
            dest.writeString(url_backup)
            dest.writeString(icon_url)
            // The boolean goes as a byte: 1 for selected, 0 otherwise.
            dest.writeByte((if (isSelect) 1 else 0).toByte())
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DatasBean> {
            override fun createFromParcel(`in`: Parcel): DatasBean {
                return DatasBean(`in`)
            }

            override fun newArray(size: Int): Array<DatasBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
