/*
 * Holds one question or comment entry for a sectioned, multi-type list. Each instance is either a
 * header row built from a title or an item row wrapping another SysQuestionListBean. Nested
 * replies reuse this same class.
 */
package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionMultiEntity
import java.io.Serializable

class SysQuestionListBean : SectionMultiEntity<SysQuestionListBean>,
    MultiItemEntity, Serializable {
    var item_bg_type: Int? = 0

    var parentcreateTime: String? = ""
    var headport: String? = ""
    var createTime: String? = ""
        get() {
            // A null or empty createTime reads back as "0", so callers always get a non-empty
            // string; a stored "" yields "0".
            if (field.isNullOrEmpty()) {
                return "0"
            } else {
                return field
            }
        }

    var day: Int? = 0
    var headPort: String? = ""
    var id: String? = ""
    var audioList: List<String>? = emptyList()
    var imagesList: List<String>? = emptyList()
    var isCanDelete: Int? = 0
    var isCanLike: Int? = 0
    var isCanReply: Int? = 0
    var isCanReset: Int? = 0
    var isProcessed: Int? = 0
    var isSelfLike: Int? = 0
    var isTeacher: Int? = 0
    var level: Int? = 0
    var likeSize: Int? = 0
        get() = field ?: 0
    var nickname: String? = ""
    var parentCommentId: String? = ""
    var prefix: String? = ""
    var replyNickname: String? = ""
    var replySize: Int? = 0
    var replyUserId: String? = ""
    /**
     * Each reply is itself a SysQuestionListBean, so replies can nest their own replys.
     */
    var replys: ArrayList<SysQuestionListBean>? = ArrayList()
    var recordLikeList: ArrayList<SysQuestionListRecordLike>? = ArrayList()
    var taskId: String? = ""
    var termId: String? = ""
    var text: String? = ""
    var type: Int? = 0
    var updateTime: String? = ""
    var userId: String? = ""
    var userHeadPortrait: String? = ""
    var userWeixinName: String? = ""


    /**
     * Header rows carry only a title string; the second constructor builds an item row around an
     * existing bean.
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(value: SysQuestionListBean) : super(value)
    /**
     * Headers and items alike report type 0, whereas SysQuestionListReply reports 1.
     */
    override fun getItemType(): Int {
        return 0
    }
}
