/*
 * One training camp task entry, serializable, whose open status picks its view type in a
 * multi-item list adapter.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class SysTrainCampListBean(
) : Serializable, MultiItemEntity {
    //训练营学习内容列表接口
    var buttonText: String? = ""  //按钮文字
    var dayNum: String? = ""  //训练营天数
    var dayStatus: Int? = 0  //天的状态
    var directOpenUrl: String? = ""  //直接打开的url
    var iconUrl: String? = ""  //图标url
    var isDirectOpen: Int? = 0  //是否直接打开
    var openStatus: Int? = 0  //打开状态
    var taskScore: Int? = -1  //答题分数
    var taskId: String? = ""
    var taskTitle: String? = ""  //任务标题
    var termId: String? = ""  //训练营id

    override fun getItemType(): Int {
        // A null open status maps to item type 0, so such an entry shares the layout of status 0.
        return openStatus ?: 0
    }
}
