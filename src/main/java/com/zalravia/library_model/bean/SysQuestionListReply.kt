/*
 * Describes a reply entry for a multi-type list with item type 1. Unlike SysQuestionListBean, it
 * uses snake_case fields and Long timestamps.
 */
package com.zalravia.library_model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SysQuestionListReply: MultiItemEntity {
     var create_time: Long? = 0
     var day: Int? = 0
     var headport: String? = ""
     var id: String? = ""
     var is_can_delete: Int? = 0
     var is_can_like: Int? = 0
     var is_can_reply: Int? = 0
     var is_can_reset: Int? = 0
     var is_processed: Int? = 0
     var is_self_like: Int? = 0
     var is_teacher: Int? = 0
     var level: Int? = 0
     var nickname: String? = ""
     var parent_comment_id: String? = ""
     var prefix: String? = ""
     /**
      * recordLikeList and replys are declared as Any with bare objects as defaults, so their
      * contents must be cast before use.
      */
     var recordLikeList: Any = Any()
     var reply_nickname: String? = ""
     var reply_userid: String? = ""
     var replys: Any = Any()
     var task_id: String? = ""
     var term_id: String? = ""
     var text: String? = ""
     var type: Int? = 0
     var update_time: Long? = 0
     var user_id: String? = ""
     var imagesList: List<String>? = emptyList()
     var audioList: List<String>? = emptyList()
    override fun getItemType(): Int {
        return 1 //需要重写这个方法
    }
}
