/*
 * Wraps either a section header that carries a module or an item that carries one material detail,
 * for a sectioned multi-type list adapter. The constructor used decides which of the two fields is
 * set; the header constructor passes an empty string as the header text.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionMultiEntity

class DubMainSectionBean :SectionMultiEntity<MaterialDetailBean> ,MultiItemEntity{
    companion object{
        val DUB:Int =1//配音
        val ADV:Int =2//广告
        val DUBPRIVATE:Int =3
    }

    var dubMoudleModuleBean : DubMoudleModules? =null
    var materialDetailDatas : MaterialDetailBean? =null
    var isMore : Boolean =false

    /**
     * Section header
     */
    constructor(isHeader: Boolean, dubMoudleModuleBean : DubMoudleModules) : super(isHeader,"") {
        isMore = isMore
        this.dubMoudleModuleBean = dubMoudleModuleBean
    }

    /**
     * Section item
     */
    constructor(datas: MaterialDetailBean) : super(datas) {
        this.materialDetailDatas = datas
    }


    /**
     * Headers leave materialDetailDatas null, so they report DUB. Items report their bean's
     * itemType, or DUB when that is null.
     */
    override fun getItemType(): Int {
        return materialDetailDatas?.itemType ?:DUB
    }
}
