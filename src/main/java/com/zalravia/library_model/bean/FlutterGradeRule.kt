/*
 * Holds nullable great and perfect scores, defaulting to 80 and 90, plus description text.
 */
package com.zalravia.library_model.bean

class FlutterGradeRule {
    var greatScore: Int? = 80
    var perfectScore: Int? = 90
    var ruleDesc: String? = ""
}
