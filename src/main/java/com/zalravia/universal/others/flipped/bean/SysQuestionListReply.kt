/*
 * Snake_case variant of a question item, with Long timestamps and an untyped like list and
 * replies. It reports item type 1, which sets it apart from SysQuestionListBean's 0 in a
 * multi-type list.
 */
package com.zalravia.universal.others.flipped.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SysQuestionListReply :MultiItemEntity{

    var level:Int?=0

    var is_teacher:Int?=0

    var is_can_reply:Int?=0

    var is_can_like:Int?=0

    var create_time:Long?=0

    var user_id:String?=""

    var id:String?=""

    var reply_userid:String?=""

    var text:String?=""

    var day:Int?=0

    var reply_nickname:String?=""

    var update_time:Long?=0

    var images:String?=""

    var type:Int?=0

    var task_id:String?=""

    var term_id:String?=""

    var headport:String?=""

    var nickname:String?=""

    var audios:String?=""

    var is_self_like:Int?=0

    var is_can_delete:Int?=0

    var parent_comment_id:String?=""

    var is_processed:Int?=0

    var is_can_reset:Int?=0

    /**
     * Defaults to a bare Any instance, not to null or a list.
     */
    var recordLikeList:Any?=Any()

    var prefix:String?=""

    var replys:Any?=Any()

    override fun getItemType(): Int {
        return 1
    }

}
