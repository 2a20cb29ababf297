/*
 * A draggable list adapter that installs CustomLoadMoreView as the load-more view in both
 * constructors, so subclasses get that style without setting it themselves.
 */
package com.zalravia.common.base

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.widget.CustomLoadMoreView

/**
 *         desc: 设置了自定义的大加载更多样式 ，支持拖动
 */
abstract class MyBaseItemDraggableAdapter<T, K : BaseViewHolder?> : BaseItemDraggableAdapter<T, K> {

    constructor(layoutResId: Int, data: List<T>) : super(layoutResId, data) {
        super.setLoadMoreView(CustomLoadMoreView())
    }

    constructor(data: List<T>) : super(data) {
        super.setLoadMoreView(CustomLoadMoreView())
    }

}
