/*
 * Maps a page number and a total page count to a PagingType load state for list paging.
 */
package com.zalravia.common.util

object PagingUtil {

    enum class PagingType(var mType: Int){
        LoadError(0),           // 加载失败
        LoadFirst(1),           // 首次加载
        Loading(2),             // 加载中
        LoadEnd(3);             // 加载结束
        fun getmType(): Int {
            return mType
        }
        /**
         * Maps 1–3 to their constants and any other value to LoadError; it is a member, so it is
         * called on an existing constant.
         */
        fun TypeOf(value: Int): PagingType {
            return when(value){
                1 -> LoadFirst
                2 -> Loading
                3 -> LoadEnd
                else -> LoadError
            }
        }
    }

    /**
     * Example: (1,3) gives LoadFirst, (2,3) gives Loading, (3,3) gives LoadEnd; (1,0) skips the
     * first branch and gives LoadEnd because 1 >= 0.
     */
    fun getPagingType(pageNum: Int, pages: Int): PagingType {
        return when {
            pageNum == 1 && pageNum <= pages -> PagingType.LoadFirst
            pageNum < pages -> PagingType.Loading
            pageNum >= pages -> PagingType.LoadEnd
            else -> PagingType.LoadError
        }
    }
}
