/*
 * A TabLayout whose tabs are built from label beans, each title shown as a single-line centered
 * TextView inside a LinearLayout custom view with its own background drawable. A listener added at
 * construction darkens and bolds the selected tab's text and returns the unselected one to gray
 * plain text. Text size stays at the 14 set when the tab is built. The listener finds the title
 * TextView through a fixed view id that setTitle assigns, so both sides must use the same id.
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
import com.zalravia.library_model.bean.CourseFgtLabelBean;

import java.util.ArrayList;

public class MyTabLayout extends TabLayout {
    /**
     * Id set on each title TextView in setTitle and searched for in the listener; lookups run
     * within one tab's custom view, so repeating it across tabs does not clash.
     */
    private int tv_title = 0x7B;

    private ArrayList<CourseFgtLabelBean> titles;
    private Context mContext;

    public MyTabLayout(Context context) {
        super(context);
        mContext = context;

        iniView();
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();

    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        iniView();

    }

    private void iniView() {
        titles = new ArrayList<>();
        // Needs every tab with a custom view to contain a TextView with the title id, as the tabs
        // from setTitle do.
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(MyTabLayout.this.tv_title);
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color_black_333));
                    // setSelected also flips the TextView's selected state, which is passed on as
                    // drawable state to the background set in setTitle.
                    tv_title.setSelected(true);//tab选中
                    tv_title.getPaint().setFakeBoldText(true);//设置粗体
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_title = tab.getCustomView().findViewById(MyTabLayout.this.tv_title);
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color_gray_666));
                    tv_title.setSelected(false);//tab取消
                    tv_title.getPaint().setFakeBoldText(false);//取消粗体
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Appends one tab per bean, using only getTitle for the text; tabs already present are kept,
     * and an empty list adds nothing.
     */
    public void setTitle(ArrayList<CourseFgtLabelBean> titles) {
        this.titles = titles;
        for (CourseFgtLabelBean data : titles) {
            Tab tab = this.newTab();
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            TextView tv_title = new TextView(mContext);
            tv_title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tv_title.setId(this.tv_title);
            tv_title.setGravity(Gravity.CENTER);
            tv_title.setBackground(ContextCompat.getDrawable(mContext, com.zalravia.library_res.R.drawable.sel_bg_main_course_tab));
            tv_title.setText(data.getTitle());

            tv_title.setMinWidth(QMUIDisplayHelper.dpToPx(75));
            tv_title.setPadding(QMUIDisplayHelper.dpToPx(0), QMUIDisplayHelper.dpToPx(8), QMUIDisplayHelper.dpToPx(0), QMUIDisplayHelper.dpToPx(8));
            tv_title.setTextSize(14);
            tv_title.setMaxLines(1);

            linearLayout.addView(tv_title);

            tab.setCustomView(linearLayout);
            this.addTab(tab);
        }
    }
}
