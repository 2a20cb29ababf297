/*
 * Holds one community post or reply as mutable fields with defaults, so an instance can start
 * empty and be filled field by field. It implements both multi-item entity interfaces, and
 * getItemType returns the type field, so a list adapter can pick the row layout from that number.
 */
package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalravia.library_model.lanren_entity.MultiDelegateItemEntity

class CommunityProfilePostBean : MultiDelegateItemEntity, MultiItemEntity {

    /**
     * Returns the type field unchanged, so a new instance reports 0 until type is assigned.
     */
    override fun getItemType():Int{
        return type
    }

    /**
     * Nullable and starting empty, unlike the plain fields beside it, so readers must handle both
     * null and an empty list.
     */
    var audioList: ArrayList<Any>? = arrayListOf()      //音频信息集合
    var audios: String = ""        //音频信息
    var commentId: String = ""     //本条动态id
    var createTime: Long = 0      //发帖时间
    var headPortrait: String =""    //头像
    var hotOrder = 0.0              //热门排序
    var imageList: ArrayList<String>? = arrayListOf()     //帖子图片集合
    var images: String =""            //帖子图片地址
    var islike: Int =0              //是否点赞
    var likeNum: Int =0              //点赞数
    var commentNum: Int =0              //评论数
    var nickname: String =""          //用户昵称
    var parentCommentId: String =""   //父级评论id
    var replyNickname: String =""       //回复人昵称
    var replyUserNo: String =""            //回复人编号
    var text: String =""             //动态文本
    var toHeadPortrait: String =""      //对方头像
    var toNickname: String =""          //对方昵称
    var toUserNo: String =""            //对方编号
    var topGlobal: String =""          //是否全局置顶
    var topicId: String =""          //话题id
    var updateTime: Long =0          //更新时间
    var topicTimeStr: String =""       //时间描述
    var type: Int =0                   //条目类型
    var userLabel: String =""       //用户标签
    var userId: String =""       //用户id
    var userNo: String =""          //用户编号



}
