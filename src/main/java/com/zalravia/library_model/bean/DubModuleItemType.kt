/*
 * Pairs each dubbing list item kind with an integer view type and a string code, and resolves a
 * code back to its constant.
 */
package com.zalravia.library_model.bean

enum class DubModuleItemType(var type:Int, var typeStr:String) {

    DUB_ITEM_CHOICE(1,"MATERIAL_JINGXUAN"),
    DUB_ITEM_COLLECTION(2,"DUB_GROUP"),
    DUB_ITEM_EXCELLENT_WORK(3, "MATERIAL_WORK_JIAZUO"),
    DUB_ITEM_TITLE(4,"DUB_ITEM_TITLE"),
    DUB_ITEM_MATERIAL_INFO(5, "MATERIAL_INFO");

    companion object{
        /**
         * 根据typeStr查找枚举
         * @param typeStr
         * @return 匹配的枚举，找不到时返回DUB_ITEM_CHOICE
         */
        fun getDubModuleItemType(typeStr: String):DubModuleItemType{
            for (type in values()) {
                // The match is exact and case-sensitive, checked in declaration order.
                if (type.typeStr.equals(typeStr)) {
                    return type
                }
            }
            // An unmatched or differently cased code, such as "material_info", therefore resolves
            // to view type 1.
            return DUB_ITEM_CHOICE
        }
    }
}
