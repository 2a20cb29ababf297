/*
 * Base for BaseQuickAdapter subclasses: after the superclass stores the layout and data, the
 * constructor installs CustomLoadMoreView as the load-more footer for every subclass.
 */
package com.zalravia.common.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravia.common.widget.CustomLoadMoreView;

import java.util.List;

public abstract class MyBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public MyBaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        //修改loadMoreView样式
        setLoadMoreView(new CustomLoadMoreView());
    }
}
