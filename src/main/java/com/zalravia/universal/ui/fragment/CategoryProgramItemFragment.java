/*
 * Shows one programme category's items as a scrolling, downloadable list, for a prefix and an
 * optional sub category passed in the arguments. onCreateView reads the arguments, opens the DAO
 * and subscribes to three RxBus events, then calls lazyLoad. lazyLoad runs initData once, when the
 * view is prepared, visible and the list is empty. initData loads cached rows from the DAO and,
 * when online, asks the server for the first page; a server page replaces the list, rebuilds the
 * adapter and is written back to the DAO. Scrolling near the end fetches the next batch, and
 * clicks and downloads pass a VIP check in initUseVip.
 */
package com.zalravia.universal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalravia.common.factory.RouteFactory;
import com.zalravia.common.persistence.XKeyValue;
import com.zalravia.common.util.rx.RxBus;
import com.zalravia.common.util.rx.RxSubscriptions;
import com.zalravia.common.util.rx.event.DownloadEvent;
import com.zalravia.common.util.rx.event.ProgramItemEvent;
import com.zalravia.common.util.rx.event.UserVipSuccessEvent;
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity;
import com.zalravia.library_model.lanren_entity.ExtendUpdateEntity;
import com.zalravia.library_model.lanren_entity.ProgramVIPEntity;
import com.zalravia.library_model.lanren_entity.UserEntity;
import com.zalravia.universal.R;
import com.zalravia.universal.api.XUtilHttpUtil;
import com.zalravia.universal.base.BaseLazyFragment;
import com.zalravia.universal.base.BaseUI;
import com.zalravia.universal.constant.UrlConstant;
import com.zalravia.universal.db.material.history.IHistoryFactory;
import com.zalravia.universal.db.material.program.IProgramDao;
import com.zalravia.universal.db.material.program.IProgramFactory;
import com.zalravia.universal.db.material.user.IUserFactory;
import com.zalravia.universal.db.material.uservip.IUserVipFactory;
import com.zalravia.universal.dialog.CommonNoticeDialog;
import com.zalravia.universal.dialog.VipActivateDialog;
import com.zalravia.universal.utils.DensityUtil;
import com.zalravia.universal.utils.FileUtil;
import com.zalravia.universal.utils.ImageCacheUtil;
import com.zalravia.universal.utils.IntentUtilLanren;
import com.zalravia.universal.utils.LanrenDownloadUtil;
import com.zalravia.universal.utils.LoginUtil;
import com.zalravia.universal.utils.NetCheckUtil;
import com.zalravia.universal.utils.PreferenceUtil;
import com.zalravia.universal.utils.VipUtil;
import com.zalravia.universal.utils.encrypt.AppUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 节目component 多级列表的最深层
 */
@ContentView(R.layout.fragment_category_program_item)
public class CategoryProgramItemFragment extends BaseLazyFragment {
    /**
     * Set from getActivity() in onCreateView before initPreData, which needs it for the preference
     * read; also used for dialogs, login and navigation.
     */
    private Context mContext;
    //接口传参
    public static final String Key_Intent_Type = "key_Intent_Type";
    /**
     * Sub category from the arguments; it may be null, in which case the DAO query uses "" and the
     * URL leaves out the subCategory parameter.
     */
    public static final String Key_Intent_SubCategory = "key_Intent_SubCategory";
    /**
     * Trimmed in initPreData, then used as the URL suffix, as the DAO key and in the preference
     * key for the last file heard.
     */
    public static final String Key_Intent_Prefix = "key_Intent_Prefix";
    public static final String Key_IsFromSpecialMain = "Key_IsFromSpecialMain";//是否来自专题页面


    /**
     * Filled by the xUtils view injection in onCreateView, so it is only usable after that call.
     */
    @ViewInject(R.id.recy)
    RecyclerView mRecy;

    /**
     * Rows shared by the adapter, the download event lookup and the paging keys. A cached load
     * replaces this reference, and initRecycleData then builds a new adapter around it; server
     * pages clear or append in place.
     */
    private List<CategoryProgramItemEntity.DatasBean> list = new ArrayList<>();

    /**
     * These three subscriptions are removed from RxSubscriptions before they are re-created and
     * again in onDestroy.
     */
    private Subscription sb;
    private Subscription mSb;
    private Subscription mSbVip;
    private String prefix, sub_category;
    /**
     * Channel type from the arguments, default 0. It decides whether VipUtil treats the channel as
     * VIP, whether a click opens a web page (-30) and which icon a row shows.
     */
    private int type;
    /**
     * Program DAO, used both to read the cached list and to store each successful server page.
     */
    private IProgramDao dao;
    MultiItemTypeAdapter<CategoryProgramItemEntity.DatasBean> mAdapter;
    /**
     * Sent as desc=0 when true and desc=1 when false; ProgramItemEvent type 1 flips it.
     */
    private boolean isASC = true;
    /**
     * Only used by page-number requests; ProgramItemEvent type 0 sets it, and a sort flip resets
     * it to 0.
     */
    private int pageNum = 0;
    private boolean isFromSpecialMain = false;
    /**
     * Filename read from preferences under prefix + "_memory_filename"; convert compares each
     * row's filename to it to show the last-listened mark. It stays null when the prefix is empty.
     */
    private String filename_memory;
    /**
     * True once the views exist; lazyLoad clears it when it starts initData, so the data loads
     * once per view creation.
     */
    private boolean isPrepared = false;

    @ViewInject(R.id.tv_loading)
    TextView mTvLoading;

    private boolean isUserVipBought = false;//这个用户是不是vip
    private boolean isUserVipActive = false;//这个用户有没有在这台设备激活
    /**
     * Filled by initUseVip but never cleared by it, so they keep the last logged-in user's values.
     * gotoStart and singleDownLoad return silently while user_id is empty.
     */
    private String user_id, device_id;
    private ProgramVIPEntity.DatasBean series;//vip套餐


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters: injection creates mRecy and mTvLoading, mContext must exist before
     * initPreData reads preferences, and lazyLoad comes last because it may start loading at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = x .view().inject(this, inflater, container);
        isPrepared = true;
        mContext = getActivity();
        initPreData();//接受外部传值
        initDB();//初始化数据库
        initEvent();//设置Rx事件
        lazyLoad();

        return view;
    }

    /**
     * 判断当前用户的VIP购买与激活状态
     */
    private void initUseVip(boolean showLogin) {
        // Both flags are reset first so an earlier result never carries over. Example: on a VIP
        // channel with a logged-in user whose purchase lists devices [A, B], device B gives
        // bought=true and active=true; device C gives bought=true and active=false, which leads to
        // the activation dialog.
        isUserVipBought = false;
        isUserVipActive = false;
        //若是非vip频道
        if (!VipUtil.isVipPrograme(type)) {
            // Non-VIP channels pass every gate, because both flags are true.
            isUserVipBought = true;
            isUserVipActive = true;
        } else {
            //vip频道
            series = VipUtil.getVipPrefix(prefix);
            if (series != null) {
                UserEntity.DatasBean nowUser = IUserFactory.getInstance().get().getNowUser();
                // Without a user both flags stay false. Only the click and download paths pass
                // showLogin=true, so only they open the login screen.
                if (nowUser == null) {
                    if (showLogin) {
                        LoginUtil.showLogin(mContext);
                    }
                } else {
                    user_id = nowUser.getId();
                    String vip_prefix = series.getPrefix();
                    ExtendUpdateEntity.DatasBean.VipInfosBean vipEntity = IUserVipFactory.getInstance().get().getVipEntity(vip_prefix);
                    // A null entry means this series was not bought, so both flags remain false.
                    if (vipEntity != null) {
                        isUserVipBought = true;//已经购买了本系列
                        // Stored device id with a default of ""; it must match one of the
                        // purchase's device strings for the series to count as active here.
                        device_id = XKeyValue.INSTANCE.getString("device_id","");
                        //判断本机是不是已经注册了本设备
                        for (String device : vipEntity.getDevices()) {
                            if (device.equals(device_id)) {
                                isUserVipActive = true;//本机已激活VIP
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置Rx buss事件
     */
    private void initEvent() {
        //下载消息
        RxSubscriptions.remove(sb);
        // Each event is matched to a row by prefix and filename; events for items not in this list
        // are ignored. Status 1 marks the row downloading, 2 stores progress, 3 marks it
        // downloaded once FileUtil finds the file, 4 clears the flag and reports the failure, and
        // 5 reports a repeated download. The progress redraws and toasts happen only for event
        // type 0.
        sb = RxBus.getInstance().toObservable(DownloadEvent.class).subscribe(event -> {
            try {
                int positionFromList = getPositionFromList(event.getBean());
                if (-1 != positionFromList) {
                    CategoryProgramItemEntity.DatasBean bean = list.get(positionFromList);
                    switch (event.getStatus()) {
                        case 1:
                            bean.setDownloading(true);
                            if (event.getType() == 0) {
                                // Rebinds just this row instead of the whole list, so frequent
                                // progress events stay cheap.
                                publishProgress(positionFromList);
                            }
                            break;
                        case 2:
                            if (event.getType() == 0) {
                                bean.setProgress(event.getProgress());
                                bean.setDownloading(true);
                                publishProgress(positionFromList);
                            }
                            break;
                        case 3:
                            if (FileUtil.programItemIsDownload(event.getBean())) {
                                bean.setDownloaded(true);
                                bean.setDownloading(false);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 4:
                            //下载失败
                            bean.setDownloaded(false);
                            if (event.getType() == 0) {
                                showDefaultToast("下载失败 原因: " + DownloadEvent.message);

                            }
                            if (null != mAdapter) {
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 5:
                            if (event.getType() == 0) {
                                showDefaultToast("请勿重复下载");
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        RxSubscriptions.add(sb);
        //条件筛选问题
        RxSubscriptions.remove(mSb);
        // Only events whose subcategory equals this fragment's sub_category are acted on, so a
        // fragment without a sub category ignores them all. Both event types issue a new request,
        // which clears the list before refilling it.
        mSb = RxBus.getInstance().toObservable(ProgramItemEvent.class).subscribe(event -> {
            if (null != event) {
                //判断是哪一个点击出问题了
                if (sub_category != null && null != event.getSubcategory() && event.getSubcategory().equals(sub_category)) {
                    switch (event.getType()) {
                        case 0:
                            pageNum = event.getValue();
                            getProgramItemMessage(true, false);
                            break;
                        case 1:
                            isASC = !isASC;
                            pageNum = 0;
                            getProgramItemMessage(true, false);
                            break;
                    }
                }
            }
        });
        RxSubscriptions.add(mSb);
        //vip购买以及激活成功事件
        RxSubscriptions.remove(mSbVip);
        // Delivered on the main thread. Type 0 re-checks VIP state without a login prompt and
        // rebinds every row, so the lock and trial badges update after a purchase or activation.
        mSbVip = RxBus.getInstance().toObservable(UserVipSuccessEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        case 0:
                            initUseVip(false);
                            if (null != mAdapter) mAdapter.notifyDataSetChanged();
                            break;
                    }
                });
        RxSubscriptions.add(mSbVip);
    }

    private void initDB() {
        dao = IProgramFactory.getInstance().get();
    }

    /**
     * 初始数据
     */
    private void initPreData() {
        // getArguments() is used directly, so the fragment must be created with an arguments
        // Bundle.
        sub_category = getArguments().getString(Key_Intent_SubCategory);
        prefix = getArguments().getString(Key_Intent_Prefix);
        type = getArguments().getInt(Key_Intent_Type, 0);
        isFromSpecialMain = getArguments().getBoolean(Key_IsFromSpecialMain, false);
        // An empty prefix returns before the trim and the preference read, leaving filename_memory
        // null.
        if (TextUtils.isEmpty(prefix)) return;
        prefix = prefix.trim();
        filename_memory = PreferenceUtil.getString(prefix + "_memory_filename", mContext);
    }

    /**
     * 查询本地数据库 与请求网络数据
     */
    private void initData() {
        // Reads the cache on an IO thread and applies it on the main thread. It is skipped if the
        // fragment was destroyed or a server page already arrived, so a slower cache read cannot
        // overwrite newer network data.
        Observable.just("").map(s -> dao.getAllList(prefix, sub_category == null ? "" : sub_category))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (!hasDestroy && !hasNetSuccess) {
                        try {
                            this.list = list;
                            initRecycleData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // The network request starts alongside the cache read, not after it.
        if (AppUtils.isOnline(getActivity())) {
            getProgramItemMessage(true, true);
        } else {
            compareAndScroll();
        }
    }


    /**
     * item 点击
     */
    private void gotoStart(int pos) {
        // Returns on an empty list or an out-of-range position, before any selection flag is
        // changed.
        if (null == list || list.size() == 0 || pos < 0 || pos >= list.size()) return;
        // temlistNoSel gets every row with only the clicked one selected, and temlistSel only the
        // clicked row. The full list is used for normal playback, the single row for trial items
        // when the series was not bought.
        final List<CategoryProgramItemEntity.DatasBean> temlistSel = new ArrayList<>();
        final List<CategoryProgramItemEntity.DatasBean> temlistNoSel = new ArrayList<>();
        for (int i = 0, isize = list.size(); i < isize; i++) {
            CategoryProgramItemEntity.DatasBean bean = list.get(i);
            // The flag is set on the shared beans, so the fragment's list also carries the new
            // selection.
            bean.setSelected(i == pos);
            temlistNoSel.add(bean);
            if (bean.isSelected()) temlistSel.add(bean);
        }
        //判断是不是符合跳转条件
        //1.根据prefix判断该节目是VIP节目 2.再判断有没有购买该系列 3.再判断有没有激活该设备
        initUseVip(true);
        CategoryProgramItemEntity.DatasBean datasBean = list.get(pos);
        // Decision: bought and active plays; bought but not active offers device activation; not
        // bought goes by need_pay.
        if (isUserVipBought) {
            if (isUserVipActive) {
                //已激活该VIP
                startNormalGo(datasBean, temlistNoSel);
            } else {
                //激活该设备
                new VipActivateDialog(mContext, () -> {
                    // Registers this device for the series, using the user and device ids gathered
                    // by initUseVip.
                    VipUtil.subscribeDevcie(mContext, user_id, series.getPrefix(), device_id);
                }, series.getTitle()).show();
            }
        } else {
            // Without a user id nothing happens here; initUseVip has already shown the login
            // screen when a VIP channel has no user.
            if (TextUtils.isEmpty(user_id)) return;
            // Only VIP channels reach this point, because non-VIP channels set both flags true.
            // need_pay 0 plays the full list, 1 shows a purchase notice, 2 plays only this item,
            // and any other value does nothing.
            switch (datasBean.getNeed_pay()) {
                case 0:
                    //此类型为免费
                    startNormalGo(datasBean, temlistNoSel);
                    break;
                case 1:
                    // Series type 2 asks the user to buy this series; any other type asks for a
                    // VIP upgrade. Both dialog buttons only dismiss.
                    if (series.getType() == 2) {
                        new CommonNoticeDialog(mContext).setTitle("提示")
                                .setContent("该节目属于“" + series.getTitle() + "”系列付费节目\n购买此节目即可解锁")
                                .setLeftButtonNotice("取消").setOnLeftButtonListener(dialog -> dialog.dismiss())
                                .setRightButtonNotice("了解详情").setOnRightButtonListener(dialog -> dialog.dismiss()).show();
                    } else {
                        new CommonNoticeDialog(mContext).setTitle("提示")
                                .setContent("该节目属于“缤纷英语VIP”系列付费节目\n升级至VIP用户即可解锁")
                                .setLeftButtonNotice("取消").setOnLeftButtonListener(dialog -> dialog.dismiss())
                                .setRightButtonNotice("了解详情").setOnRightButtonListener(dialog -> dialog.dismiss()).show();
                    }
                    break;
                case 2:
                    //免费试听
                    startNormalGo(datasBean, temlistSel);
                    break;
            }
        }
    }

    /**
     * 跳转到节目播放
     */
    private void startNormalGo(CategoryProgramItemEntity.DatasBean datasBean, final List<CategoryProgramItemEntity.DatasBean> temlistSel) {
        // The same navigation is passed to NetCheckUtil.netCheckPlay as a callback; when the check
        // returns true, the page opens directly here.
        if (NetCheckUtil.netCheckPlay(mContext, datasBean, () -> IntentUtilLanren.goProgramItemPage(mContext, type, temlistSel, false))) {
            IntentUtilLanren.goProgramItemPage(mContext, type, temlistSel, false);
        }
    }

    /**
     * item下载
     */
    private void singleDownLoad(CategoryProgramItemEntity.DatasBean datasBean) {
        // Free items (0) skip the VIP check; items 1 and 2 go through it, and an unknown need_pay
        // value only shows an update toast.
        switch (datasBean.getNeed_pay()) {
            case 1:
            case 2:
                //1.根据prefix判断该节目是VIP节目 2.再判断有没有购买该系列 3.再判断有没有激活该设备
                initUseVip(true);
                if (isUserVipBought) {
                    if (isUserVipActive) {
                        //已激活该VIP
                        singleDownLoadExtend(datasBean);
                    } else {
                        //激活该设备
                        new VipActivateDialog(mContext, () -> {
                            VipUtil.subscribeDevcie(mContext, user_id, series.getPrefix(), device_id);
                        }, series.getTitle()).show();
                    }
                } else {
                    // Without a user id no dialog is shown, the same as in gotoStart.
                    if (TextUtils.isEmpty(user_id)) return;
                    switch (datasBean.getNeed_pay()) {
                        case 1:
                            if (series.getType() == 2) {
                                new CommonNoticeDialog(mContext).setTitle("提示")
                                        .setContent("该节目属于“" + series.getTitle() + "”系列付费节目\n购买此节目即可解锁")
                                        .setLeftButtonNotice("取消").setOnLeftButtonListener(dialog -> dialog.dismiss())
                                        .setRightButtonNotice("了解详情").setOnRightButtonListener(dialog -> dialog.dismiss()).show();
                            } else {
                                new CommonNoticeDialog(mContext).setTitle("提示")
                                        .setContent("该节目属于“缤纷英语VIP”系列付费节目\n升级至VIP用户即可解锁")
                                        .setLeftButtonNotice("取消").setOnLeftButtonListener(dialog -> dialog.dismiss())
                                        .setRightButtonNotice("了解详情").setOnRightButtonListener(dialog -> dialog.dismiss()).show();
                            }
                            break;
                        // Trial items can be downloaded without buying the series.
                        case 2:
                            singleDownLoadExtend(datasBean);
                            break;
                    }
                }
                break;
            case 0:
                singleDownLoadExtend(datasBean);
                break;
            default:
                showDefaultToast("不支持的类型 请更新最新版本");
                break;
        }

    }

    /**
     * 下载单个节目 已下载的不重复下载
     */
    private void singleDownLoadExtend( CategoryProgramItemEntity.DatasBean datasBean) {
        // The flag is set before the download starts, so repeated taps do not queue the item
        // twice; a failure event (status 4) clears it again.
        if (datasBean.isDownloaded()) return;
        datasBean.setDownloaded(true);
        LanrenDownloadUtil.getInstance().downloadProgramItem(requireContext(), datasBean);
    }


    /**
     * 加载Recyclerview的类型
     */
    private void initRecycleData() {
        //获取VIP状态！
        initUseVip(false);
        //初始化Recycleview
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter wraps the current list reference on every call, so it must run again
        // whenever initData replaces that reference.
        mAdapter = new MultiItemTypeAdapter<>(mContext, list);
        mAdapter.addItemViewDelegate(new CommonItemDelagate());
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                final CategoryProgramItemEntity.DatasBean datasBean = mAdapter.getDatas().get(position);
                // Channel -30 opens the item's mp3 field as a web page with its title and skips
                // the VIP gate.
                if (type == -30) {
                    RouteFactory.goWeb(datasBean.getMp3(), datasBean.getTitle());
                    return;
                }
                gotoStart(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Loads more once the last visible row is within four of the end while scrolling down.
        // Example: with 20 rows, index 16 gives 16 >= 16 and starts a request; isLoadingMore
        // blocks a second one until onFinished.
        mRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    if (lastVisibleItem >= (totalItemCount - 4) && dy > 0) {
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            getProgramItemMessage(false, false);
                        }
                    }
                }
            }
        });

        mRecy.setAdapter(mAdapter);
        // The loading label is hidden once the list is ready, whether the rows came from the cache
        // or the server.
        mTvLoading.setVisibility(View.GONE);
    }

    /*
     * 获取频道节目
     * 传递prefix赋值
     * pageNumber    页码
     * desc          方向
     * subCategory   有子分类时带上
     */
    private boolean hasNetSuccess = false;
    /**
     * Set by the scroll listener and cleared in onFinished, so only one load-more request runs at
     * a time.
     */
    private boolean isLoadingMore = false;

    /**
     * isNewRequest asks for a page by number and replaces the list; otherwise it continues after
     * the last row's filename and order_no and appends. isFirst is true only for the call made
     * from initData.
     */
    private void getProgramItemMessage(final Boolean isNewRequest, final boolean isFirst) {
        String fileName = "";
        String orderNo = "";
        // With an empty list both continuation keys stay "", so a load-more request sends empty
        // fileName and orderNo values.
        if (null != list && list.size() > 0) {
            //取列表最后一项作为续载位置
            fileName = list.get(list.size() - 1).getFilename();
            orderNo = "" + list.get(list.size() - 1).getOrder_no();
        }
        String subCategory_ = "";
        if (!TextUtils.isEmpty(sub_category)) subCategory_ = "&subCategory=" + sub_category;
        String url;
        // Example: prefix "abc", sub category "x", pageNum 2 and ascending give getProgrameItem()
        // + "abc&subCategory=x&pageNumber=2&pageSize=20&desc=0".
        if (isNewRequest) {
            url = UrlConstant.getInstance().getProgrameItem() + prefix + subCategory_
                    + "&pageNumber=" + pageNum
                    + "&pageSize=" + 20
                    + "&desc=" + (isASC ? 0 : 1);
        } else {
            url = UrlConstant.getInstance().getProgrameItem() + prefix + subCategory_
                    + "&fileName=" + fileName
                    + "&pageSize=" + 20
                    + "&orderNo=" + orderNo
                    + "&desc=" + (isASC ? 0 : 1);
        }
        BaseUI.showDefaultTag("programeItem " + url);
        RequestParams params = new RequestParams(url);
        params.addHeader("Accept", "application/json");
        /**
         * 请求头指定json格式
         * */
        XUtilHttpUtil.getInstans().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onFinished() {
                // Reset here after each request, so the next scroll can start another load.
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(String result) {
                // Nothing changes unless the status is 1001 and the data is non-empty.
                CategoryProgramItemEntity programeItemEntity = new Gson().fromJson(result, CategoryProgramItemEntity.class);
                List<CategoryProgramItemEntity.DatasBean> datas = programeItemEntity.getDatas();
                if (programeItemEntity.getStatus() == 1001) {
                    if (datas != null && datas.size() > 0) {
                        // Stops a later cache read from replacing this server page.
                        hasNetSuccess = true;
                        for (CategoryProgramItemEntity.DatasBean bean : datas) {
                            // The downloaded flag comes from the files on disk, not from the
                            // server.
                            bean.setDownloaded(FileUtil.programItemIsDownload(bean));
                        }
                        if (isNewRequest) {
                            list.clear();
                            list.addAll(datas);
                            initRecycleData();
                            if (isFirst) compareAndScroll();
                        } else {
                            list.addAll(datas);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Each page is written to the DAO, so later offline visits can show it.
                        dao.setList(datas);
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            //访问网络出错后执行的方法
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume refreshes the history, lock and last-listened marks, which convert
        // reads on each bind.
        if (null != mAdapter) mAdapter.notifyDataSetChanged();
    }


    /**
     * Checked by the cache callback in initData so it does not touch views after destruction.
     */
    private boolean hasDestroy = false;

    /**
     * 销毁当前容器
     */
    @Override
    public void onDestroy() {
        RxSubscriptions.remove(sb);
        RxSubscriptions.remove(mSb);
        RxSubscriptions.remove(mSbVip);
        hasDestroy = true;
        super.onDestroy();
    }

    private void compareAndScroll() {
    }

    private void publishProgress(int pos) {
        // Notifies only the given row; it does nothing before the adapter exists.
        if (null != mAdapter) mAdapter.notifyItemChanged(pos, new ArrayList<>());
    }

    /**
     * Returns the first row with the same prefix and filename, or -1 when none matches or the list
     * is null.
     */
    private int getPositionFromList(CategoryProgramItemEntity.DatasBean bean) {
        if (null != list) {
            for (int index = 0; index < list.size(); index++) {
                if (list.get(index).getPrefix().equals(bean.getPrefix()) && list.get(index).getFilename().equals(bean.getFilename())) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * 适配器
     */
    private class CommonItemDelagate implements ItemViewDelegate<CategoryProgramItemEntity.DatasBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_programe_item;
        }

        /**
         * Returns true for every item, so all rows use this single layout.
         */
        @Override
        public boolean isForViewType(CategoryProgramItemEntity.DatasBean item, int position) {
            return true;
        }

        /**
         * Fills a row: the subtitle label from the item type (0, 1 or other), the media icon and
         * label from the fragment's channel type, the date, download progress, badges, history and
         * last-listened marks.
         */
        @Override
        public void convert(ViewHolder holder, final CategoryProgramItemEntity.DatasBean datasBean, final int position) {
            String title = datasBean.getTitle();
            int type_num = datasBean.getType();
            String mp3_type;
            String lrc_text;
            switch (type_num) {
                case 0:
                    lrc_text = getActivity().getResources().getString(R.string.elrivio_programe_item_none);
                    break;
                case 1:
                    lrc_text = getActivity().getResources().getString(R.string.elrivio_programe_item_double);
                    break;
                default:
                    lrc_text = getActivity().getResources().getString(R.string.elrivio_programe_item_single);
                    break;
            }

            // The fragment's channel type picks the icon and media label, so every row in one list
            // shows the same kind.
            switch (CategoryProgramItemFragment.this.type) {
                case 0:
                case 10:
                case 100:
                case 110:
                    holder.setBackgroundRes(R.id.tv_type_mp3_img, R.drawable.program_pic_video);
                    mp3_type = "音频";
                    break;
                default:
                    holder.setBackgroundRes(R.id.tv_type_mp3_img, R.drawable.program_pic_audio);
                    mp3_type = "视频";
                    break;
            }

            holder.setText(R.id.tv_type_lrc, lrc_text);
            holder.setText(R.id.tv_type_mp3, mp3_type);
            holder.setText(R.id.tv_content, title);
            ImageCacheUtil.getFormatSize(datasBean.getSize() * 1000);
            // update_time is passed to Date as epoch milliseconds and shown as year-month-day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(new Date(datasBean.getUpdate_time()));
            holder.setText(R.id.tv_time, format);
            RelativeLayout relativeLayout = holder.getView(R.id.rl_progress);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            int wight;
            if (datasBean.isDownloaded()) {
                wight = 0;
                holder.setVisible(R.id.tv_has_download, true);
            } else {
                // Progress maps to a bar up to 360dp wide; for example, 50 gives 180dp, which
                // DensityUtil converts to pixels. Downloaded rows get a zero width and show the
                // downloaded label instead.
                wight = DensityUtil.dip2px(getActivity(), datasBean.getProgress() * 360 / 100);
                holder.setVisible(R.id.tv_has_download, false);
            }
            layoutParams.width = wight;
            relativeLayout.setLayoutParams(layoutParams);


            //tips：VIP系列无特殊标识
            if (isUserVipBought) {

                // A bought series, which includes every non-VIP channel, hides both the lock and
                // the trial badge.
                holder.setVisible(R.id.tv_lock, false);
                holder.setVisible(R.id.tv_try, false);
            } else {
                // Otherwise need_pay 1 shows the lock and 2 the trial badge; any other value
                // leaves both badges as they were bound last.
                switch (datasBean.getNeed_pay()) {
                    case 0:
                        holder.setVisible(R.id.tv_lock, false);
                        holder.setVisible(R.id.tv_try, false);
                        break;
                    case 1:
                        holder.setVisible(R.id.tv_lock, true);
                        holder.setVisible(R.id.tv_try, false);
                        break;
                    case 2:
                        holder.setVisible(R.id.tv_lock, false);
                        holder.setVisible(R.id.tv_try, true);
                        break;
                }
            }

            // History is looked up on every bind, so the mark follows the database without
            // reloading the list.
            boolean isHistory = IHistoryFactory.getInstance().get().isHistoryExist(datasBean);
            holder.setVisible(R.id.rl_history, isHistory);
            holder.setBackgroundRes(R.id.rl_download, isHistory ? R.drawable.null_background_transparent : R.drawable.selector_list_selected);

            //设置上次听过
            datasBean.setLastListen(datasBean.getFilename().equals(filename_memory));
            // The last-listened flag is set from filename_memory just above, so it is false for
            // every row when the prefix was empty.
            holder.setVisible(R.id.tv_last, datasBean.isLastListen());
        }
    }

    /**
     * Exposes the current sort order, which ProgramItemEvent type 1 flips.
     */
    public boolean isASC() {
        return isASC;
    }

    /**
     * Exposes the page number last set by an event, or 0 after a sort change.
     */
    public int getPageNum() {
        return pageNum;
    }

    @Override
    protected void lazyLoad() {
        //isPrepared 作为数据准备
        //isVisible 作为fragment是否展示在前台
        //list初始数据为0时才加载
        if (isPrepared && isVisible && list.size() == 0) {
            // Cleared before initData, so later lazyLoad calls for this view do not start a second
            // load.
            isPrepared = false;
            initData();
        }
    }
}
