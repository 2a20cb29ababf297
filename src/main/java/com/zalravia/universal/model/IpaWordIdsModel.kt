package com.zalravia.universal.model

/**
 * 关联id模型
 */
data class IpaWordIdsModel(
    var unitId: String?,
    var list: List<String>? = emptyList()
)
