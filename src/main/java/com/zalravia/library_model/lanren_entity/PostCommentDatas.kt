/*
 * Holds one page of post comments with total, page count and page number.
 */
package com.zalravia.library_model.lanren_entity

import com.zalravia.library_model.bean.PostCommentBean

data class PostCommentDatas(
    var list: List<PostCommentBean>,
    var total: Int,
    var pages: Int,
    var pageNum: Int
)
