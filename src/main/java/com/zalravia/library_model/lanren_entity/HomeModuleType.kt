/*
 * Maps module layout strings to numeric layout codes, and the item type enum reuses the horizontal
 * scroll entry.
 */
package com.zalravia.library_model.lanren_entity

/**
 * 排行榜 item 类型
 */
enum class HomeModuleType(var type: Int, var typeStr: String) {
    /*纵向模块 类型*/
    VERTICAL(100, "vertical"),

    /*横向类型*/
    HORIZONTAL_SCROLL(101, "horizontal_scroll"),

    /*网格类型*/
    GRIDDING(102, "gridding");

    companion object {
        fun getModuleAlbumBeanType(typeStr: String): HomeModuleType {
            for (type in
            HomeModuleType.values()) {
                if (typeStr == type.typeStr) {
                    return type
                }
            }
            // Matching is exact and case-sensitive, so "Vertical" or any unknown string falls back
            // to VERTICAL (100).
            return VERTICAL
        }
    }
}
