package com.zalravia.common.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalravia.common.R;

/**
 * The load-more row of the app's lists (view_load_more). The end of the list shows either the
 * default end view or, for the material lists, the material end view.
 */
public class CustomLoadMoreView extends LoadMoreView {

    public static final int ENDTYPE_DEFAULT = 0;
    public static final int ENDTYPE_Material = 1;

    private final int endType;

    public CustomLoadMoreView() {
        this(ENDTYPE_DEFAULT);
    }

    public CustomLoadMoreView(int endType) {
        this.endType = endType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return endType == ENDTYPE_Material ? R.id.load_more_load_end_material : R.id.load_more_load_end;
    }
}
