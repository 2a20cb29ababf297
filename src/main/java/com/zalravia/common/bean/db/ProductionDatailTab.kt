package com.zalravia.common.bean.db

import java.io.Serializable

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * Stored as a LitePal table and also Serializable, so any field added here must be of a
 * serializable type too.
 */
open class ProductionDatailTab : LitePalSupport(), Serializable {
    @Column
    var id: Long? = 0 //主键

    var nickname: String? = "" //用户昵称
    var headPortrait: String? = "" //用户头像
    var userNo: String? = "" //用户no
    var workNo: String? = "" //作品no
    var workPlayVideoUrl: String? = "" //作品视频地址
    var likeFlag: Int? = 0 //点赞状态
    var collectFlag: Int? = 0 //收藏状态
    var workPlayCount: Int? = 0 //播放次数
    var workLikeCount: Int? = 0 //点赞次数
    var workCollectCount: Int? = 0 //收藏数量
    var status: Int? = 0 //作品状态值

    var createTime: Long? = 0 //创建时间
    var materialLevel: Int? = 0 //素材级别
    var materialSource: String? = "" //素材来源
    var materialTitle: String? = ""
    var materialLength: Int? = 0 //素材时长
    var materialNo: String? = "" //素材no
    var materialCoverPic: String? = ""
    var isChecked: Boolean = false //选中状态
}
