/*
 * Home module list with an end flag, both nullable.
 */
package com.zalravia.library_model.lanren_entity

import java.util.ArrayList

/**
 * @describe：首页模块列表
 */
class HomeModuleDatas {
    var endFlag: Int? = 0
    //模块集合
    var homeModuleList:List<HomeModuleBean>? =ArrayList<HomeModuleBean>()

}
