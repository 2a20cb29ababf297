/*
 * Stateless helpers that read a member flag as true only when it equals 1, and map course type
 * codes to display labels.
 */
package com.zalravia.fanzhuan.util

import com.zalravia.library_model.bean.UserVipInfoDatas

object FlipAppUtil {

    /**
     * 判断是否为vip数据对象
     */
    fun isVip(vipDatas: UserVipInfoDatas): Boolean {
        val flippedVipFlag = vipDatas.flippedVipFlag
        return flippedVipFlag != null && 1 == flippedVipFlag
    }

    /**
     * 获取课程类型描述
     */
    fun getCourseTypeDesc(courseType: Int) : String{
        // Unlisted codes, such as 2 or 4, give an empty string.
        return when (courseType) {
            1 -> "主修课"
            3 -> "辅修课"
            5 -> "兴趣课"
            6 -> "直播课"
            else -> ""
        }
    }
}
