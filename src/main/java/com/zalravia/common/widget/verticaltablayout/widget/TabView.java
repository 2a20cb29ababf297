/*
 * Styles one tab as centred 11sp text with a small density-scaled padding, and ties its text
 * colour to the selected state so callers need only setSelected.
 */
package com.zalravia.common.widget.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** One tab of a VerticalTabLayout: a centred title, highlighted while selected. */
public class TabView extends AppCompatTextView {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#0BAEF5");

    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // 2dp converted to pixels and truncated; e.g. density 3.0 gives 6px.
        int pad = (int) (2 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setTextColor(COLOR_NORMAL);
    }

    @Override
    public void setSelected(boolean selected) {
        // Super is still called so the view's selected drawable state updates along with the
        // colour.
        super.setSelected(selected);
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
