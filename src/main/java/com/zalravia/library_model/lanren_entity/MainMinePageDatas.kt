package com.zalravia.library_model.lanren_entity

/**
 * 个人 首页 - 蓝人通辑
 */
class MainMinePageDatas(
    var customSolutionsData: CustomSolutionsData? = CustomSolutionsData(),

    //判断是否显示 抽屉 面板
    var customSolutionsDataShowFlag: Int? = 0,
    var dubWorkCount: Int? = 0,
    var flippedUserLevel: String? = "",
    var subscribeProgramCount: Int? = 0,
    var userNo: String? = "",

    var openPushFlag: String? = "",
    var wordCount: String? = "",
    var courseCount: String? = "",
    var noteCount: String? = "",
    var sentenceCount: String? = "",
)
