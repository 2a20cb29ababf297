package com.zalravia.library_model.bean

import java.io.Serializable

/**
 * 问卷调查
 * 包含一级分类和二级内容项的实体类
 */
class CustomMadeForTestBean : Serializable {
    //层级名称一级(题目)
    var sectionName: String? = ""

    //层级值，包含二级内容项(子选项)
    var sectionValue: List<SectionValue>? = emptyList();
}
