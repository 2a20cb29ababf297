/*
 * Shows the lecture parts of one unit in a pull-to-refresh list and opens a tapped part's url in a
 * web page. initView registers the ViewModel observers and then builds the list adapter and empty
 * view. initData then reads the unit number from the intent and makes the first request. Results
 * come back through the observers, which fill the adapter or show an empty or error page. The
 * refresh and retry paths repeat the same request with the stored unit number.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statusbar.statusPadding
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setQuickAdapterDSL
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.fanzhuan.databinding.ActivityFlipMajorPartPrepareBinding
import com.zalravia.fanzhuan.viewmodel.PartListViewModel
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.bean.UnitPartPrepareBean
import com.zalravia.library_res.R

/**
 * 课程讲义列表
 */
class FlipMajorPartPrepareActivity : CommonVMActivity<PartListViewModel>() {

    /**
     * Assigned in getLayoutView, which must run before initView and initRecycleView touch any
     * view.
     */
    private lateinit var binding: ActivityFlipMajorPartPrepareBinding
    override fun getLayoutView(): View {
        binding = ActivityFlipMajorPartPrepareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "阶段列表-课程讲义"
    }
    // Android 15 及以上为顶部栏添加状态栏高度的内边距
    override fun initTopBar(view: View) {
        super.initTopBar(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.statusPadding()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "课程讲义"

        // The error page's retry action repeats the request with the current mUnitNo.
        mViewModel.errorPageResponse.observe(this) {
            mEmptyView?.show(it.pageType, it.errorStr) {
                mViewModel.requestUnitWebResource(mUnitNo)
            }
        }
        // A non-null list replaces the adapter data. An empty list also shows the no-data page. A
        // null list leaves the shown data unchanged.
        mViewModel.requestUnitWebResource.observe(this) {
            it.list?.let {
                binding.rcvList.getBaseQuickAdapter<UnitPartPrepareBean>()?.replaceData(it)
            }

            it.list?.let {
                if (it.size == 0)
                    mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
            }
        }

        initRecycleView()
    }

    override fun initData() {
        // Stored so that pull-to-refresh and error retry reuse the same unit number.
        mUnitNo = intent.getIntentStingValue(INTENTKEY_UNIT_NO)
        mViewModel.requestUnitWebResource(mUnitNo)
    }

    /**
     * Initial backing list handed to the adapter; replaceData later swaps in the fetched items.
     */
    val mRecycleViewData = ArrayList<UnitPartPrepareBean>()

    var mEmptyView: QMUIEmptyViewCustom? = null

    var mUnitNo = ""

    fun initRecycleView() {

        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
        binding.splRefresh.setOnRefreshListener {
            // The spinner is cleared after a fixed 600 ms, whether or not the request has
            // finished.
            mViewModel.requestUnitWebResource(mUnitNo)
            postDelayed({
                binding.splRefresh.isRefreshing = false
            }, 600)
        }

        setBottomPlayerVisibilityView(binding.rcvList)
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        val prepareAdapter = binding.rcvList.setQuickAdapterDSL(
            com.zalravia.fanzhuan.R.layout.flip_act_partprepare_rcv_item,
            mRecycleViewData
        ) {
            conver { helper, item ->
                QMUIFactory.setRadiusAndShadow(
                    this@FlipMajorPartPrepareActivity,
                    helper.getView<QMUILinearLayout>(com.zalravia.fanzhuan.R.id.qmui_ll_bg),
                    10,
                    6
                )
                // String templates render a null name as the text "null".
                helper.setText(
                    com.zalravia.fanzhuan.R.id.tv_until_num,
                    "${item.partKeyName}"
                ).setText(com.zalravia.fanzhuan.R.id.tv_title, "${item.partKeyNameEn}")
            }
            // Reads the tapped item from the adapter's current data; an item with a null url does
            // nothing.
            setOnItemClickListener { adapter, view, position ->
                //跳转H5课件
                binding.rcvList.getBaseQuickAdapter<UnitPartPrepareBean>()!!
                    .data[position].url?.let {
                        RouteFactory.goWeb(it)
                    }
            }
        }

        prepareAdapter.setEnableLoadMore(true)

        // Created only here, after the observers are registered; until then their mEmptyView?.
        // calls are skipped.
        mEmptyView = QMUIEmptyViewCustom(this, true)
        prepareAdapter.setEmptyView(mEmptyView)
    }
}
