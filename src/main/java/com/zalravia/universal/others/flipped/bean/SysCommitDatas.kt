/*
 * Commit payload holding only needRecord, kept as a string that defaults to empty.
 */
package com.zalravia.universal.others.flipped.bean

class SysCommitDatas(
    var needRecord: String? = "",
)
