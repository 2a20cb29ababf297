package com.zalravia.library_model.lanren_entity

import java.util.ArrayList

/**
 * @describe：首页模块列表
 */
class HomeModuleBean{
    //模块编号
    var moduleNo:String? =""
    //模块排序
    var sort: Double? =0.0
    //模块名称
    var moduleName:String? =""
    //模块Ui设置
    var moduleUILayout:String? =""
    //模块直链地址
    var moduleRouteUrl:String? =""
    //模块唱片集合
    var moduleAlbumList:List<ModuleAlbumBean>? =ArrayList<ModuleAlbumBean>()
    // 模块更换标识
    var moduleChangeFlag: Int? = 0
}
