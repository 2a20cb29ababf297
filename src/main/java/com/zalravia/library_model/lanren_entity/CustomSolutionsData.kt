/*
 * Carries custom solution fields: a presence flag, the data page URL and text, the level range and
 * the result image URL.
 */
package com.zalravia.library_model.lanren_entity

class CustomSolutionsData {
    // 是否有专供方案
    var hasCustomSolutions: Int? = 0
    // 专供方案数据页URL
    var dataPageUrl: String? = ""
    // 专供方案数据页内容
    var dataText: String? = ""
    // 专供方案区间
    var customLevelRange: String? = ""
    //专供方案图
    var customResultImgUrl: String? = ""

    /**
     * Parameters run alphabetically rather than in field order, so positional calls must follow
     * this list; each defaults to empty or 0.
     */
    constructor(
        customLevelRange: String? = "",
        customResultImgUrl: String? = "",
        dataPageUrl: String? = "",
        dataText: String? = "",
        hasCustomSolutions: Int? = 0
    ) {
        this.hasCustomSolutions = hasCustomSolutions
        this.dataPageUrl = dataPageUrl
        this.dataText = dataText
        this.customLevelRange = customLevelRange
        this.customResultImgUrl = customResultImgUrl
    }
}
