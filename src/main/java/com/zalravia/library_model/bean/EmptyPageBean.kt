/*
 * Describes what an empty page shows: a message, an integer page type and an optional tag.
 * pageType defaults to the network-error code 0, and the companion holds the codes.
 */
package com.zalravia.library_model.bean

/**
 * 空页面对象
 */
class EmptyPageBean(
    var errorStr: String = "",
    var pageType: Int = EMPTY_TYPE_NET_ERROR,
    var tag: String? = ""
) {

    /**
     * These are plain vals, not const, so Java callers read them through Companion getters.
     */
    companion object {

        /**
         * 数据错误
         */
        val EMPTY_TYPE_DATA_ERROR = 2

        /**
         * 无数据
         */
        val EMPTY_TYPE_NO_DATA = 3

        /**
         * These codes differ from EMPTY_TYPE_NO_DATA (3), so a check for 3 alone misses them.
         */
        val EMPTY_TYPE_NO_DATA_SYS_QA = 301

        val EMPTY_TYPE_NO_DATA_SYS_QA_INFO_RCV = 302

        /**
         * 笔记 无数据
         */
        val EMPTY_TYPE_NO_NOTES = 4

        /**
         * 单词 无数据
         */
        val EMPTY_TYPE_NO_WORDS = 5


        /**
         * 网络错误
         */
        val EMPTY_TYPE_NET_ERROR = 0


        /**
         * 未登录 单元页面缺省页
         */
        val EMPTY_TYPE_NO_UNIT_UNLOGIN = 6


    }
}
