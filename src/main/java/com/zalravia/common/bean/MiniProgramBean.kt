package com.zalravia.common.bean

/**
 * A WeChat mini program to open: userName is its original id, path the page (with query) to
 * open, empty for its home page.
 */
class MiniProgramBean(
    var userName: String = "",
    var path: String = ""
)
