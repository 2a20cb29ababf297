package com.xiaoniuhy.library_model.bean

/**
 * One third-party SDK row of the SDK list page: its name, why it is used, which data it reads
 * and its website.
 */
data class SDKBean(
    var title: String,
    var goal: String,
    var permission: String,
    var url: String
)
