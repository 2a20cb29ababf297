/*
 * Item model for a sectioned list, which can nest replies of its own type through replys. Getters
 * on createTime, images and audios turn null or empty into "0" or "[]", and likeSize turns null
 * into 0, so readers always get a value. Every instance reports item type 0.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionMultiEntity
import com.zalravia.library_model.bean.SysQuestionListRecordLike
import java.io.Serializable

class SysQuestionListBean: SectionMultiEntity<SysQuestionListBean>,MultiItemEntity,Serializable{

    var level:Int?=0

    var isTeacher:Int?=0

    var isCanReply:Int?=0

    var isCanLike:Int?=0

    /**
     * Example: a stored "" or null reads back as "0", while "12" reads back unchanged.
     */
    var createTime:String?=""
        get() {
            if (!field.isNullOrEmpty()) {
                return field
            }
            return "0"
        }

    var userId:String?=""

    var id:String?=""

    var replyUserId:String?=""

    var text:String?=""

    var item_bg_type: Int? = 0

    var day:Int?=0

    var replyNickname:String?=""

    var updateTime:String?=""

    /**
     * An empty value reads as "[]", which parses as an empty array; audios below works the same
     * way.
     */
    var images:String?=""
        get() {
            if (!field.isNullOrEmpty()) {
                return field
            }
            return "[]";
        }

    var type:Int?=0

    var taskId:String?=""

    var termId:String?=""

    var headport:String?=""

    var nickname:String?=""

    var audios:String?=""
        get() {
            if (!field.isNullOrEmpty()) {
                return field
            }
            return "[]"
        }

    var headPort:String?=""

    var isSelfLike:Int?=0

    var isCanDelete:Int?=0

    var replySize:Int?=0

    var parentCommentId:String?=""

    /**
     * The property type stays Int?, but the getter never returns null.
     */
    var likeSize:Int?=0
        get() {
            if (field != null) {
                return field
            }
            return 0;
        }

    var isProcessed:Int?=0

    var isCanReset:Int?=0

    var recordLikeList:ArrayList<SysQuestionListRecordLike>? = ArrayList()

    var prefix:String?=""

    var parentcreateTime:String?=""

    var replys:ArrayList<SysQuestionListBean>? =ArrayList()

    /**
     * Builds a section header row that carries only header text.
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    /**
     * Builds a content row that wraps an existing bean.
     */
    constructor(value: SysQuestionListBean) : super(value)

    override fun getItemType(): Int {
        return 0
    }
}
