/*
 * Builds a scrollable vertical column of tab views from a list of beans and keeps one of them
 * highlighted. setDatas rebuilds every tab inside the single vertical container, wires each tab's
 * click to select with notification, and quietly selects the first tab. select marks the chosen
 * child, stores its index in selected, scrolls it into view after layout, and tells listeners only
 * on taps. It reports a reselect when the index equals the previous selection. setTabSelected
 * moves the highlight without calling back into listeners.
 */
package com.zalravia.common.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalravia.common.widget.verticaltablayout.widget.TabView;
import com.zalravia.library_model.bean.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical strip of tabs (the letter index of the word book): one TabView per MenuBean, titled
 * with its mTitle. Tapping a tab selects it and tells the listeners (reselect when it was
 * already selected).
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    /**
     * The scroll view's one direct child; every tab lives here, and its child indices are the
     * positions that select works with.
     */
    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private List<MenuBean> datas = new ArrayList<>();
    /**
     * -1 means no tab is selected, which is the state after setDatas with an empty list.
     */
    private int selected = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDatas(List<MenuBean> list) {
        // A null list is treated as empty, so getDatas never returns null; a non-null list is
        // stored as given.
        datas = list == null ? new ArrayList<>() : list;
        container.removeAllViews();
        selected = -1;
        for (int i = 0; i < datas.size(); i++) {
            // Copy of i for the click lambda, which needs an effectively final value.
            final int position = i;
            TabView tab = new TabView(getContext());
            MenuBean bean = datas.get(i);
            tab.setText(bean == null ? "" : bean.getMTitle());
            tab.setOnClickListener(v -> select(position, true));
            container.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // The first tab is highlighted without notify, so loading data does not fire
        // onTabSelected.
        if (!datas.isEmpty()) select(0, false);
    }

    public List<MenuBean> getDatas() {
        return datas;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void clearOnTabSelectedListener() {
        listeners.clear();
    }

    /** Selects the tab without telling the listeners (used when the list scrolls). */
    public void setTabSelected(int position) {
        select(position, false);
    }

    private void select(int position, boolean notify) {
        // Out-of-range positions are ignored, including any call before setDatas or with an empty
        // list.
        if (position < 0 || position >= container.getChildCount()) return;
        // Computed before selected is overwritten; e.g. tapping tab 2 while selected is 2 reports
        // onTabReselected.
        boolean reselect = position == selected;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == position);
        }
        selected = position;
        final TabView tab = (TabView) container.getChildAt(position);
        // Posted so it runs after layout, since a freshly added tab has no real top and bottom
        // until it is measured. It scrolls only as far as needed: a tab above the viewport is
        // aligned to the top and one below to the bottom, e.g. bottom 900 with scrollY 0 and
        // height 600 scrolls to 300.
        post(() -> {
            int top = tab.getTop();
            int bottom = tab.getBottom();
            if (top < getScrollY()) smoothScrollTo(0, top);
            else if (bottom > getScrollY() + getHeight()) smoothScrollTo(0, bottom - getHeight());
        });
        if (!notify) return;
        // Iterates over a copy so a listener can add or clear listeners during the callback
        // without a ConcurrentModificationException.
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (reselect) l.onTabReselected(tab, position);
            else l.onTabSelected(tab, position);
        }
    }
}
