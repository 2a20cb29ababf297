/*
 * Pairs two nullable fields, each defaulting to a freshly constructed instance.
 */
package com.zalravia.library_model.bean

class OrderDatas(
        var subverterMap:SubverterMap? = SubverterMap(),
        var vipGoodsInfo: VipGoodsInfo? = VipGoodsInfo()
)
