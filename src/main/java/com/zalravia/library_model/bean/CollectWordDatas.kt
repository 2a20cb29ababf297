package com.zalravia.library_model.bean

/** Reply of collecting or querying a word: tag 1 = the word is in the word book. */
class CollectWordDatas(var tag: Int? = 0)
