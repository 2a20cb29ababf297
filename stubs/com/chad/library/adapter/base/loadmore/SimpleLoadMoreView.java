// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the default load-more row, built in code
// (three text lines: loading, failed, no more).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private final int loadingId = android.view.View.generateViewId();
    private final int failId = android.view.View.generateViewId();
    private final int endId = android.view.View.generateViewId();

    @Override
    public int getLayoutId() {
        // Gives 0 where the library's SimpleLoadMoreView names its bundled layout resource; this
        // row comes from createView instead, whose views carry the ids generated above.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }

    /** Builds the row, since this stand-in carries no layout resources. */
    public ViewGroup createView(Context context) {
        FrameLayout root = new FrameLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        root.setPadding(0, pad, 0, pad);
        root.addView(text(context, loadingId, "Loading..."));
        root.addView(text(context, failId, "Load failed, tap to retry"));
        root.addView(text(context, endId, "No more data"));
        return root;
    }

    private static TextView text(Context context, int id, String s) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }
}
