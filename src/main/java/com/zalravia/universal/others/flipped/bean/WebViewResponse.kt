package com.zalravia.universal.others.flipped.bean

import java.util.HashMap

/**
 * Description: 答题结果往后台传递
 */
class WebViewResponse(
    var method: String? = "", // 类型-点击关卡回调:clickLessonCallback 、 建模课点击作业回调：clickModelHomeCallback  完成课件回调:clickCompleteCallback
    var data: HashMap<String, Any?>? = null // 数据内容，Json对象内容。根据method里面内容设定好相应内容字段，后台根据该值对应解析内容。
)
