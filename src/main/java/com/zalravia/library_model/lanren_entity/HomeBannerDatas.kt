package com.zalravia.library_model.lanren_entity

import java.util.ArrayList

/**
 * @describe：首页bannerList
 */
class HomeBannerDatas {
    // 首页bannerList
    var adList:List<HomeBannerBean>? =ArrayList<HomeBannerBean>()
}
