/*
 * Flat record for one item of the dubbing home list that carries the fields of every module kind
 * (精选, 圈子, 优秀作品), so one class serves all item layouts. The string itemType is the only field that
 * chooses the layout: getItemType converts it to an Int through
 * DubModuleItemType.getDubModuleItemType.
 */
package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.library_model.lanren_entity.MultiDelegateItemEntity

/**
 * @note 细分为子布局
 */
data class DubModuleMaterialData(
    var materialTitle: String,
    var materialLevel: Int,
    // JVM getter renamed so it does not clash with the Int-returning getItemType()
    @get:JvmName("getItemType_2")
    var itemType: String,

    // 精选
    var dubCount: Int,
    var materialLength: Int,
    var materialNo: String,
    var materialCoverPic: String,
    var materialType: Int,
    var heads: ArrayList<String>,
    var materialSource: String,
    var cover: String,

    // 圈子
    var gid: String,
    var description: String,
    var title: String,
    var headPortrait: String,
    var nickname: String,
    var userNo: String,

    // 优秀作品
    var materialCount: Int,
    var hotValue: String,
    var praiseCount: Int,
    var sentenceCount: Int,
    var likeCount: Int,

    var routeUrl: String,
    var workNo: String,

) : MultiDelegateItemEntity, MultiItemEntity {
    /**
     * This is computed on each call, so reassigning itemType changes the layout the adapter picks
     * for this item.
     */
    override fun getItemType(): Int {
        return DubModuleItemType.getDubModuleItemType(itemType).type
    }
}
