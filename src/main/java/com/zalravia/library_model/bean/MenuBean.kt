package com.zalravia.library_model.bean

/** One letter of the word-book side index: the letter and the list position it jumps to. */
class MenuBean(
    var mTitle: String? = "",
    var mPosition: Int? = 0
)
