/*
 * Holds one dubbing-screen module: its materials, route, type, number, name and sort order. It is
 * given to a multi-type list adapter, which reads an integer item type derived from the moduleType
 * string.
 */
package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.library_model.lanren_entity.MultiDelegateItemEntity

/**
 * 配音界面 数据
 */
data class DubModuleData(
        var moduleMateriaList: ArrayList<DubModuleMaterialData>,
        var routeUrl: String,                                    //跳转路由
        var moduleType: String,                                  //模块类型
        var moduleNo: String,                                    //模块编号
        var moduleName: String,                                 //模块昵称
        var sort: Int                                           //模块排序
) : MultiDelegateItemEntity, MultiItemEntity {

    /**
     * The type is looked up on every call, so reassigning moduleType changes the view type the
     * adapter sees for this item.
     */
    override fun getItemType(): Int =
        DubModuleType.getDubModuleType(moduleType).type

}
