/*
 * Models a category program listing response: a message, a status and a list of DatasBean items.
 * Each DatasBean is a program entry that a multi-type adapter can show, with getItemType choosing
 * its view type from content_type. DatasBean is also a Parcelable, so it can be passed between
 * Android components. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so the two must change together. The companion's CREATOR is what the platform calls
 * to rebuild a bean from a parcel.
 */
package com.zalravia.library_model.lanren_entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.library_model.enums.ProgramContentType

class CategoryProgramContentEntity {
    var message: String? = null
    var status = 0
    var datas: List<DatasBean>? = null

    class DatasBean() : Parcelable, MultiItemEntity {
        var id: String? = null
        var prefix: String? = ""
        var count = 0
        var download_count = 0
        var title: String? = null
        var description: String? = null
        var icon_img: String? = null
        var banner_img: String? = null
        var retect_img: String? = null
        var square_img: String? = null// 正方形图片
        var updateTime: Long = 0
        var suitable: String? = null
        var count_category: List<String>? = null
        var timestamp: Long = 0
        var data: String? = null
        var isChecked: Boolean? = false
        var type = 0
        var ad_url: String? = null
        var isAd = false
        var isIPA = false
        var content_type = 0
        var route_url: String? = null

        var collectFlag: Int? = 0//是否收藏 1：收藏 0：未收藏
        var labelList: List<String>? = null//标签
        var update_date: Long = 0//上次有资源更新的日期
        var subscribeFlag: Int? = 0//是否订阅


        var jp_flag  = 0//是否是首捐项目。1：首捐。0或其他值，不是首捐。
        var banner_large_img: String? = null
        var program_level: String? = null//A,B,T

        var userRouter: String? = ""//用户的跳转地址，如果不为空不执行平台跳转
       /**
        * Rebuilds a bean by reading values in the same order and with the same types that
        * writeToParcel wrote them, since reading one out of order would shift every later value.
        * isChecked and every field declared after isIPA are not read, so they keep their declared
        * defaults; for example, content_type stays 0 and getItemType resolves from that.
        */
       protected constructor(parcel: Parcel) : this() {
            this.id = parcel.readString()
            this.prefix = parcel.readString()
            this.count = parcel.readInt()
            this.download_count = parcel.readInt()
            this.title = parcel.readString()
            this.description = parcel.readString()
            this.icon_img = parcel.readString()
            this.banner_img = parcel.readString()
            this.retect_img = parcel.readString()
            this.square_img = parcel.readString()
            this.updateTime = parcel.readLong()
            this.suitable = parcel.readString()
            // writeStringList and createStringArrayList pair up, so a null count_category comes
            // back as null and an empty list comes back empty.
            this.count_category = parcel.createStringArrayList()
            this.timestamp = parcel.readLong()
            this.data = parcel.readString()
            this.type = parcel.readInt()
            this.ad_url = parcel.readString()
            // Booleans cross the parcel as a single byte, and any nonzero byte reads back as true.
            this.isAd = parcel.readByte() != 0.toByte()
            this.isIPA = parcel.readByte() != 0.toByte()
        }

        /**
         * Lists only some of the fields for logging; square_img, type, the ad fields and
         * everything declared after isIPA are left out.
         */
        override fun toString(): String {
            return "DatasBean{" +
                    "id='" + id + '\''.toString() +
                    ", prefix='" + prefix + '\''.toString() +
                    ", count=" + count +
                    ", download_count=" + download_count +
                    ", title='" + title + '\''.toString() +
                    ", description='" + description + '\''.toString() +
                    ", icon_img='" + icon_img + '\''.toString() +
                    ", banner_img='" + banner_img + '\''.toString() +
                    ", updateTime=" + updateTime +
                    ", suitable=" + suitable +
                    ", count_category=" + count_category +
                    ", timestamp=" + timestamp +
                    ", data='" + data + '\''.toString() +
                    ", retect_img='" + retect_img + '\''.toString() +
                    '}'.toString()
        }

        /**
         * Returns 0 because the bean holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This write order is the contract the Parcel constructor reads back, so a new parcelled
         * field must go at the same position in both places.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.id)
            dest.writeString(this.prefix)
            dest.writeInt(this.count)
            dest.writeInt(this.download_count)
            dest.writeString(this.title)
            dest.writeString(this.description)
            dest.writeString(this.icon_img)
            dest.writeString(this.banner_img)
            dest.writeString(this.retect_img)
            dest.writeString(this.square_img)
            dest.writeLong(this.updateTime)
            dest.writeString(this.suitable)
            dest.writeStringList(this.count_category)
            dest.writeLong(this.timestamp)
            dest.writeString(this.data)
            dest.writeInt(this.type)
            dest.writeString(this.ad_url)
            dest.writeByte((if (this.isAd) 1 else 0).toByte())
            dest.writeByte((if (this.isIPA) 1 else 0).toByte())

        }

        /**
         * The adapter's view type comes from ProgramContentType, looked up with the raw
         * content_type number rather than with type.
         */
        override fun getItemType(): Int {
            return ProgramContentType.getProgramContentType(content_type).type
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DatasBean> = object : Parcelable.Creator<DatasBean> {
                override fun createFromParcel(source: Parcel): DatasBean {
                    return DatasBean(source)
                }

                // The platform fills the slots after they start out as null.
                override fun newArray(size: Int): Array<DatasBean?> {
                    return arrayOfNulls(size)
                }
            }
            const val Type_Normal = 0
            const val Type_Media = 1
            const val Type_ROUTE = 7        //路由
            const val Type_Drawable = 10
            const val Type_Webview = 20
            /**
             * Each VIP code is its base code plus 100: Normal 0 becomes 100, Media 1 becomes 101,
             * Drawable 10 becomes 110 and Webview 20 becomes 120.
             */
            const val Type_Media_Vip = 101
            const val Type_Normal_Vip = 100
            const val Type_Drawable_Vip = 110
            const val Type_Webview_Vip = 120
            const val Type_Web_Inside = -1 // 站內跳轉
            const val Type_Web_Outside = -2 // 站外跳轉
            const val Type_OFFLINE = -99 // 断网
            const val Type_All_ADV = -30 // 全端廣告
        }
    }

}
