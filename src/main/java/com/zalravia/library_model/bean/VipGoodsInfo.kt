package com.zalravia.library_model.bean

/**
 * description VIP体系商品信息体
 */
class VipGoodsInfo(
    var vipCardDesc: String? = "",
    var vipCardDisplayLable: String? = "",
    var vipCardDisplayName: String? = "",
    var vipCardNo: String? = "",
    var vipCardOriginalPrice: Int? = 0,
    var vipCardSellPrice: Int? = 0,
    var vipEffectiveDate: Int?= 0
)
