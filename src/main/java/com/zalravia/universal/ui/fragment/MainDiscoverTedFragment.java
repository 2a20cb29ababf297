/*
 * Shows a discover screen: a pull-to-refresh list whose header holds a course section and a short
 * top list of programs, followed by more program rows with one ad row mixed in, and a footer.
 * refreshUI starts three independent HTTP GETs for ads, programs and courses. Ad and program
 * responses are cached as raw JSON in preferences and reloaded at creation, so the list can render
 * before the network replies. Each successful ad or program reply stores its entity and calls
 * initRecyData, which merges both into typed rows and rebuilds the adapters; nothing renders until
 * program data exists. The program request is chained: the title reply supplies the prefixes for a
 * second request.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.fanzhuan.ui.activity.FlipCourseActivity;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity;
import com.zalravia.library_model.lanren_entity.CategoryProgramContentTitleEntity;
import com.zalravia.library_model.lanren_entity.DiscoverAdEntity;
import com.zalravia.library_model.lanren_entity.HomeIpaAdEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseFragment;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory;
import com.zalravia.universal.db.material.programtitle.IProgramTitleFactory;
import com.zalravia.universal.utils.GlideConerTransform;
import com.zalravia.universal.utils.GlideCropTransform;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.PackageUtil;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_main_ted_discover)
public class MainDiscoverTedFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.ll_topbar)
    LinearLayout ll_topbar;

    /**
     * Header and footer are inflated once in initView and reused by every adapter that
     * initRecyAdapter builds, so the lists inside the header keep their views across rebuilds.
     */
    private View header;
    private View footer;
    /**
     * Lives inside the header and shows the first three merged rows (list_top).
     */
    private RecyclerView mRecyUpdata;
    /**
     * Lives inside the header and shows at most three course items from getCourseMessage.
     */
    private RecyclerView mRecyHead;
    @ViewInject(R.id.recy)
    RecyclerView mRecy;
    private LinearLayout mLlCourseHead;
    private  RelativeLayout mRlMore;
    /**
     * Set to the host activity in onCreateView before initView, because every later inflate,
     * adapter and Glide call uses it.
     */
    private Context mContext;
    @ViewInject(R.id.id_swipe_ly)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * 下拉刷新组件监听
     */
    private SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshUI();
        }
    };

    /**
     * Latest ad data, from the preference cache or the network; only its first entry is ever
     * shown.
     */
    private DiscoverAdEntity discover_ad;

    /**
     * Latest program data; initRecyData does nothing while this is null, so ads alone never
     * render.
     */
    private CategoryProgramContentEntity entity_bottom;
    /**
     * 第一次的onResume不刷新
     */
    private boolean isUIFirstShow = true;

    public MainDiscoverTedFragment() {
    }


    /**
     * The order matters: injection fills the annotated views, initView needs mContext and fills
     * header and footer, and only then can initDate render cached data, because rendering attaches
     * the header. refreshUI then asks the network for fresh data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = x.view().inject(this, inflater, container);
        mContext = getActivity();
        initEvent();
        initView();
        initDate();
        refreshUI();
        return view;
    }

    private void initView() {
        header = View.inflate(mContext, R.layout.header_discover_ted, null);
        footer = View.inflate(mContext, R.layout.footer_discover_common, null);
        mRlMore = header.findViewById(R.id.rl_more);
        mRecyUpdata = header.findViewById(R.id.recy_updata);
        mRecyHead = header.findViewById(R.id.recy_head_ted);
        mLlCourseHead = header.findViewById(R.id.ll_course_top);
        // 设置下拉圆圈的颜色
        mSwipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, android.R.color.holo_blue_bright),
                ContextCompat.getColor(mContext, android.R.color.holo_orange_light),
                ContextCompat.getColor(mContext, android.R.color.holo_green_light));
        // 刷新监听
        mSwipeLayout.setOnRefreshListener(listener);


        // Passes each of the three lists to the host activity through mActivity from BaseFragment.
        mActivity.setBottomPlayerVisibilityView(mRecyUpdata);
        mActivity.setBottomPlayerVisibilityView(mRecyHead);
        mActivity.setBottomPlayerVisibilityView(mRecy);
    }

    /**
     * Loads cached replies so the screen has content before the network answers. When only the ad
     * cache exists, the first initRecyData call returns early; the second call, after the program
     * cache loads, renders programs with the cached ad merged in.
     */
    private void initDate() {
        if (PreferenceUtil.getString("json_Elrivio_Discover_Ad", getActivity()) != null) {
            String respose = PreferenceUtil.getString("json_Elrivio_Discover_Ad", getActivity());
            discover_ad = new Gson().fromJson(respose, DiscoverAdEntity.class);
            initRecyData();
        }

        if (PreferenceUtil.getString("json_Elrivio_Discover_Program", getActivity()) != null) {
            String respose = PreferenceUtil.getString("json_Elrivio_Discover_Program", getActivity());
            entity_bottom = new Gson().fromJson(respose, CategoryProgramContentEntity.class);
            initRecyData();
        }
    }


    /**
     * The three requests are not ordered against each other, so rows may be rebuilt twice, once
     * after the ad reply and once after the program reply, in either order.
     */
    private void refreshUI() {
        getAdMessage();
        getProgrameMessage();
        getCourseMessage();
    }

    /**
     * A reply counts as valid only with status 1001 and a non-empty data list. Only then is the
     * raw JSON cached, replacing the older cache, and the rows rebuilt; otherwise the server
     * message is shown and the old data stays. Errors are ignored here.
     */
    public void getAdMessage() {
        String url = UrlConstant.getInstance().getDiscoverAd();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                DiscoverAdEntity entity = new Gson().fromJson(result, DiscoverAdEntity.class);
                if (entity.getStatus() == 1001 && entity.getDatas() != null && entity.getDatas().size() != 0) {
                    PreferenceUtil.putString("json_Elrivio_Discover_Ad", mContext, result);
                    discover_ad = entity;
                    initRecyData();
                } else {
                    showDefaultToast(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            // Runs after success, error or cancel, so the refresh spinner always stops; posting
            // queues the change on the view's message queue.
            @Override
            public void onFinished() {
                mSwipeLayout.post(new Runnable() {

                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Fills the course section in the header. Course data is not cached, so after a failure the
     * section keeps whatever it showed before.
     */
    private void getCourseMessage() {
        String url = UrlConstant.getInstance().getIpaAd();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                HomeIpaAdEntity entity = new Gson().fromJson(result, HomeIpaAdEntity.class);
                if (entity.getStatus() == 1001 && entity.getDatas() != null && entity.getDatas().size() != 0) {
                    initCourse(entity.getDatas());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An offline device gets one message and any other failure gets another. The catch
                // keeps an exception from these resource and connectivity calls from escaping the
                // callback.
                try {
                    if (!AppUtils.isOnline(getActivity())) {
                        showDefaultToast(getResources().getString(R.string.elrivio_internet_error));
                    } else {
                        showDefaultToast(getResources().getString(R.string.elrivio_internet_error_1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Copies at most the first three courses, indices 0 to 2, into a new list for the header. The
     * "more" row shows only when there are more than three; for example, 5 courses show 3 rows
     * plus "more", while exactly 3 show no "more".
     */
    private void initCourse(List<HomeIpaAdEntity.DatasBean> datas) {
        if (datas.size()>0){
            List<HomeIpaAdEntity.DatasBean> list=new ArrayList<>();
            for (int i=0;i<datas.size();i++){
                if (i<=2){
                    list.add(datas.get(i));
                }
            }
            mLlCourseHead.setVisibility(View.VISIBLE);
            mRecyHead.setLayoutManager(new LinearLayoutManager(mContext));
            MultiItemTypeAdapter mQuickAdapter = new MultiItemTypeAdapter(mContext, list);
            mQuickAdapter.addItemViewDelegate(new CourseItemDelagate());
            mRecyHead.setAdapter(mQuickAdapter);
        }else {
            mLlCourseHead.setVisibility(View.GONE);
        }
        if (datas.size()>3){
            mRlMore.setVisibility(View.VISIBLE);
            mRlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reuses the shared mIntent from BaseFragment and points it at the course
                    // page.
                    mIntent.setClass(mContext,FlipCourseActivity.class);
                    startUI(mIntent);
                }
            });
        }else{
            mRlMore.setVisibility(View.GONE);
        }

    }

    /**
     * Chooses a prefix from the running application's package name; an unmatched package leaves it
     * empty, and the request still goes out. On success, the first entry's sub-prefixes drive
     * getProgrameMessageExtend, and all the title entries go to IProgramTitleFactory.
     */
    public void getProgrameMessage() {
        String url = UrlConstant.getInstance().getDiscoverBottomSpecial();
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        String prefixStr="";
        switch (PackageUtil.getNowApplication(mContext)){
            case "com.ixbefen.elrivio":
                prefixStr="yinbiao";
                break;
            case "com.binfenyingyu.voa":
                prefixStr="news_voa";
                break;
            case "com.binfenyingyu.ted":
                prefixStr="news_ted";
                break;
            case "com.binfenyingyu.bbc":
                prefixStr="news_bbc";
                break;
        }
        params.addParameter("prefixstr", prefixStr);
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                CategoryProgramContentTitleEntity entity = new Gson().fromJson(result, CategoryProgramContentTitleEntity.class);
                if (entity.getStatus() == 1001 && entity.getDatas() != null && entity.getDatas().size() != 0) {
                    getProgrameMessageExtend(entity.getDatas().get(0).getSub_prefixs());
                    IProgramTitleFactory.getInstance().get().setList(entity.getDatas());
                } else {
                    showDefaultToast(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                mSwipeLayout.post(new Runnable() {

                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Appends the trimmed prefixes, comma-separated, to the program-list URL; for example [" a",
     * "b "] gives the base URL plus "a,b", and an empty list leaves the base URL alone. Unlike the
     * ad reply, any status-1001 reply is cached and rendered, even one with no data.
     */
    public void getProgrameMessageExtend(List<String> temp) {
        StringBuilder builder = new StringBuilder(UrlConstant.getInstance().getProgramList());
        //拼装数据
        for (int i = 0; i < temp.size(); i++) {
            if (i < temp.size() - 1) {
                builder.append(temp.get(i).trim()).append(",");
            } else {
                builder.append(temp.get(i).trim());
            }
        }
        RequestParams params = new RequestParams(builder.toString());
        params.addHeader("Accept", "application/json");
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                CategoryProgramContentEntity entity = new Gson().fromJson(result, CategoryProgramContentEntity.class);
                if (entity.getStatus() == 1001) {
                    PreferenceUtil.putString("json_Elrivio_Discover_Program", mContext, result);
                    entity_bottom = entity;
                    initRecyData();
                    IProgramContentFactory.getInstance().get().setList(entity.getDatas());
                } else {
                    showDefaultToast(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                mSwipeLayout.post(new Runnable() {

                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * The first resume follows onCreateView, which has already refreshed, so it is skipped to
     * avoid a second round of requests.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isUIFirstShow) {
            //第一次的onResume不刷新
            isUIFirstShow = false;
            return;
        }

        // Both banner keys are only read in this class. The stored time is parsed as epoch
        // milliseconds, and a value that is not a number makes Long.parseLong throw
        // NumberFormatException.
        if (PreferenceUtil.getString("json_Elrivio_Discover_Banner", getActivity()) != null
                && PreferenceUtil.getString("json_Elrivio_Discover_Banner_Time", getActivity()) != null) {
            //1000毫秒 => 1s
            //3600s => 3600000ms      1小时
            long internal = System.currentTimeMillis() - Long.parseLong(PreferenceUtil.getString("json_Elrivio_Discover_Banner_Time", getActivity()));
            // Refreshes only when the stored time is more than one hour old and the device is
            // online; for example, a time stored two hours ago gives 7200000 > 3600000, so the
            // spinner is shown and all requests restart.
            if (internal > 3600000 && AppUtils.isOnline(getActivity())) {
                mSwipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeLayout.setRefreshing(true);
                        listener.onRefresh();
                    }
                });
            }
        }
    }

    /**
     * One merged list row. The type tag decides which item delegate draws it, and only the
     * matching field, ad or programe, is set.
     */
    class IpaDiscoverEntity {
        static final int Type_Ad = 0;
        static final int Type_Programe = 1;

        private int type;
        private DiscoverAdEntity.DatasBean ad;
        private CategoryProgramContentEntity.DatasBean programe;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public DiscoverAdEntity.DatasBean getAd() {
            return ad;
        }

        public void setAd(DiscoverAdEntity.DatasBean ad) {
            this.ad = ad;
        }

        public CategoryProgramContentEntity.DatasBean getPrograme() {
            return programe;
        }

        public void setPrograme(CategoryProgramContentEntity.DatasBean programe) {
            this.programe = programe;
        }

    }

    /**
     * All merged rows in display order; list_top holds its first three rows and list_bottom holds
     * the rest. All three lists are cleared and refilled on every rebuild.
     */
    private List<IpaDiscoverEntity> list = new ArrayList<>();
    private List<IpaDiscoverEntity> list_top = new ArrayList<>();
    private List<IpaDiscoverEntity> list_bottom = new ArrayList<>();

    /**
     * Keeps programs whose type is 0 or more. After the fifth kept program (index 4), it inserts
     * the first ad when one exists, so fewer than five programs means no ad row. For example, 7
     * programs plus an ad give p0 to p4, ad, p5, p6; the top list gets p0, p1 and p2, and the
     * bottom list gets p3, p4, ad, p5 and p6.
     */
    private void initRecyData() {
        if (this.entity_bottom == null) {
            return;
        }
        list.clear();
        list_top.clear();
        list_bottom.clear();


        List<CategoryProgramContentEntity.DatasBean> entity = new ArrayList<>();

        for (CategoryProgramContentEntity.DatasBean bean : entity_bottom.getDatas()) {
            if (bean.getType() >= 0) {
                entity.add(bean);
            }
        }


        for (int i = 0; i < entity.size(); i++) {
            if (entity.get(i).getType() >= 0) {
                //添加正常数据
                IpaDiscoverEntity item_IpaDiscoverEntity = new IpaDiscoverEntity();
                item_IpaDiscoverEntity.setType(IpaDiscoverEntity.Type_Programe);
                item_IpaDiscoverEntity.setPrograme(entity.get(i));
                list.add(item_IpaDiscoverEntity);

                //添加广告数据
                if (i == 4) {
                    if (discover_ad != null && discover_ad.getDatas() != null && discover_ad.getDatas().size() > 0) {
                        IpaDiscoverEntity item_IpaDiscoverEntity_Discover = new IpaDiscoverEntity();
                        item_IpaDiscoverEntity_Discover.setType(IpaDiscoverEntity.Type_Ad);
                        item_IpaDiscoverEntity_Discover.setAd(discover_ad.getDatas().get(0));
                        list.add(item_IpaDiscoverEntity_Discover);
                    }
                }
            }
        }

        for (int i = 0; i < list.size(); i++) {
            if (i <= 2) {
                list_top.add(list.get(i));
            } else {
                list_bottom.add(list.get(i));
            }
        }

        initRecyAdapter();
    }

    /**
     * Builds new adapters on each call. The main list shows the header, then list_bottom through
     * the program and ad delegates, then the footer. The header's top list gets a new adapter only
     * when the first row is a program; otherwise it keeps its previous adapter.
     */
    private void initRecyAdapter() {
        mRecy.setLayoutManager(new LinearLayoutManager(mContext));
        MultiItemTypeAdapter mQuickAdapter = new MultiItemTypeAdapter(mContext, list_bottom);
        mQuickAdapter.addItemViewDelegate(new ProgramItemDelagate());
        mQuickAdapter.addItemViewDelegate(new AdItemDelagate());
        HeaderAndFooterWrapper  mWrapperAdapter = new HeaderAndFooterWrapper(mQuickAdapter);
        mWrapperAdapter.addHeaderView(header);
        mWrapperAdapter.addFootView(footer);
        mRecy.setAdapter(mWrapperAdapter);

        if (list.size()>0&&list.get(0).getType()== IpaDiscoverEntity.Type_Programe){
            mRecyUpdata.setLayoutManager(new LinearLayoutManager(mContext));
            MultiItemTypeAdapter mUpdataRecyAdapter = new MultiItemTypeAdapter(mContext, list_top);
            mUpdataRecyAdapter.addItemViewDelegate(new ProgramItemDelagate());
            mRecyUpdata.setAdapter(mUpdataRecyAdapter);
        }
    }

    /**
     * The only delegate in the course adapter, so it draws every item.
     */
    private class CourseItemDelagate implements ItemViewDelegate<HomeIpaAdEntity.DatasBean> {

        @Override
        public int getItemViewLayoutId() {
            return  R.layout.item_home_ted_ad;
        }

        @Override
        public boolean isForViewType(HomeIpaAdEntity.DatasBean item, int position) {
            return true;
        }

        @Override
        public void convert(ViewHolder holder, final HomeIpaAdEntity.DatasBean ad, int position) {
            ImageView item_img = (ImageView)holder.getView(R.id.img);
            Glide.with(mContext).load(ad.getIcon())
                    .transform(new CenterCrop())
                    .into(item_img);

            holder.setText(R.id.tv_ad_title, ad.getTitle())
                    .setText(R.id.tv_ad_name, ad.getTeacher())
                    .setText(R.id.tv_ad_subtitle, ad.getDesc())
                    .setOnClickListener(R.id.ll_ad, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the ad link in a web page when one is set; otherwise a refresh
                            // hint is shown.
                            if (!TextUtils.isEmpty(ad.getAd_url())) {
                                RouteFactory.goWeb(ad.getAd_url(), ad.getTitle());
                            } else {
                                showDefaultToast(getString(R.string.hazy_error_notice_refresh));
                            }
                        }
                    });
            // An empty label string hides both label views. Only the first two
            // comma-separated labels are shown.
            if (!TextUtils.isEmpty(ad.getLabels())) {
                String[] labels = ad.getLabels().split(",");
                if (labels.length > 0) {
                    holder.setText(R.id.tv_ad_lable_1, labels[0]);
                    holder.setVisible(R.id.tv_ad_lable_1, true);
                } else {
                    holder.setVisible(R.id.tv_ad_lable_1, false);
                }
                if (labels.length > 1) {
                    holder.setText(R.id.tv_ad_lable_2, labels[1]);
                    holder.setVisible(R.id.tv_ad_lable_2, true);
                } else {
                    holder.setVisible(R.id.tv_ad_lable_2, false);
                }
            } else {
                holder.setVisible(R.id.tv_ad_lable_1, false);
                holder.setVisible(R.id.tv_ad_lable_2, false);
            }

        }
    }

    /**
     * Draws program rows in both the header's top list and the main list.
     */
    private class ProgramItemDelagate implements ItemViewDelegate<IpaDiscoverEntity> {

        public ProgramItemDelagate() {

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_ipa_discover_recy;
        }

        @Override
        public boolean isForViewType(IpaDiscoverEntity item, int position) {
            return item.getType() == IpaDiscoverEntity.Type_Programe;
        }

        @Override
        public void convert(ViewHolder holder, IpaDiscoverEntity item, int position) {
            final CategoryProgramContentEntity.DatasBean programe = item.getPrograme();

            ImageView item_img = holder.getView(R.id.imgv);
            // The image is cropped from the top to 168 by 126 before 5-unit rounded corners are
            // applied.
            Glide.with(mContext)
                    .load(programe.getIcon_img())
                    .transform(new GlideCropTransform(mContext, 168,
                            126, GlideCropTransform.CropType.TOP), new GlideConerTransform(mContext, 5))
                    .into(item_img);

            // The video tag shows only for program types 1 and 101.
            holder.setVisible(R.id.tv_video,programe.getType() == 1 || programe.getType() == 101 );

            holder.setText(R.id.tv_title, programe.getTitle())
                    .setText(R.id.tv_subtitle, getFormNum(programe.getDownload_count()) + "次播放")
                    .setOnClickListener(R.id.rl_content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtilLanren.goProgramContentPage(mContext, programe, true);
                        }
                    });
            // Hides the divider for the item the adapter reports at position 0.
            holder.setVisible(R.id.tv_line,position==0?false:true);
        }
    }

    /**
     * Uses the same row layout as programs but hides the video tag, and takes its link from the
     * Android-specific ad URL.
     */
    private class AdItemDelagate implements ItemViewDelegate<IpaDiscoverEntity> {

        public AdItemDelagate() {

        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_ipa_discover_recy;
        }

        @Override
        public boolean isForViewType(IpaDiscoverEntity item, int position) {
            return item.getType() == IpaDiscoverEntity.Type_Ad;
        }

        @Override
        public void convert(ViewHolder holder, IpaDiscoverEntity item, int position) {
            final DiscoverAdEntity.DatasBean ad = item.getAd();

            ImageView item_img = holder.getView(R.id.imgv);
            Glide.with(mContext)
                    .load(ad.getIcon_img())
                    .transform(new CenterCrop(), new GlideConerTransform(mContext, 5))
                    .into(item_img);

            holder.setVisible(R.id.tv_video,false);

            holder.setText(R.id.tv_title, ad.getTitle())
                    .setText(R.id.tv_subtitle, ad.getDescription())
                    .setOnClickListener(R.id.rl_content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(ad.getAd_url_android())) {
                                RouteFactory.goWeb(ad.getAd_url_android(), ad.getTitle());
                            } else {
                                showDefaultToast(getString(R.string.hazy_error_notice_refresh));
                            }
                        }
                    });
        }
    }

    /**
     * Counts of 10000 or more become ten-thousands with one truncated decimal: 123456 gives 12 and
     * then 3456 / 1000 = 3, so "12.3万"; 19999 gives "1.9万", not 2.0. Smaller or negative counts
     * print as plain numbers, for example "9999".
     */
    private String getFormNum(int num) {
        String temp;
        if (num >= 10000) {
            temp = num / 10000 + "." + num % 10000 / 1000 + "万";
        } else {
            temp = num + "";
        }
        return temp;
    }

    private void initEvent() {
    }

    @Override
    public void onClick(View v) {
    }
}
