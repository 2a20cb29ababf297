package com.zalravia.universal.model

/**
 * 首页模型
 */
data class IpaHomeModel(
    var list: List<IpaItem>? = emptyList()
)
