/*
 * Gives each classify list item display variant its own numeric code.
 */
package com.zalravia.library_model.lanren_entity

/**
 * 分类 列表 item显示差异
 */
enum class MainClassifyItemType(var mType: Int) {
    CLASS(1),
    AI(2),
    AD(3);

    val type: Int
        get() = mType
}
