/*
 * Models one row of a settings list for a multi-type adapter: a title, an icon given as a resource
 * or a URL, right-side text, and flags for bottom padding and a divider. getItemType passes the
 * row type to the adapter.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SettingBean : MultiItemEntity {
    /**
     * 条目类型
     */
    var mItemType: Int? = 0

    /**
     * 设置条目标题
     */
    var title: String? = ""

    /**
     * 图片路径
     */
    var imageRes: Int? = null

    /**
     * 图片路径
     */
    var imageUrl: String? = null

    /**
     * 标题右面的资源文字
     */
    var desc: String? = ""

    /**
     * 是否显示条目底部条目隔开用的填充高度
     */
    var isShowBottomPading : Boolean? =false
    /**
     * 是否显示条目底部分割线
     */
    var isShowBottomLine : Boolean? =false
    /**
     * Every parameter has a default and is copied straight into the matching property; imageUrl
     * comes before imageRes here, so positional calls must follow this order.
     */
    constructor(
        mItemType: Int? = 0,
        /**
         * 是否显示条目底部条目隔开用的填充高度
         */
        isShowBottomPading : Boolean? =false,
        /**
         * 是否显示条目底部分割线
         */
        isShowBottomLine : Boolean? =false,
        /**
         * 设置条目标题
         */
        title: String? = "",
        /**
         * 图片路径
         */
        imageUrl: String? = null,
        /**
         * 图片路径
         */
        imageRes: Int? = null,

        /**
         * 标题右面的资源文字
         */
        desc: String? = "",

        ) {
        this.mItemType = mItemType
        this.isShowBottomPading = isShowBottomPading
        this.isShowBottomLine = isShowBottomLine
        this.title = title
        this.imageUrl = imageUrl
        this.imageRes = imageRes
        this.desc = desc
    }

    companion object {
        /**
         * 显示图片和右边箭头
         */
        const val SETTING_RCV_ITEMTYPE_IMAGEANDARROWS = 1

        /**
         * 显示图片和右边开关
         */
        const val SETTING_RCV_ITEMTYPE_IMAGEANDSETICH = 2

        /**
         * 显示图片
         */
        const val SETTING_RCV_ITEMTYPE_IMAGE = 3
    }

    /**
     * Returns mItemType to pick the row layout; only null falls back to 1 (image and arrow), so
     * the default 0 matches none of the constants.
     */
    override fun getItemType(): Int {
        return mItemType ?: 1
    }


}
