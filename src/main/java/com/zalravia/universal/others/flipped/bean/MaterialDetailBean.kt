/*
 * Describes one material with its ad fields, classify list, hot and new user work lists, media and
 * caption URLs and counts. It is also a multi-item list entry, and its item type is derived from
 * materialType.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 物料详情bean
 */
class MaterialDetailBean : Serializable, MultiItemEntity {
    var adImgUrl = ""
    var adRedirectUrl = ""
    var adSource = ""
    var adSubTitle = ""
    var adTitle = ""
    var materiaWorkUserHotList:List<MateriaWorkUserHot> = listOf()
    var materiaWorkUserNewList: List<MateriaWorkUserNew> = listOf()
    var materialClassifyList: List<MaterialClassify> = listOf()
    var materialCoverPic = ""
    var materialDubUserCount = ""
    /**
     * The numeric fields are nullable Ints defaulting to 0, so readers must allow for null.
     */
    var materialLength: Int? = 0
    var materialLevel: Int? = 0
    var materialNo = ""
    var materialSource = ""
    var materialTitle = ""
    var materialType: Int? = 0
    var materialCaptionUrl = ""
    var materialCaptionText = ""
    var materialOverdubVideoUrl = ""
    var materialPlayVideoUrl = ""
    var sentenceCount: Int? = 0

    // Material type 3 uses item type 2; every other type uses item type 1
    override fun getItemType(): Int {
        // A null materialType fails every comparison here and gets item type 1. For example, 3
        // returns 2, while 1, 2, 4 or null all reach the final return of 1.
        if (materialType != 1) {
            if (materialType != 2) {
                if (materialType == 3) return 2
            }
        }
        return 1
    }
}
