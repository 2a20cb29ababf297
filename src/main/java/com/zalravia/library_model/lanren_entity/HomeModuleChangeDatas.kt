/*
 * Replacement album list for a home module, with an end flag.
 */
package com.zalravia.library_model.lanren_entity

import java.util.ArrayList

/**
 * @describe：首页模块更换
 */
class HomeModuleChangeDatas {
    var endFlag: Int? = 0
    //模块唱片集合
    var moduleAlbumList:List<ModuleAlbumBean>? =ArrayList<ModuleAlbumBean>()
}
