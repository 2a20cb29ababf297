/*
 * Holds one album or program entry, with fields mostly nullable but defaulting to zero or an empty
 * string, and tells a multi-type list adapter which view type to show from albumType.
 */
package com.zalravia.library_model.lanren_entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ModuleAlbumBean : MultiDelegateItemEntity ,MultiItemEntity{
    var albumStudyCount: Int? = 0
    var updateTime: Long? = 0
    var resourceCount: Int? = 0
    var albumType: String? = ""
    var albumTitle: String? = ""
    var albumDesc: String? = ""
    var albumCoverPic: String? = ""
    var coverPic: String? = ""
    var albumNo: String? = ""
    var albumLevel: String? = ""
    var albumRouteUrl: String? = ""
    var dubMaterialLength: Long? = 0
    var dubMaterialPlayVideoUrl: String? = ""
    var videoUrl: String? = ""
    var mp3: String? = ""
    var routeUrl: String? = ""
    var filename: String? = ""
    var type: Int? = 0
    var lrcType: Int? = 0
    var lockedFlag: Int? = 0
    var duration: Long? = 0             // 时长
    var programTitle: String? = ""
    var hardStr: String? = ""
    var heads: ArrayList<String> = arrayListOf()

    /**
     * Child entries use this same class, so entries can nest.
     */
    var childModuleAlbumList: List<ModuleAlbumBean> = mutableListOf()

    /**
     * A null albumType is looked up as an empty string.
     */
    override fun getItemType(): Int {
        return HomeModuleItemBeanType.getModuleAlbumBeanType(albumType?:"").type
    }
}
