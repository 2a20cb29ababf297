/*
 * Models one practice word for a multi-type list. It holds the word text, audio, a recording and
 * its result, and an observable status.
 */
package com.zalravia.library_model.bean

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.File

class SysPracticeBean : MultiItemEntity {
    var teacherImgUrl :String?  = ""
    var wordAudio: String? = ""
    /**
     * The getter removes every '#', so "#ni#hao" reads as "nihao", while the stored value keeps
     * them.
     */
    var wordCn: String? = ""
        get() = field?.replace("#", "")
    var wordPh: String? = ""
        get() = field?.replace("#", "")
    var isSelecte: Boolean? = false
    var wordEn: String? = ""
        get() = field?.replace("#", "")
    override fun getItemType(): Int {
        // True gives type 1. False or null give type 0, so the list picks its layout by selection.
        return if(this.isSelecte == true) 1 else 0
    }
    //录音文件用于上传
    var dubFile : File? = null
    //录音文件返回的结果
    var dubResult: SentenceResult? = null
    //是否显示VIP图标
    var showVipLock :Boolean? = false
    //状态
    var status :MutableLiveData<Int> = MutableLiveData()

    var time_start : String? = null
    var time_end : String? = null

}
