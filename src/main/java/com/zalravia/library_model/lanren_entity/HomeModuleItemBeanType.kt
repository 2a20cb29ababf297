package com.zalravia.library_model.lanren_entity

/**
 * 蓝人通辑，首页 item 类型。 200 到 300 为通用类型
 */
enum class HomeModuleItemBeanType(var type: Int, var typeStr: String) {
    /*配音练习*/
    DUB(201, "DUB"),
    /*大尺寸 配音*/
    DUB_BIG(202, "DUB_BIG"),
    /*节目列表*/
    PROGRAM(203, "PROGRAM"),
    /*广告 节目列表*/
    PROGRAM_AD(204, "PROGRAM_AD"),
    /*广告*/
    AD(205, "AD"),
    /*今日更新*/
    TODAY(206, "TODAY"),
    /*新侃音频*/
    IPA(207, "IPA"),
    /*美剧 资源 单个视频*/
    VIDEO(208, "ONE_VIDEO"),
    /*节目item*/
    PROGRAM_ITEM(209, "PROGRAM_ITEM_TYPE1"),
    /*banner_ad*/
    BANNER_AD(210, "BANNER_AD"),
    /*纵向节目*/
    PROGRAM_LR(211, "PROGRAM_LR"),

    //横向滑动
    AD_(HomeModuleType.HORIZONTAL_SCROLL.type, HomeModuleType.HORIZONTAL_SCROLL.typeStr),

    /**
     * 801到810为首页定制模块
     */
    //标题
    TITLE(801, "TITLE"),
    //Banner
    BANNER(802, "BANNER"),
    //导航栏
    NAVIGATION(803, "NAV"),
    //脚步换一换
    FOOT_CHANGE(804, "FOOT_CHANGE"),
    //猜你喜欢
    GUESS_LIKE(805, "GUESS_LIKE"),
    //今日更新
    TODAY_UPDATE(806, "TODAY_UPDATE"),
    //短片item
    SHORT_MOVIE(807, "SHORT_MOVIE"),
    //头条广告item
    TTAD(808, "TTAD");

    companion object {
        //获取类型
        fun getModuleAlbumBeanType(typeStr: String): HomeModuleItemBeanType {
            // Matching is exact and case-sensitive against typeStr, not the enum name, so VIDEO
            // matches only "ONE_VIDEO". AD_ shares HORIZONTAL_SCROLL's strings, so
            // "horizontal_scroll" resolves to AD_.
            for (type in
                    HomeModuleItemBeanType.values()) {
                if (typeStr == type.typeStr) {
                    return type
                }
            }
            // Any unrecognised or empty string is treated as a plain program list.
            return PROGRAM
        }
    }
}
