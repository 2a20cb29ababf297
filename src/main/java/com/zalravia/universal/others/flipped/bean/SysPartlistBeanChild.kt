/*
 * Second-level row under a SysPartlistBean that holds one key's names, icon and status.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.universal.others.flipped.adapter.SysPartlistHeadAdapter

class SysPartlistBeanChild: MultiItemEntity {
    /**
     * Always returns TYPE_LEVEL_1, which sets it apart from the level-0 part rows in
     * SysPartlistHeadAdapter.
     */
    override fun getItemType(): Int {
        return SysPartlistHeadAdapter.TYPE_LEVEL_1
    }

    var partKeyName: String? = ""

    var partKeyNameEn: String? = ""

    var partKeyIcon: String? = ""

    var partKeyStatus: Int? = 0

}
