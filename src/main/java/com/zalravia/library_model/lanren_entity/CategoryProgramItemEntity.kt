/*
 * Models a paged response of program sections together with the section entries themselves. Per
 * its field notes, the wrapper's end flag tells whether more data remains, and needReplace tells
 * whether datas replaces the current list or is appended to it. Each DatasBean is both
 * Serializable and Parcelable for passing between components, and it is a MultiItemEntity whose
 * view type comes from content_type. Parcel reading and writing share one fixed field order, and
 * several fields are left out of it.
 */
package com.zalravia.library_model.lanren_entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.library_model.enums.ProgramItemType
import java.io.Serializable

class CategoryProgramItemEntity {
    var message: String? = "" //返回的信息
    var status: Int = 0
    var end =false//是否还有数据
    var needReplace:Boolean = false//是否需要更新数据 false 追加数据 true：更新数据
    /**
     * Starts as an empty list, but the type still allows null, so readers need a null check.
     */
    var datas: ArrayList<DatasBean>? = ArrayList()


    /**
     * Java serialization carries every field, but parcelling carries only the fields that both the
     * Parcel constructor and writeToParcel handle.
     */
    class DatasBean() : Serializable, Parcelable, MultiItemEntity {
        var id :String? = ""//分集的唯一码
        var filename: String? = ""//文件在本地的存储
        var subcategory: String? = ""//	显示内容（如 第一章 贫民区）
        var order_no: Int = 0//	排序号
        // -1 is the unset value for both of these times, unlike the 0 default of file_create_time.
        var update_time :Long= -1//	更新时间
        var update_date :Long=-1  //已更新到今天的时间

        var prefix:String?=""//	资源网址前缀 http:
        var lrc:String? = ""//	歌词文档路径
        var mp3: String? = ""//	资源路径
        var title: String? = ""//	对应资源小节名称，如 第一章
        var icon_url: String? = ""//	图片地址
        var description :String? = ""
        var duration :Int = 0
        var size :Int = 0// 文件大小
        var section_no :Int = 0// 段落号
        var type :Int = 0
        var program_title: String? = ""// 课件标题
        var collectFlag :Int = 0//	是否收藏
        var isDownloaded :Boolean = false//	是否已下载到本地
        var isDownloading :Boolean = false//	是否正在下载
        var isSelected :Boolean? = false//	是否已选中
        var progress:Int = 0
        var file_create_time: Long = 0//	文件开始下载至本地时间
        var history_create_time: Long = 0
        var need_pay: Int = 0//是否需要付费
        var is_download: Int? = null// 是否允许下载：0 仅限vip；服务端未给出时为 null
        var content_type: String? = ""
        var route_url: String? = ""//studio://和std用来自行跳转的
        var locked_flag: Int? = 0//是否付费：0或本表无此字段：无需付费； 1：需付费
        var program_type:Int = Type_None
        var lrc_md5: String? = ""//	lrc文件的md5值
        var isLastListen: Boolean = false//	是否是最后一次听的   显示在播放器页面的专辑栏目
        var explain_ali: String? = ""//音频地址
        var explain_ali2: String? = ""//视频地址
        var programSubTitle:String?=""//单节信息标题
        var programRouteUrl:String?=""//点击单节增加跳转，目前跳转至课件详情
        var isUgc:Boolean? =false//是否是UGC
        var isFromRecommend:Boolean? =false//是否是从单节推荐获取
        // Reads values back in exactly the order writeToParcel wrote them. update_date,
        // is_download, content_type, route_url, locked_flag, program_type, isUgc and
        // isFromRecommend are not parcelled, so they keep their defaults here. content_type is
        // then "" and getItemType resolves from an empty string.
        protected constructor(`in`: Parcel) : this() {
            id = `in`.readString()
            lrc = `in`.readString()
            mp3 = `in`.readString()
            title = `in`.readString()
            icon_url = `in`.readString()
            prefix = `in`.readString()
            program_title = `in`.readString()
            update_time = `in`.readLong()
            order_no = `in`.readInt()
            collectFlag = `in`.readInt()
            description = `in`.readString()
            size = `in`.readInt()
            duration = `in`.readInt()
            section_no = `in`.readInt()
            type = `in`.readInt()
            filename = `in`.readString()
            subcategory = `in`.readString()
            isDownloaded = `in`.readByte().toInt() != 0
            isDownloading = `in`.readByte().toInt() != 0
            progress = `in`.readInt()
            // isSelected always comes back non-null, even though the field allows null.
            isSelected = `in`.readByte().toInt() != 0
            file_create_time = `in`.readLong()
            history_create_time = `in`.readLong()
            need_pay = `in`.readInt()
            lrc_md5 = `in`.readString()
            isLastListen = `in`.readByte().toInt() != 0
            explain_ali = `in`.readString()
            explain_ali2 = `in`.readString()
            programSubTitle = `in`.readString()
            programRouteUrl = `in`.readString()
        }

        // A null content_type becomes an empty string before the ProgramItemType lookup, so the
        // lookup always receives a string.
        override fun getItemType(): Int {
            return ProgramItemType.getProgramItemType(content_type ?: "").type
        }
        // The write order must match the Parcel constructor field by field, so a new parcelled
        // field must go at the same place in both.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(lrc)
            dest.writeString(mp3)
            dest.writeString(title)
            dest.writeString(icon_url)
            dest.writeString(prefix)
            dest.writeString(program_title)
            dest.writeLong(update_time)
            dest.writeInt(order_no)
            dest.writeInt(collectFlag)
            dest.writeString(description)
            dest.writeInt(size)
            dest.writeInt(duration)
            dest.writeInt(section_no)
            dest.writeInt(type)
            dest.writeString(filename)
            dest.writeString(subcategory)
            // Booleans are written as one byte, 1 or 0, and any nonzero byte reads back as true.
            dest.writeByte((if (isDownloaded) 1 else 0).toByte())
            dest.writeByte((if (isDownloading) 1 else 0).toByte())
            dest.writeInt(progress)
            // isSelected must be non-null at write time, because the !! throws
            // NullPointerException when it is null.
            dest.writeByte((if (isSelected!!) 1 else 0).toByte())
            dest.writeLong(file_create_time)
            dest.writeLong(history_create_time)
            dest.writeInt(need_pay)
            dest.writeString(lrc_md5)
            dest.writeByte((if (isLastListen) 1 else 0).toByte())
            dest.writeString(explain_ali)
            dest.writeString(explain_ali2)
            dest.writeString(programSubTitle)
            dest.writeString(programRouteUrl)
        }

        // Returns 0 because the bean holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            const val Type_None = 0
            const val Type_CE = 1//ios播放
            const val Type_E = 2//跳转
            @JvmField
            val CREATOR: Parcelable.Creator<DatasBean> = object : Parcelable.Creator<DatasBean> {
                override fun createFromParcel(source: Parcel): DatasBean {
                    return DatasBean(source)
                }

                override fun newArray(size: Int): Array<DatasBean?> {
                    return arrayOfNulls(size)
                }
            }
            /**
             * These are String constants, unlike the Int Type_ codes above, which share
             * program_type's Int type.
             */
            const val ProgramItemType_PROGRAMITEM = "PROGRAMITEM"
            const val ProgramItemType_AD = "AD"
        }
    }
}
