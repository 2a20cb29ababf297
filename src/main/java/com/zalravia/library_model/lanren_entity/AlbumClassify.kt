/*
 * Holds one album category entry with its child categories for a multi-type list; getItemType
 * returns beanType, which defaults to MainClassifyItemType.CLASS.type.
 */
package com.zalravia.library_model.lanren_entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class AlbumClassify :MultiItemEntity{
    var classifyIcon: String? = ""
    var classifyName: String? = ""//分类名称
    var classifyNo: String? = ""
    var classifyRouteUrl: String? = ""
    var childClassifyList: List<ChildClassify>? = emptyList()
    var beanType:Int = MainClassifyItemType.CLASS.type
    override fun getItemType(): Int {
        return beanType
    }
}
