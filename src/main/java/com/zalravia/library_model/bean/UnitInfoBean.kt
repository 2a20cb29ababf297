/*
 * Holds one course unit's titles, numbers, pictures, score, flags and status as a Serializable
 * list entity. Its unitStatus doubles as the multi-item view type, so a multi-item adapter can
 * choose a layout per unit state.
 */
package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class UnitInfoBean : Serializable, MultiItemEntity {
    var courseTitle: String? = ""
    var unitLevel: String? = ""
    var unitResourceVersion: Int? = 0
    var courseType: Int? = 0//课程类型
    var freeFlag: Int? = 0//免费标志
    var wordsFlag: Int? = 0
    var courseNo: String? = ""
    var unitScore: Int? = 0  // 单元总分
    var unitTitle: String? = ""
    var unitNo: String? = ""
    var unitNum: Int? = 0
    var unitStatus: Int? = 0//当前unit 状态（0：待闯关，1：首次可做，2：复习可用，3：首次完成，4：复习完成）
    var unitCoverPic: String? = ""
    var unitDesc: String? = ""
    var unitLockReason: String? = ""
    var coursePic: String? = "" //课程单元图片
    var courseIntroduction: String? = "" //课程单元描述
    /**
     * Status values from -1 through 4 pass straight through as the item type. A null status falls
     * back to 0, and so does any value outside that range, such as 7.
     */
    override fun getItemType(): Int {
        return if (unitStatus in -1..4 && unitStatus != null) unitStatus!! else 0
    }
}
