package com.zalravia.library_model.bean

import java.io.Serializable

/** One like of a question's recording (recordLikeList of SysQuestionListBean); no field is read yet. */
class SysQuestionListRecordLike : Serializable
