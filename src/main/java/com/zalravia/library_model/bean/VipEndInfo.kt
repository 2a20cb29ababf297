/*
 * Holds two nullable alert texts, each defaulting to an empty string.
 */
package com.zalravia.library_model.bean

/**
 * description VIP到期提示弹窗信息体
 */
class VipEndInfo {

    var giveVipAlert: String? = ""

    var vipEndAlert: String? = ""

}
