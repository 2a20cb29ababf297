package com.zalravia.library_model.bean

import java.io.Serializable

/** Reply of the course WeChat-group query (getCourseJoinWechatInfo); no field is read yet. */
class AddWechatBean : Serializable
