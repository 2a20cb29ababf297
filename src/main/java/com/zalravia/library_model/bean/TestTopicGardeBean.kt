/*
 * Pairs a part name with its score, with defaults for either when omitted.
 */
package com.zalravia.library_model.bean

class TestTopicGardeBean(
    var partName: String? = "",
    var partScore: Int? = 0 // 分
)
