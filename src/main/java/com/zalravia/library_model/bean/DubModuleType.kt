/*
 * Maps home-module type strings to numeric codes. Lookup by string is a linear scan over values().
 */
package com.zalravia.library_model.bean

/**
 * 配音首页模块类型
 */
enum class DubModuleType(var type: Int, var typeStr: String) {
    DUB_CHOICE(1, "MODULE_JINGXUAN"),           // 精选
    DUB_COLLECTION(2, "MODULE_GROUP"),          // 圈子
    DUB_EXCELLENT_WORK(3, "MODULE_JIAZUO"),     // 作品
    DUB_MATERIAL_INFO(4, "MODULE_MATERIAL_INFO");    // 素材详情

    companion object {
        fun getDubModuleType(typeStr:String): DubModuleType {
            DubModuleType.values().forEach {
                // The match is exact and case-sensitive.
                if (typeStr == it.typeStr) {
                    return it
                }
            }
            // Unmatched strings fall back to DUB_CHOICE instead of throwing.
            return DUB_CHOICE
        }
    }
}
