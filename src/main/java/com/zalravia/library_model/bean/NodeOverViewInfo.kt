/*
 * The nullable fields have no defaults, so building one needs all three arguments, null allowed.
 */
package com.zalravia.library_model.bean

data class NodeOverViewInfo(
    //用户数量
    var userCount:Int?,
    //当前用户是否开通VIP
    var vip:Boolean?,
    //最大数量
    var maxCount:Int?
)
