package com.zalravia.common.base;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalravia.common.widget.CustomLoadMoreView;

import java.util.List;

/**
 * Multi-type adapter (one layout per item type, added with addItemType) with the app's own
 * load-more view.
 */
public abstract class MyBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {

    public MyBaseMultiItemQuickAdapter(List<T> data) {
        super(data);
        //修改loadMoreView样式
        setLoadMoreView(new CustomLoadMoreView());
    }
}
