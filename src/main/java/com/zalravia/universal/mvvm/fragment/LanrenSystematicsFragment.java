/*
 * Builds a pull-to-refresh course screen from a vlayout DelegateAdapter that stacks five sections
 * in this order: top adverts, a plan header, plan courses, a completed header and completed
 * courses. A separate bottom advert image sits outside the list. Setup runs in a fixed order in
 * onViewCreated, so the adapters exist before any presenter callback reaches the show methods. The
 * presenter pushes data through the show methods and onError. When no section holds data, an
 * EmptyLayout inflated from a ViewStub replaces the list. A pull, a retry tap or an
 * EventRefreshUserInfo event clears the sections and asks the presenter again.
 */
package com.zalravia.universal.mvvm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.zalravia.common.base.adapter.RecyclerDelegateAdapter;
import com.zalravia.common.base.adapter.RecyclerViewHolder;
import com.zalravia.common.base.mvp.CommonContact;
import com.zalravia.common.config.IntentConfigKt;
import com.zalravia.common.factory.ImageLoadFactory;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.util.DBUtil;
import com.zalravia.common.util.ListUtil;
import com.zalravia.common.util.ViewUtils;
import com.zalravia.library_model.eventbus.EventRefreshUserInfo;
import com.zalravia.universal.R;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.model.AdvertModel;
import com.zalravia.universal.model.CourseModel;
import com.zalravia.universal.others.flipped.mvp.view.activity.OldSysTrainCampActivity;
import com.zalravia.universal.presenter.SystematicContract;
import com.zalravia.universal.presenter.SystematicPresenter;
import com.zalravia.universal.ui.activity.CombineClassActivity;
import com.zalravia.universal.view.EmptyLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 系统学
 */
@ContentView(R.layout.fragment_main_lanren_systematics)
public class LanrenSystematicsFragment extends BaseFragment implements SystematicContract.View {

    /**
     * Inflated at most once, by showEmptyView, into the EmptyLayout kept in emptyView.
     */
    @ViewInject(R.id.mViewStub)
    ViewStub mViewStub;
    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @ViewInject(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    @ViewInject(R.id.ll_title)
    LinearLayout mLLTitleBar;
    /**
     * Hidden on every refresh and shown again only when showAdvertBottom gets a non-empty list.
     */
    @ViewInject(R.id.iv_bottom_ad)
    ImageView iv_bottom_ad;

    /**
     * Pixel sizes are read once in onViewCreated before initAdapter, because the item binders use
     * them for margins, spacing and image heights.
     */
    private int dp_5;
    private int dp_13;
    private int dp_15;
    private int dp_20;
    private int dp_135;

    /**
     * Sections render top to bottom in the order initAdapter adds them.
     */
    private DelegateAdapter delegateAdapter;
    private EmptyLayout emptyView;
    /**
     * Stays null until setPresenter stores it; until then queryNetWork does nothing.
     */
    private SystematicContract.Presenter presenter;
    private RecyclerDelegateAdapter<AdvertModel> advertAdapter;            // 顶部广告
    private RecyclerDelegateAdapter<AdvertModel> advertAdapterBottom;      // 底部广告
    private RecyclerDelegateAdapter<String> studyPlanTitleAdapter;         // 学习计划头部
    private RecyclerDelegateAdapter<String> completeTitleAdapter;          // 已学完
    private RecyclerDelegateAdapter<CourseModel> studyPlanAdapter;         // 课程列表
    private RecyclerDelegateAdapter<CourseModel> completedAdapter;         // 课程列表
    private Activity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        return x.view().inject(this, inflater, container);
    }

    /**
     * The order matters: initData creates delegateAdapter, which initAdapter needs, and
     * queryNetWork comes last so that results land in adapters that already exist.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dp_5 = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        dp_13 = getResources().getDimensionPixelOffset(R.dimen.dp_13);
        dp_15 = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        dp_20 = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        dp_135 = getResources().getDimensionPixelOffset(R.dimen.dp_135);
        initView();
        initData();
        initAdapter();
        queryNetWork();
    }

    private void initView() {
        // 设置下拉进度的颜色
        mSwipeLayout.setColorSchemeColors(
                ContextCompat.getColor(mContext, android.R.color.holo_blue_bright),
                ContextCompat.getColor(mContext, android.R.color.holo_orange_light),
                ContextCompat.getColor(mContext, android.R.color.holo_green_light));
        //增加下拉刷新
        mSwipeLayout.setOnRefreshListener(this::refreshData);
        // Enabled explicitly because showEmptyView turns swiping off and only hideEmptyView or the
        // retry button turns it back on.
        mSwipeLayout.setEnabled(true);
    }

    private void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        delegateAdapter = new DelegateAdapter(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Caps view type 0 at 8 recycled holders in a pool owned by this list; other view types
        // keep the pool's default limit.
        viewPool.setMaxRecycledViews(0, 8); //设置相同缓存池功能
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(delegateAdapter);
        // The presenter is not assigned here; the field is filled only when setPresenter is called
        // with it.
        new SystematicPresenter(this);
        mActivity.setBottomPlayerVisibilityView(mRecyclerView);
    }

    /**
     * The order of the addAdapter calls fixes the vertical order of the sections, and each section
     * keeps its own data list.
     */
    private void initAdapter() {

        // 顶部广告位
        advertAdapter = new RecyclerDelegateAdapter<AdvertModel>(mContext, new LinearLayoutHelper(dp_20 / 2), R.layout.simple_image_item) {
            @Override
            protected void bindData(RecyclerViewHolder holder, AdvertModel advertModel, final int position) {
                View itemView = holder.itemView;
                // Fresh params are applied on every bind; the top margin uses integer division, so
                // dp_15 = 45 px gives 22 px.
                RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mParam.leftMargin = dp_15;
                mParam.rightMargin = dp_15;
                mParam.topMargin = dp_15 / 2;
                itemView.setLayoutParams(mParam);

                // 图片设置
                AppCompatImageView appCompatImage = holder.getAppCompatImage(R.id.simple_image_view);
                FrameLayout.LayoutParams params;

                // Type "1" adverts get rounded corners (only when the item root is a CardView) and
                // a 446 dp tall image; every other value, including null, gets the dp_135 height.
                if (TextUtils.equals(advertModel.adImgSizeType, "1")) {
                    if (itemView instanceof CardView) {
                        ((CardView) itemView).setRadius(dp_13);
                    }
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(446.0F));
                } else {
                    params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp_135);
                }

                appCompatImage.setLayoutParams(params);
                ImageLoadFactory.display(LanrenSystematicsFragment.this.mContext, advertModel.adImgUrl, R.drawable.place_holder_white_color, appCompatImage);
            }
        };

        // getItem may return null, so the click opens the web page only for an existing advert.
        advertAdapter.setOnItemClickListener((view, position) -> {
            AdvertModel advert = advertAdapter.getItem(position);
            if (advert != null) {
                RouteFactory.goWeb(advert.adRedirectUrl, advert.adTitle);
            }
        });
        delegateAdapter.addAdapter(advertAdapter);

        //今日学习计划
        studyPlanTitleAdapter = getTitleAdapter();
        delegateAdapter.addAdapter(studyPlanTitleAdapter);
        studyPlanAdapter = getSystematicItemAdapter(false);
        // Combo courses (comboFlag 1) open CombineClassActivity with the term id under the PARAM
        // key; all others open OldSysTrainCampActivity with the term id under the SYS_TERMID key.
        studyPlanAdapter.setOnItemClickListener((view, position) -> {
            CourseModel courseModel = studyPlanAdapter.getItem(position);
            Intent intent;
            if (courseModel.comboFlag == 1) {
                intent = new Intent(getActivity(), CombineClassActivity.class);
                intent.putExtra(IntentConfigKt.getINTENTKEY_PARAM(), courseModel.termId);
            } else {
                intent = new Intent(getActivity(), OldSysTrainCampActivity.class);
                intent.putExtra(IntentConfigKt.getINTENTKEY_SYS_TERMID(), courseModel.termId);
            }
            startUI(intent);
        });
        delegateAdapter.addAdapter(studyPlanAdapter);

        //已学习完
        completeTitleAdapter = getTitleAdapter();
        delegateAdapter.addAdapter(completeTitleAdapter);
        completedAdapter = getSystematicItemAdapter(true);
        // Only status 3 (toast, no navigation) and status 2 (navigation, chosen by comboFlag as in
        // the plan list) react to a click; any other status does nothing.
        completedAdapter.setOnItemClickListener((view, position) -> {
            CourseModel course = completedAdapter.getItem(position);
            // 3 已过期，2 可进入课程
            if (course.openStatus == 3) {
                showDefaultToast("该课程已过期，后续学习指导请联系专属班主任哦");
                return;
            }
            if (course.openStatus == 2) {
                Intent intent;
                //判断comboFlag 是否新页进入
                if (course.comboFlag == 1) {
                    intent = new Intent(getActivity(), CombineClassActivity.class);
                    intent.putExtra(IntentConfigKt.getINTENTKEY_PARAM(), course.termId);
                } else {
                    intent = new Intent(getActivity(), OldSysTrainCampActivity.class);
                    intent.putExtra(IntentConfigKt.getINTENTKEY_SYS_TERMID(), course.termId);
                }
                startUI(intent);
            }
        });
        delegateAdapter.addAdapter(completedAdapter);
    }

    /**
     * Clears every section, including the headers, so stale items never mix with new results, then
     * queries again; the empty view is left as it is until a show method or onError updates it.
     */
    private void refreshData() {
        if (advertAdapter != null && !advertAdapter.isEmpty()) {
            advertAdapter.clear();
        }

        iv_bottom_ad.setVisibility(View.INVISIBLE);

        if (studyPlanTitleAdapter != null) {
            studyPlanTitleAdapter.clear();
        }
        if (studyPlanAdapter != null && !studyPlanAdapter.isEmpty()) {
            studyPlanAdapter.clear();
        }
        if (completeTitleAdapter != null) {
            completeTitleAdapter.clear();
        }
        if (completedAdapter != null && !completedAdapter.isEmpty()) {
            completedAdapter.clear();
        }
        queryNetWork();
    }

    /**
     * Returns true only when top adverts, plan courses and completed courses are all null or
     * empty; headers and the bottom advert are not checked. For example, no adverts and three plan
     * courses gives false.
     */
    private boolean isEmptyView() {
        // 判断所有数据是否为空
        boolean empty = advertAdapter == null || advertAdapter.isEmpty();

        if (studyPlanAdapter != null && !studyPlanAdapter.isEmpty()) {
            empty = false;
        }

        if (completedAdapter != null && !completedAdapter.isEmpty()) {
            return false;
        }
        return empty;
    }


    /**
     * Loading progress is shown with the swipe layout's spinner rather than a dialog.
     */
    @Override
    public void showProgressDialog() {
        mSwipeLayout.setRefreshing(true);
    }

    @Override
    public void dismissProgressDialog() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void setPresenter(SystematicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setDisposables(Disposable... disposables) {
        // Passes the subscriptions to the base class so their lifetime follows the fragment's.
        addDisposable(disposables);
    }

    @Override
    public void showAdvert(List<AdvertModel> listBeans) {
        // An empty list leaves the current adverts and the empty-view state as they are; a
        // non-empty list replaces the section.
        if (ListUtil.isEmpty(listBeans)) {
            Log.i("系统学", "广告列表List为空~");
            return;
        }
        hideEmptyView();
        if (!advertAdapter.isEmpty()) {
            advertAdapter.clear();
        }
        advertAdapter.addAll(listBeans);
    }

    @Override
    public void showAdvertBottom(List<AdvertModel> listBeans) {
        // Only the first advert is used, and its click handler is set again on each call.
        if (ListUtil.isEmpty(listBeans)) {
            Log.i("系统学", "底部广告列表List为空~");
            iv_bottom_ad.setVisibility(View.INVISIBLE);
            return;
        }
        iv_bottom_ad.setVisibility(View.VISIBLE);
        AdvertModel regionObj = listBeans.get(0);
        ImageLoadFactory.display(getActivity(), regionObj.adImgUrl, iv_bottom_ad);
        iv_bottom_ad.setOnClickListener(view ->{
            if (regionObj != null) {
                RouteFactory.goWeb(regionObj.adRedirectUrl, regionObj.adTitle);
            }
        });
    }

    @Override
    public void showStudyPlan(List<CourseModel> listBeans) {
        // The header is added only when courses exist, so an empty plan produces neither a header
        // nor rows.
        if (ListUtil.isEmpty(listBeans)) {
            Log.i("系统学", "今日学习计划列表为空~");
            return;
        }
        hideEmptyView();
        if (!studyPlanTitleAdapter.isEmpty()) {
            studyPlanTitleAdapter.clear();
        }
        studyPlanTitleAdapter.add("今日学习计划");
        if (!studyPlanAdapter.isEmpty()) {
            studyPlanAdapter.clear();
        }
        studyPlanAdapter.addAll(listBeans);
    }

    @Override
    public void showComplete(List<CourseModel> listBeans) {
        // Only an empty completed list can bring up the empty view, and it checks the other
        // sections as they stand at that moment; a later non-empty callback hides it again.
        if (ListUtil.isEmpty(listBeans)) {
            if (isEmptyView()) {
                showEmptyView(null);
            }
            Log.i("系统学", "已学完列表为空~");
            return;
        }
        hideEmptyView();
        if (!completeTitleAdapter.isEmpty()) {
            completeTitleAdapter.clear();
        }
        // The header shows the list size, for example four courses give "已学完（4）".
        completeTitleAdapter.add(String.format("已学完（%1$s）", listBeans.isEmpty() ? 0 : listBeans.size()));
        if (!completedAdapter.isEmpty()) {
            completedAdapter.clear();
        }
        completedAdapter.addAll(listBeans);
    }

    @Override
    public void onError(String errorMsg) {
        // After a refresh, which empties every section, an error always shows the message; while
        // content from earlier loads is still listed, the error is ignored.
        if (isEmptyView()) {
            showEmptyView(errorMsg);
        }
    }

    /**
     * Hides the list and disables pulling so the empty view is the only way to retry; a null
     * message falls back to "暂无数据".
     */
    private void showEmptyView(String errorMsg) {
        mSwipeLayout.setEnabled(false);
        mRecyclerView.setVisibility(View.GONE);
        if (emptyView == null) {
            // A ViewStub can be inflated only once, so the result is cached and later calls just
            // update its text and make it visible again.
            emptyView = (EmptyLayout) mViewStub.inflate();
            emptyView.setButton("点击重新加载", view -> {
                mSwipeLayout.setEnabled(true);
                hideEmptyView();
                // The retry button restores swiping and the list before it reloads.
                queryNetWork();
            });
            if (errorMsg != null) {
                emptyView.setErrorDetail(errorMsg);
            } else {
                emptyView.setErrorDetail("暂无数据");
            }
            // This button shows only a toast and does not start a login flow.
            emptyView.setBtnLogin("去登录", view -> Toast.makeText(this.mContext, "--去登录--", Toast.LENGTH_SHORT).show());
        } else {
            if (errorMsg != null) {
                emptyView.setErrorDetail(errorMsg);
            } else {
                emptyView.setErrorDetail("暂无数据");
            }
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also works before the stub has been inflated, where it just restores swiping and the list.
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        mSwipeLayout.setEnabled(true);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Each call returns a new single-line header section whose text is whatever string is added to
     * it.
     */
    private RecyclerDelegateAdapter<String> getTitleAdapter() {
        return new RecyclerDelegateAdapter<String>(mContext, new LinearLayoutHelper(), R.layout.layout_simple_textview) {
            @Override
            protected void bindData(RecyclerViewHolder holder, String data, int position) {
                holder.getAppCompatText(R.id.tv_simple_text).setText(data);
            }
        };
    }

    /**
     * 系统学的item适配器
     */
    private RecyclerDelegateAdapter<CourseModel> getSystematicItemAdapter(final boolean isComplete) {
        // isComplete decides whether the progress block is hidden on every row (completed list) or
        // shown depending on the course (plan list).
        return new RecyclerDelegateAdapter<CourseModel>(mContext, new LinearLayoutHelper(), R.layout.item_systematics) {
            @Override
            protected void bindData(RecyclerViewHolder holder, CourseModel data, int position) {
                AppCompatImageView appCompatImage = holder.getAppCompatImage(R.id.iv_systematics_bg);
                holder.getAppCompatText(R.id.item_title).setText(data.termTitle); // 课程名称
                holder.getAppCompatText(R.id.tv_item_dec).setText(data.subTitle);    // 课程简介描述
                int imageResId = R.drawable.place_holder_yellow_color;
                boolean state;
                // Statuses 0, 1, 5 and -1 mark the state text as selected; status 3 switches to a
                // gray placeholder; every other status keeps the yellow placeholder and stays
                // unselected.
                if (data.openStatus == 0 || data.openStatus == 1 || data.openStatus == 5 || data.openStatus == -1) {
                    state = true;
                } else {
                    if (data.openStatus == 3) {
                        imageResId = R.drawable.place_holder_gray_color;
                    }
                    state = false;
                }
                // 课程图片bg
                ImageLoadFactory.displayWithRound(LanrenSystematicsFragment.this.mContext, data.iconUrl, dp_5, imageResId, appCompatImage);
                holder.getAppCompatText(R.id.tv_state).setText(data.buttonText); //  按钮文本
                holder.getAppCompatText(R.id.tv_state).setSelected(state);

                View VDays = holder.getView(R.id.ll_days);
                // INVISIBLE keeps the block's space, so rows keep the same height whether the
                // block shows or not.
                if (isComplete) {
                    VDays.setVisibility(View.INVISIBLE);
                } else {
                    holder.getAppCompatText(R.id.tv_days).setText(data.dayNum);          // 课程进度
                    if (data.comboFlag == 1) {
                        VDays.setVisibility(View.INVISIBLE);
                    } else {
                        // In the plan list, a non-combo course shows its progress only when dayNum
                        // is non-empty.
                        VDays.setVisibility(TextUtils.isEmpty(data.dayNum) ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            }
        };
    }

    /********************************* Utils（事件接收） ====> BEGIN ***********************************/
    /* 更新完状态信息回调 */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onEvent(EventRefreshUserInfo event) {
        // POSTING runs this on the thread that posted the event, and refreshData touches views, so
        // the event has to come from the main thread.
        if (event == null) {
            return;
        }
        refreshData();
    }
    /********************************** Utils（事件接收） ====> END ************************************/


    /****************************************** Others（其他） ====> BEGIN *********************************************/
    private void queryNetWork() {
        // The login state picks which presenter path loads the data.
        if (presenter == null) {
            return;
        }
        if (isLogin()) {
            presenter.loginSuccess();
        } else {
            presenter.noLogin();
        }
    }

    /**
     * Login state is read from the DBUtil singleton each time, not cached in this fragment.
     */
    private boolean isLogin() {
        return DBUtil.INSTANCE.isLogin();
    }
    /********************************** Others（其他） ====> END ************************************/

    @Override
    protected boolean registerEvent() {
        return true;
    }

    @Override
    public CommonContact.MVPViewConfig getConfig() {
        return this;
    }

}
