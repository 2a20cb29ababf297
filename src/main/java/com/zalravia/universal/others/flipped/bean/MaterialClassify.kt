/*
 * Serializable pair of classify name and number strings, both empty by default.
 */
package com.zalravia.universal.others.flipped.bean

import java.io.Serializable

class MaterialClassify : Serializable {
    var classifyName = ""//分类名称
    var classifyNo = "" //分类编号
}
