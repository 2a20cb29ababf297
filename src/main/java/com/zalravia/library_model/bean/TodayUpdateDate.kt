/*
 * Pairs the date text that is displayed with the date text sent as a request parameter.
 */
package com.zalravia.library_model.bean

data class TodayUpdateDate(
        // 显示的日期文本
        var showDate: String,

        // 请求参数的日期文本
        var paramDate: String
)
{

}
