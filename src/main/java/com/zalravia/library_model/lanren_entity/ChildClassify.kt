/*
 * Holds one child classification's number, name and route URL, each nullable and empty by default.
 */
package com.zalravia.library_model.lanren_entity

class ChildClassify {
    var classifyNo: String? = ""
    var classifyName: String? = ""
    var classifyRouteUrl: String? = ""

    /**
     * Takes name before number, unlike the field order.
     */
    constructor(
        classifyName: String? = "",
        classifyNo: String? = "",
        classifyRouteUrl: String? = ""
    ) {
        this.classifyNo = classifyNo
        this.classifyName = classifyName
        this.classifyRouteUrl = classifyRouteUrl
    }
}
