/*
 * Shows one course by adding a fragment to R.id.rl_content that is chosen by the entity's order
 * state: the introduction for states 0 and 1, the study screen for state 2. The course comes from
 * the intent, or, when the intent has none, from a course-list request keyed by a prefix extra,
 * which uses the first course returned. Two RxBus subscriptions drive later changes. Course events
 * open the list or study fragment or pop the back stack. A VIP event with type 1 repeats the
 * request and rechecks the state. Both subscriptions are removed in onDestroy.
 */
package com.zalravia.universal.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drake.statusbar.StatusBarKt;
import com.google.gson.Gson;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.CourseCommonEvent;
import com.zalravia.common.util.rx.event.UserVipSuccessEvent;
import com.zalravia.library_model.lanren_entity.CourseListEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilCallback;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.ui.fragment.course.CourseDetailIntroduceFragment;
import com.zalravia.universal.ui.fragment.course.CourseDetailListFragment;
import com.zalravia.universal.ui.fragment.course.CourseDetailStudyFragment;
import com.zalravia.universal.utils.LoginUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 课程详情 Activity ...

 * 基础介绍
 * 列表
 * 学习
 */

@ContentView(R.layout.activity_course_detail_new)
public class CourseDetailActivity extends BaseUI implements View.OnClickListener {

    /**
     * Intent extra key for the Parcelable course. Its value is also the argument key for the study
     * and list fragments, and CourseDetailHelpActivity reads the same literal.
     */
    public static final String Key_Entity = "CourseDetailActivity"; // 实体
    /**
     * Intent extra key for a prefix string, read only when no course entity was passed.
     */
    public static final String key_Data_Prefix = "key_Data_Prefix"; // 课程前缀

    @ViewInject(R.id.rl_back) RelativeLayout mRlBack; // 返回
    @ViewInject(R.id.tv_title) TextView mTvTitle; // 标题
    @ViewInject(R.id.rl_help) RelativeLayout mRlHelp; // 帮助

    private Context mContext;
    private CourseListEntity.DatasBean entity; // 实体

    /**
     * Only the null-entity branch of initData assigns this, so it stays null when the intent
     * carried an entity.
     */
    private String prefix; // 没有实体时用于请求课程的前缀
    /**
     * True after the introduction fragment was last chosen; initData uses it to decide whether a
     * state refresh must rebuild the screen.
     */
    private boolean isIntroduce = false; // 是否是基础介绍 默认 false

    /**
     * sb carries course events and mSb carries VIP events; both are registered with
     * RxSubscriptions and removed in onDestroy.
     */
    private Subscription sb, mSb;

    /**
     * initIntent must run before initData, because initData branches on whether the entity is
     * null.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 上下文
        mContext = this;
        // 获取实体
        initIntent();
        // 初始化事件
        initEvent();
        // 初始化数据
        initData(false);
    }

    /**
     * 获取实体
     */
    private void initIntent() {
        // 获取实体
        entity = getIntent().getParcelableExtra(Key_Entity);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        mRlBack.setOnClickListener(this);
        mRlHelp.setOnClickListener(this);

        // 课程事件
        RxSubscriptions.remove(sb);
        // The old subscription is removed just before this, so running initEvent again leaves a
        // single listener.
        sb = RxBus.getInstance().toObservable(CourseCommonEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CourseCommonEvent>() {
                    @Override
                    public void call(CourseCommonEvent event) {
                        // Type 0 pushes the list fragment onto the back stack, type 1 adds the
                        // study fragment with a slide, and type 2 pops; any other type is ignored.
                        switch (event.getType()) {
                            case 0 : // 转到课程列表
                                initListFragment();
                                break;

                            case 1 : // 跳转到课程学习界面
                                initStudyFragmentWithAnim();
                                break;

                            case 2 : // 返回
                                getSupportFragmentManager().popBackStack();
                                break;
                        }
                    }
                });
        RxSubscriptions.add(sb);

        // VIP 状态改变事件
        RxSubscriptions.remove(mSb);
        mSb = RxBus.getInstance().toObservable(UserVipSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserVipSuccessEvent>() {
                    @Override
                    public void call(UserVipSuccessEvent event) {
                        // Only type 1 is handled. isCheck=true makes initData rebuild only if the
                        // refreshed course moved from introduction to state 2.
                        switch (event.getType()) {
                            case 1: // 支付成功 重新获取课程
                                getCourseList(prefix, true);
                                break;
                        }
                    }
                });
        RxSubscriptions.add(mSb);
    }

    /**
     * 初始化数据
     * @param isCheck 是否是课程状态更新
     */
    private void initData(boolean isCheck) {
        // In this branch the title and fragment are set later, when the request callback calls
        // initData again with the fetched course.
        if (entity == null) { // 没有实体时 通过前缀请求
            prefix = getIntent().getStringExtra(key_Data_Prefix);
            getCourseList(prefix, false);
            return;
        }
        // 标题
        mTvTitle.setText(entity.getTitle());

        // 状态更新时 只有从基础介绍变为已购买才需要重新加载Fragment
        if (isCheck && !(isIntroduce && entity.getOrderState() == 2)) {
            // With isCheck true, going from introduction to state 2 continues, while staying in
            // state 1 returns here and skips the help-visibility update too. Calls with isCheck
            // false always continue.
            return;
        }

        // 按订单状态展示
        int orderState = entity.getOrderState();
        // A state other than 0, 1 or 2 adds no fragment and leaves isIntroduce unchanged, but the
        // help visibility below is still applied.
        switch (orderState) {
            case 1:
            case 0:
                initIntroduceFragment();
                isIntroduce = true;
                break;
            case 2: // 学习
                initStudyFragment();
                isIntroduce = false;
                break;
        }
        // 状态为 0 时隐藏帮助
        mRlHelp.setVisibility(entity.getOrderState() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 课程介绍
     */
    private void initIntroduceFragment() {
        CourseDetailIntroduceFragment fragment = new CourseDetailIntroduceFragment();
        Bundle bundle = new Bundle();
        // The introduction gets the literal key "Key_Entity", the same one
        // CourseDetailHelpActivity uses, while the study and list fragments get the constant's
        // value.
        bundle.putParcelable("Key_Entity", entity);
        bundle.putBoolean("Key_Is_Help", false); // 不是帮助页面
        fragment.setArguments(bundle);
        initView(fragment, "CourseDetailIntroduceFragment", false);
    }

    /**
     * 课程学习
     */
    private void initStudyFragment() {
        CourseDetailStudyFragment fragment = new CourseDetailStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Key_Entity, entity);
        fragment.setArguments(bundle);
        initView(fragment, "CourseDetailStudyFragment", false);
    }

    /**
     * 课程学习(带动画)
     */
    private void initStudyFragmentWithAnim() {
        // 只有登录才能学习
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        // With no logged-in user, only the login prompt is shown and nothing is added; the event
        // is not replayed after login.
        if (user == null) {
            LoginUtil.showLogin(mContext); // 展示登录
            return;
        }
        CourseDetailStudyFragment fragment = new CourseDetailStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Key_Entity, entity);
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The arguments are enter, exit, popEnter and popExit animations.
        ft.setCustomAnimations(
                R.anim.lanren_slide_in_from_right,
                R.anim.lanren_slide_in_from_right,
                R.anim.lanren_slide_in_from_right,
                R.anim.slide_out_from_right
                );
        // This is not put on the back stack, so back finishes the activity instead of removing the
        // study fragment.
        ft.add(R.id.rl_content, fragment).commitAllowingStateLoss();
    }

    /**
     * 课程列表
     */
    private void initListFragment() {
        CourseDetailListFragment fragment = new CourseDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Key_Entity, entity);
        fragment.setArguments(bundle);
        // Only this builder passes true, so the list is the only fragment the back handling can
        // pop.
        initView(fragment, "CourseDetailListFragment", true);
    }

    @Override
    protected void initTopBar(View contentView) {
        super.initTopBar(contentView);
        // 安卓15 适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            StatusBarKt.statusPadding(contentView);
        }
    }

    /**
     * 添加 Fragment
     *
     * @param fragment 要添加的 Fragment
     * @param Tag 返回栈标签
     * @param shouldAddBack 是否加入返回栈
     */
    private void initView(Fragment fragment, String Tag, boolean shouldAddBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 是否加入返回
        if (shouldAddBack) { // 需要返回
            ft.setCustomAnimations(
                    R.anim.lanren_slide_in_from_bottom,
                    R.anim.lanren_slide_in_from_bottom,
                    R.anim.lanren_slide_in_from_bottom,
                    R.anim.lanren_slide_out_from_bottom
            );
            // Tag names the back stack entry. commitAllowingStateLoss lets the commit run even
            // after the state has been saved.
            ft.add(R.id.rl_content, fragment).addToBackStack(Tag).commitAllowingStateLoss();
        } else { // 第一级直接盖上 不加入返回栈
            ft.add(R.id.rl_content, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 点击事件
     * @param v
     */
    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            back();
        } else if (id == R.id.rl_help) { // 帮助
            // mIntent comes from BaseUI. The help screen reads the course under
            // "CourseDetailActivity", which is the value of Key_Entity.
            mIntent.setClass(mContext, CourseDetailHelpActivity.class); // 帮助界面
            mIntent.putExtra(Key_Entity, entity);
            startUI(mIntent);
        }
    }

    /**
     * 返回
     */
    @Override public void onBackPressed() { back();}
    /**
     * 返回
     */
    private void back() {
        // With list fragments on the stack, each back removes one of them; with none, the activity
        // closes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) { // 返回栈为空时关闭页面
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing both subscriptions stops RxBus events from reaching this activity after it is
        // destroyed.
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(mSb);
    }

    /**
     * 获取课程数据
     */
    private void getCourseList(String prefix, final boolean isCheck) {
        // 请求
        final String url = UrlConstant.getInstance().getCourseList();
        // The GET sends the prefix as prefixstr, plus user_id when a user is logged in, so the
        // server can report that user's order state.
        final RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        UserEntity.DatasBean user = IUserFactory.getInstance().get().getNowUser();
        if (user != null) params.addParameter("user_id", user.getId()); // 不需要登录 需要确定用户是谁
        params.addParameter("prefixstr", prefix); // 开头的标示
        XUtilHttpUtil.getInstans().get(params, new XUtilCallback<String>() {
            @Override public void onSuccess(String result) {
                CourseListEntity listEntity = new Gson().fromJson(result, CourseListEntity.class);
                // Only status 1001 with a non-empty list is used. Other statuses, errors and
                // cancels leave the screen as it was, which is empty on the first load.
                if (listEntity.getStatus() == 1001) {
                    // 设置
                    if (listEntity.getDatas() == null) return;
                    if (listEntity.getDatas().size() > 0) {
                        // If the prefix matches several courses, the one at index 0 is shown.
                        entity = listEntity.getDatas().get(0);
                        // 初始化数据
                        initData(isCheck);
                    }
                }
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override public void onCancelled(Callback.CancelledException cex) {

            }

            @Override public void onFinished() {

            }
        });
    }
}
