/*
 * Shows a paged list of albums for one home module, using the module number and title passed in
 * the intent. Every request goes through MainHomeViewModel.getHomeModuleDetail with mModuleNo and
 * mPageNum. Results come back on the getHomeModuleDetail LiveData, where page 1 replaces the
 * adapter's data and later pages are appended. Errors come back on errorPageResponse. mPageNum is
 * shared state: initData, pull-to-refresh and the empty-view retry reset it to 1, load-more raises
 * it, and a failed load lowers it again. initData depends on mModuleNo, which initView reads from
 * the intent.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setMultiItemQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_MOUDLENAME
import com.zalravia.common.config.INTENTKEY_MOUDLENO
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.paseTenThousand
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.lanren_entity.HomeModuleItemBeanType
import com.zalravia.library_model.lanren_entity.ModuleAlbumBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityHomeMoudleBinding
import com.zalravia.universal.mvvm.viewmodel.MainHomeViewModel

/**
 * 模块详情页面
 */
@Route(path = RouteConfig.L_MOUDLELIST)
class HomeMoudleActivity : CommonVMActivity<MainHomeViewModel>() {

    /**
     * Assigned in getLayoutView, and every other method reaches the views through it.
     */
    private lateinit var binding: ActivityHomeMoudleBinding

    //空界面
    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * Initial backing list given to the multi-item adapter; later pages reach the adapter through
     * setNewData and addData.
     */
    val mRecycleViewDatas = arrayListOf<ModuleAlbumBean>()

    //栏目id
    var mModuleNo = ""
    /**
     * One-based page that was last requested; it is compared against the response's page count to
     * stop load-more.
     */
    var mPageNum = 1 //初始页码

    override fun getLayoutView(): View {
        binding = ActivityHomeMoudleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "模块详情-首页"
    }


    override fun initView(savedInstanceState: Bundle?) {
        mModuleNo =
            intent.getIntentStingValue(INTENTKEY_MOUDLENO)
        val tabName =
            intent.getIntentStingValue(INTENTKEY_MOUDLENAME)
        binding.topbar.tvTopbarTitle.text = tabName
        // On failure the page is rolled back, so the next load-more asks for the same page again.
        // For example, if page 3 fails, mPageNum goes back to 2 and the next scroll raises it to 3
        // again. The empty-view retry restarts from page 1.
        mViewModel.errorPageResponse.observe(this) {
            binding.rcvList.getBaseQuickAdapter()?.loadMoreFail()
            if (mPageNum > 1) mPageNum -= 1
            mEmptyView?.show(it.pageType, it.errorStr) { _ ->
                mPageNum = 1
                mViewModel.getHomeModuleDetail(mModuleNo, mPageNum)
            }
        }
        //根据栏目分合获取内容
        mViewModel.getHomeModuleDetail.observe(this) { it ->
            binding.rcvList.getBaseQuickAdapter()?.run {
                // Clears the load-more spinner first, whichever branch runs below.
                loadMoreComplete()
                if (mPageNum == 1) {
                    // An empty first page shows the no-data view, and setNewData still runs so the
                    // stale rows are cleared.
                    if (it.list.isNullOrEmpty()) {
                        mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
                    }
                    setNewData(it.list)
                } else {
                    // Later pages must carry a non-null list, or the non-null assertion throws.
                    addData(it.list!!)
                }
                // A missing page count counts as 1. For example, with pages=3 and mPageNum=3,
                // loadMoreEnd runs and no further pages are requested.
                if (mPageNum >= (it.pages ?: 1)) {
                    loadMoreEnd()
                }
            }
        }
        // The adapter is built after the observers are registered. The observers find it through
        // getBaseQuickAdapter only when a response arrives.
        initRecycleView()
    }

    override fun initData() {
        // The reset means a repeated initData starts again from the first page instead of where
        // paging stopped.
        mPageNum = 1
        mViewModel.getHomeModuleDetail(
            mModuleNo,
            mPageNum
        )
    }

    override fun bottomPalyerViewEnable(): Boolean = true

    fun initRecycleView() {
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.themeColor
            )
        )
        // A refresh restarts from page 1. The spinner is hidden at once rather than when the
        // response arrives.
        binding.splRefresh.setOnRefreshListener {
            mPageNum = 1
            mViewModel.getHomeModuleDetail(
                mModuleNo,
                mPageNum
            )
            binding.splRefresh.isRefreshing = false
        }

        binding.rcvList.apply {
            setBottomPlayerVisibilityView(binding.rcvList)
            layoutManager = LinearLayoutManager(this@HomeMoudleActivity)
            // Adds 7dp of spacing between items and none above the first one.
            addItemDecoration(
                LineaItemDecoration(
                    QMUIDisplayHelper.dpToPx(7),
                    showTopSpace = false
                )
            )
        }

        //模块内容列表
        val adapter = binding.rcvList.setMultiItemQuickAdapter(
            mRecycleViewDatas, isNeedBindRev = false,
            itemTypeMap = {
                put(
                    HomeModuleItemBeanType.PROGRAM.type,
                    R.layout.rcv_item_lanren_main_home_program
                )
                put(
                    HomeModuleItemBeanType.PROGRAM_AD.type,
                    R.layout.rcv_item_lanren_main_home_program_ad
                )
                put(
                    HomeModuleItemBeanType.DUB.type,
                    R.layout.rcv_item_lanren_home_dub_small
                )
                put(HomeModuleItemBeanType.DUB_BIG.type, R.layout.rcv_item_lanren_home_dub_big)
                put(HomeModuleItemBeanType.AD.type, R.layout.rcv_item_lanren_main_home_image)
            },
            init = {
                conver { helper, item ->
                    when (item.itemType) {
                        //课程
                        HomeModuleItemBeanType.PROGRAM.type -> {
                            // Course rows show the cover, title, resource count, level and learner
                            // count.
                            ImageLoadFactory.display(
                                this@HomeMoudleActivity,
                                item.albumCoverPic,
                                helper.getView(R.id.iv_cover),
                                R.mipmap.ic_place_bg_vertical
                            )
                            helper.setText(R.id.tv_title, item.albumTitle.toString())
                            // Shown as "共N篇", which gives the album's total resource count.
                            helper.setText(R.id.tv_desc, "共" + item.resourceCount.toString() + "篇")
                            helper.setText(R.id.tv_label, item.albumLevel.toString())
                            // The learner count is shortened by paseTenThousand and then given the
                            // "人已学" suffix.
                            helper.setText(
                                R.id.tv_learning_num,
                                item.albumStudyCount?.paseTenThousand() + "人已学"
                            )
                        }
                        //课程广告
                        HomeModuleItemBeanType.PROGRAM_AD.type -> {
                            ImageLoadFactory.display(
                                this@HomeMoudleActivity,
                                item.albumCoverPic,
                                helper.getView(R.id.iv_cover),
                                R.mipmap.ic_place_bg_vertical
                            )
                            helper.setText(R.id.tv_title, item.albumTitle.toString())
                            helper.setText(R.id.tv_desc, item.albumDesc.toString())
                        }
                        //视频配音
                        HomeModuleItemBeanType.DUB.type -> {
                            // The rounded corners and shadow, with radius 7, are reapplied each
                            // time a dub row is bound.
                            QMUIFactory.setRadiusAndShadow(
                                this@HomeMoudleActivity,
                                helper.getView<QMUIConstraintLayout>(R.id.qmui_ll_bg),
                                7
                            )
                            ImageLoadFactory.display(
                                this@HomeMoudleActivity,
                                item.albumCoverPic,
                                helper.getView(R.id.iv_cover),
                                R.mipmap.ic_place_bg_vertical
                            )
                            // A missing material length is treated as 0 before DateUtil.getGapTime
                            // formats it.
                            helper.setText(
                                R.id.tv_duration,
                                DateUtil.getGapTime(item.dubMaterialLength ?: 0L)
                            )
                            helper.setText(R.id.tv_desc, item.albumTitle.toString())
                            helper.setText(R.id.tv_label, item.albumLevel.toString())
                            helper.setText(
                                R.id.tv_learning_num,
                                "${item.albumStudyCount?.paseTenThousand()}人已参与"
                            )
                        }

                        else -> {}
                    }
                }
                setOnItemClickListener { _, _, position ->
                    (binding.rcvList.getBaseQuickAdapter()?.data?.get(position) as ModuleAlbumBean?)?.let {
                        // Opens the album through its route scheme; albums without a route URL do
                        // nothing here.
                        it.albumRouteUrl?.let { it1 -> RouteFactory.goPageWithScheme(it1) }
                    }
                }

                setOnLoadMoreListener({
                    binding.rcvList.getBaseQuickAdapter()?.run {
                        // Requests only while the adapter reports a load in progress, which keeps
                        // mPageNum from being raised without a request behind it.
                        if (isLoading) {
                            // The page number is raised before the request, and a failed load
                            // lowers it again.
                            mPageNum += 1 //数字一直自增
                            mViewModel.getHomeModuleDetail(mModuleNo, mPageNum)
                        }
                    }
                }, binding.rcvList)
            })
        // Created after the adapter exists, so both the error and no-data paths above can show it
        // through mEmptyView.
        mEmptyView = QMUIEmptyViewCustom(this, true)
        adapter.emptyView = mEmptyView
        // Load-more is turned on only after its listener has been attached in the init block.
        adapter.setEnableLoadMore(true)
        // Unlike the listener in the init block, this one shows a "路由为空" toast when the album has
        // no route URL.
        adapter.setOnItemClickListener { _, _, position ->
            val bean =
                binding.rcvList.getBaseQuickAdapter()?.data?.get(position) as ModuleAlbumBean?
            if (!bean?.albumRouteUrl.isNullOrEmpty()) {
                val albumRouteUrl = bean?.albumRouteUrl ?: ""
                RouteFactory.goPageWithScheme(albumRouteUrl)
            } else {
                this@HomeMoudleActivity.showToast("路由为空")
            }
        }
        // Called again on the same RecyclerView after the adapter and empty view are attached.
        setBottomPlayerVisibilityView(binding.rcvList)
    }

}
