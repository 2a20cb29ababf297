package com.zalravia.library_model.bean

/**
 * 功能： 老师问答列表分页数据
 */
class ReplysPageInfo(var list:List<SysQuestionListBean>? = emptyList(), var pageNum:Int? = 0, var pages:Int? = 0, var total:Int? = 0)
