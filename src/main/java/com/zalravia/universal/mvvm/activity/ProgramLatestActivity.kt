/*
 * Shows a paged list of recently updated program items, grouped by day, with pull-to-refresh,
 * load-more and an empty or error view. Each page is fetched through
 * ProgramLatestVM.requestRecentUpdates using the cursor mUpdateTime: 0 asks for the first page and
 * replaces the rows, while any other value appends. The response observer merges per-day counts
 * into mDayCountMap, which the row binder reads through getItemTitle to build day headers, and it
 * hands the program rows to IProgramFactory. Tapping a program row checks its lock state before
 * startNormalGo opens the player, and isRoute makes onRestart reload the first page after a locked
 * item was tapped.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setQuickAdapterDSL
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DateUtil
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.enums.ProgramItemType
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.DayCount
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityProgramLatestBinding
import com.zalravia.universal.db.material.program.IProgramFactory
import com.zalravia.universal.mvvm.viewmodel.ProgramLatestVM
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.NetCheckUtil
import com.zalravia.universal.utils.checkLockState

@Route(path = RouteConfig.L_ProgramLatestPage)
class ProgramLatestActivity : CommonVMActivity<ProgramLatestVM>() {
    override fun setPageName(): String {
        return "最近更新-节目"
    }

    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }

    /**
     * Stays null until initRecycleView builds it, so the observers above use safe calls and show
     * nothing if a response arrives first.
     */
    var mEmptyView: QMUIEmptyViewCustom? = null

    private lateinit var binding: ActivityProgramLatestBinding

    override fun getLayoutView(): View {
        binding = ActivityProgramLatestBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Paging cursor: 0 means the first page, otherwise the update_time of the last loaded row, or
     * -1 when load-more finds no rows.
     */
    var mUpdateTime:Long = 0
    val mRecycleViewData = ArrayList<CategoryProgramItemEntity.DatasBean>()
    /**
     * Keyed by day string, and a later entry for the same day replaces the earlier one; the map is
     * never cleared, so counts from earlier loads remain after a refresh.
     */
    var mDayCountMap = hashMapOf<String, DayCount>()
    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "最近更新"

        // The error view's retry resets the cursor to 0, so it reloads from the first page instead
        // of continuing the paging.
        mViewModel.errorPageResponse.observe(this, Observer { bean: EmptyPageBean ->
            mEmptyView?.show(bean.pageType, bean.errorStr) { _ ->
                mUpdateTime = 0
                mViewModel.requestRecentUpdates(mUpdateTime)
            }
        })
        mViewModel.requestRecentUpdates.observe(this, Observer {
            val rvBaseAdapter = binding.rcvList.getBaseQuickAdapter()

            // Entries without a date share a single key, so each one overwrites the last.
            it.dayCountList?.forEach {
                mDayCountMap.put(it.date ?: "", it)
            }

            // Ends the adapter's loading-more state whether or not this page brought rows.
            rvBaseAdapter?.loadMoreComplete()

            if ((it.updateList?.size ?: 0) > 0) {
                // A zero cursor marks this response as the first page, so it replaces the list;
                // any other cursor appends the page.
                if (0L == mUpdateTime) {
                    it.updateList?.let { data ->
                        rvBaseAdapter?.replaceData(data)
                    }
                } else {
                    it.updateList?.let { data ->
                        rvBaseAdapter?.addData(data)
                    }
                }
                // Only PROGRAMITEM rows are passed to IProgramFactory, each with isDownloaded
                // refreshed from FileUtil, so ad rows never reach it.
                val list = ArrayList<CategoryProgramItemEntity.DatasBean>()
                it.updateList!!.forEach {
                    if (ProgramItemType.PROGRAMITEM.typeStr == it.content_type) {
                        it.isDownloaded = FileUtil.programItemIsDownload(it)
                        list.add(it)
                    }
                }
                IProgramFactory.getInstance().get().setList(list)

            } else {
                rvBaseAdapter?.loadMoreComplete()
            }

            // Checked after merging, so the no-data view appears only when the adapter holds no
            // rows at all.
            if (rvBaseAdapter?.data?.size == 0) {
                mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
            }

        })
        initRecycleView()
    }

    override fun initData() {
        mViewModel.requestRecentUpdates(mUpdateTime)
    }

    /**
     * isRoute is set by tapping a row whose locked_flag is 1; on return the list reloads from the
     * first page, and the refresh spinner is cleared after 600 ms.
     */
    override fun onRestart() {
        super.onRestart()
        if (isRoute) {
            isRoute = false
            mUpdateTime = 0
            mViewModel.requestRecentUpdates(mUpdateTime)
            postDelayed({

                binding.splRefresh.isRefreshing = false

            }, 600)
        }
    }

    fun initRecycleView() {
        val mContext = this
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                mContext, R.color.themeColor
            )
        )
        // Pull-to-refresh restarts paging at cursor 0, and the spinner is hidden after a fixed 600
        // ms regardless of when the response arrives.
        binding.splRefresh.setOnRefreshListener {
            mUpdateTime = 0
            mViewModel.requestRecentUpdates(mUpdateTime)

            postDelayed({

                binding.splRefresh.isRefreshing = false

            }, 600)
        }

        setBottomPlayerVisibilityView(binding.rcvList)
        binding.rcvList.layoutManager = LinearLayoutManager(mContext)


        binding.rcvList.setQuickAdapterDSL(R.layout.activity_program_latest_rcv_item, mRecycleViewData) {
            conver { helper: BaseViewHolder, item: CategoryProgramItemEntity.DatasBean ->
                val cl = helper.getView<QMUIConstraintLayout>(R.id.qmui_cl_bg)


                QMUIFactory.setRadiusAndShadow(mContext, cl, 10, 4)


                //处理标题时间

                helper.setText(R.id.item_top_title, getItemTitle(item.update_time))

                // In this adapter, setGone(id, false) hides the view and true shows it, so the
                // header is hidden by default. It is shown on row 0 and wherever the day differs
                // from the previous row: for rows dated day A, day A, day B, the headers appear on
                // rows 0 and 2.
                helper.setGone(R.id.item_top_title, false)
                if (helper.layoutPosition > 0) {
                    //前一条
                    val preBean = data[helper.layoutPosition - 1] as CategoryProgramItemEntity.DatasBean
                    // Both rows are compared as yyyy-MM-dd strings, so rows from the same calendar
                    // day share one header.
                    val  preDate = DateUtil.strToDateYMD(preBean.update_time, "yyyy-MM-dd")
                    val nowDate = DateUtil.strToDateYMD(item.update_time, "yyyy-MM-dd")
                    if (nowDate != preDate) {
                        helper.setGone(R.id.item_top_title, true)
                    }
                } else if (helper.layoutPosition == 0) {
                    helper.setGone(R.id.item_top_title, true)

                }
                helper.setText(R.id.tv_item_content, item.title)

                // The icon is cropped to 214x140 from the top and given rounded corners of 5, with
                // the same mipmap used as placeholder and error image.
                Glide.with(this@ProgramLatestActivity)
                    .load(item.icon_url).error(R.mipmap.ic_place_bg_landscape)
                    .placeholder(R.mipmap.ic_place_bg_landscape)
                    .transform(GlideCropTransform(mContext, 214, 140, GlideCropTransform.CropType.TOP), GlideConerTransform(mContext, 5))
                    .into(helper.getView<ImageView>(R.id.iv_item))

                val locked_level = item.locked_flag
                // The lock icon is shown when locked_flag is null or any nonzero value, and hidden
                // only for 0.
                if (locked_level == null || locked_level != 0) {
                    helper.setGone(R.id.a_program_latest_rcv_item_iv_lock, true)
                } else {
                    helper.setGone(R.id.a_program_latest_rcv_item_iv_lock, false)
                }

                // Ad rows show a green "推广" tip and their plain description, with the play-count
                // drawable removed because rows are recycled.
                if (ProgramItemType.AD.typeStr.equals(item.content_type)) {
                    //广告类型
                    helper.setVisible(R.id.tv_bottom_tip, true)
                    helper.setText(R.id.tv_bottom_tip, "推广")


                    helper.setText(R.id.tv_item_desc, item.description)
                    helper.getView<TextView>(R.id.tv_item_desc).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                    helper.setTextColor(R.id.tv_bottom_tip, ContextCompat.getColor(mContext, R.color.base_text_color_green_cad))
                } else {
                    // The tip is hidden for non-ad rows, and the text and colour set further down
                    // do not make it visible.
                    helper.setVisible(R.id.tv_bottom_tip, false)

                    val descView = helper.getView<TextView>(R.id.tv_item_desc)
                    val programTypeStr = getProgramTypeDesc(item.program_type)

                    // Row type 0 maps to the none label, 1 to the double label and any other value
                    // to the single label.
                    val stateLayerStr = when(item.type) {
                        0 -> {{ descView.resources.getString(R.string.elrivio_programe_item_none)}.invoke()}
                        1 -> {  descView.resources.getString(R.string.elrivio_programe_item_double)}
                        else -> { descView.resources.getString(R.string.elrivio_programe_item_single) }
                    }

                    // duration is in seconds and is multiplied by 1000 for getGapTime, so 90
                    // becomes 90000 ms. The line reads gap time, media type, "·", state label,
                    // then the update day.
                    descView.text = DateUtil.getGapTime(item.duration.toLong().times(1000)) + " " + programTypeStr + "·" + stateLayerStr + "   " + DateUtil.strToDateYMD(item.update_time, "yyyy-MM-dd")
                    descView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_program_item_play_num, 0, 0, 0)

                    helper.setText(R.id.tv_bottom_tip, "已下载")
                    helper.setTextColor(R.id.tv_bottom_tip, ContextCompat.getColor(mContext, R.color.themeColorDark))


                }

            }

            setOnItemClickListener { _, _, i ->

                val item = binding.rcvList.getBaseQuickAdapter()!!.data[i] as CategoryProgramItemEntity.DatasBean
                // Only locked_flag 1 marks the tap for a reload in onRestart.
                isRoute = item.locked_flag == 1

                // Program rows must pass checkLockState and then play as a one-item list with the
                // tapped item selected; other rows open their route_url when it is present.
                if (item.itemType == ProgramItemType.PROGRAMITEM.type) {
                    item.checkLockState(unLocked = {
                        val playList = arrayListOf<CategoryProgramItemEntity.DatasBean>()
                        item.isSelected = true
                        playList.add(item)
                        startNormalGo(item, playList)
                    })

                } else {
                    item.route_url?.let { RouteFactory.goPageWithScheme(it) }
                }
            }


            //加载更多
            setOnLoadMoreListener {

                // The next page starts after the last row's update_time, and an empty list gives
                // -1.
                val item = binding.rcvList.getBaseQuickAdapter()?.data?.lastOrNull() as CategoryProgramItemEntity.DatasBean?
                mUpdateTime = item?.update_time ?: -1

                mViewModel.requestRecentUpdates(mUpdateTime)

            }
        }.apply {
            setEnableLoadMore(true)

            mEmptyView = QMUIEmptyViewCustom(mContext, true)
            setEmptyView(
                mEmptyView)
        }


    }

    /**
     * Formats update_time as a day string and swaps it for "今天" or "昨天" by comparing against now
     * and now minus 86400000 ms. It then appends that day's count from mDayCountMap, or 0: a row
     * from today with a stored count of 3 gives "今天 (共3篇)".
     */
    fun getItemTitle(update_time: Long): String {
        val time = DateUtil.strToDateYMD(update_time, "yyyy-MM-dd")
        val now = DateUtil.strToDateYMD(System.currentTimeMillis(), "yyyy-MM-dd")
        val yesterTime = DateUtil.strToDateYMD(System.currentTimeMillis() - 86400000, "yyyy-MM-dd")


        var tiiteStr = time

        if (time == now) {
            tiiteStr = "今天"
        } else if (time == yesterTime) {
            tiiteStr = "昨天"
        }
        return tiiteStr + " (共" + (mDayCountMap[time]?.count ?: 0) + "篇)"
    }

    fun getProgramTypeDesc(type: Int): String {
        return when (type) {
            // program_type 1 or 101 is labelled video, and every other value is labelled audio.
            1, 101 -> "视频"
            else -> "音频"
        }

    }

    private var isRoute = false
    private fun startNormalGo(bean: CategoryProgramItemEntity.DatasBean, list: List<CategoryProgramItemEntity.DatasBean>) {
        val mContext = this
        // The program page is opened directly when netCheckPlay returns true; the lambda passed to
        // it opens the same page with the same list.
        if (NetCheckUtil.netCheckPlay(mContext, bean) {
            IntentUtilLanren.goProgramItemPage(mContext, bean.program_type, list)
        }) {
            IntentUtilLanren.goProgramItemPage(mContext, bean.program_type, list)
        }
    }
}
