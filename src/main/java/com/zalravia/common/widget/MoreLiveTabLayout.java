/*
 * A TabLayout whose tabs are built from a list of strings, each shown as a single-line TextView
 * centered inside a LinearLayout custom view. A selection listener registered at construction
 * restyles that TextView: the selected tab gets dark, larger, bold text, and the unselected one
 * goes back to gray, normal-size, plain text on a white background. The listener finds the
 * TextView through a fixed view id that setTitle assigns, so the two must stay in step.
 */
package com.zalravia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zalravia.common.R;

import java.util.ArrayList;

public class MoreLiveTabLayout extends TabLayout {
    /**
     * View id given to every title TextView in setTitle and used by the listener to find it again;
     * each lookup searches only one tab's custom view, so reusing the id in every tab does not
     * clash.
     */
    private int tv_title = 0x7B;
    private ArrayList<String> titles;
    private Context mContext;

    public MoreLiveTabLayout(Context context) {
        super(context);
        mContext = context;

        iniView();
    }

    public MoreLiveTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();

    }

    public MoreLiveTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        iniView();

    }

    /**
     * Called from every constructor, so the listener is in place before any tab is added through
     * setTitle.
     */
    private void iniView() {
        titles = new ArrayList<>();
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            // Assumes any tab with a custom view holds a TextView with the title id, as the tabs
            // from setTitle do.
            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(MoreLiveTabLayout.this.tv_title);
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color_black_333));
                    tv_title.setSelected(true);//tab选中
                    tv_title.setTextSize(22);
                    //设置粗体
                    tv_title.getPaint().setFakeBoldText(true);
                }
            }

            // Undoes the selected style; text size goes from 22 back to the 16 that setTitle
            // starts with.
            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(MoreLiveTabLayout.this.tv_title);
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color_gray_666));
                    tv_title.setSelected(false);//tab取消
                    tv_title.setTextSize(16);
                    tv_title.getPaint().setFakeBoldText(false);//取消粗体
                    tv_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_window_bg_white));
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Appends one tab per string in list order; tabs already present stay, so a second call adds
     * after them, and an empty list adds nothing.
     */
    public void setTitle(ArrayList<String> titles) {
        this.titles = titles;
        for (String data : titles) {
            Tab tab = this.newTab();
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            linearLayout.setGravity(Gravity.CENTER);

            TextView tv_title = new TextView(mContext);
            tv_title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tv_title.setId(this.tv_title);
            tv_title.setGravity(Gravity.BOTTOM);
            tv_title.setBackgroundColor(ContextCompat.getColor(mContext, R.color.base_window_bg_white));
            tv_title.setText(data);

            tv_title.setMinWidth(QMUIDisplayHelper.dpToPx(50));
            tv_title.setTextSize(16);
            tv_title.setMaxLines(1);

            linearLayout.addView(tv_title);

            tab.setCustomView(linearLayout);
            this.addTab(tab);
        }
    }
}
