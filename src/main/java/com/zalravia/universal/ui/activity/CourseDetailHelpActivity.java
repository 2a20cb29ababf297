/*
 * Shows the course introduction fragment in help mode for the course passed in by
 * CourseDetailActivity, and the back button closes the activity.
 */
package com.zalravia.universal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.ui.fragment.course.CourseDetailIntroduceFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 课程详情帮助 Activity ...
 */

@ContentView(R.layout.activity_course_detail_help)
public class CourseDetailHelpActivity extends BaseUI implements View.OnClickListener {

    @ViewInject(R.id.rl_back) RelativeLayout mRlBack; // 返回
    @ViewInject(R.id.tv_title) TextView mTvTitle; // 标题

    /**
     * mContext is not declared here, so this assigns the field inherited from BaseUI.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 上下文
        mContext = this;
        // 初始化事件
        initEvent();
        // 获取数据
        _initData();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        mRlBack.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void _initData() {
        // 获取实体
        CourseListEntity.DatasBean entity = getIntent().getParcelableExtra("CourseDetailActivity");

        // 展示课程介绍
        CourseDetailIntroduceFragment fragment = new CourseDetailIntroduceFragment();
        // The course was read under "CourseDetailActivity", the value of
        // CourseDetailActivity.Key_Entity; if the extra is absent, null is passed on.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Entity", entity);
        // The help flag is the only difference from the introduction arguments built in
        // CourseDetailActivity, which pass false.
        bundle.putBoolean("Key_Is_Help", true); // 是帮助页面
        fragment.setArguments(bundle);

        // 放入
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is not on the back stack, so back simply finishes.
        ft.add(R.id.rl_content, fragment).commitAllowingStateLoss();
    }

    /**
     * 点击事件
     * @param v
     */
    @Override public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
