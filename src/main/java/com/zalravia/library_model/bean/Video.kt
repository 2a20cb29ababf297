/*
 * Serializable data class; the five text fields are nullable but required, and only
 * isShowForeground defaults, to false.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class Video(
    //中文
    var cntext: String?,
    //封面
    var cover: String?,
    //英文
    var entext: String?,
    var vid: String?,
    var videoUrl: String?,
    var isShowForeground: Boolean? = false
) : Serializable
