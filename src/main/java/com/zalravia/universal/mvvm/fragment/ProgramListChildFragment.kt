/*
 * Shows a paged list of program entries for one classification number taken from the fragment
 * arguments, and loads the pages through LanrenMainClassifyVM. On the first resume, loadData
 * resets offset and asks for page 0. The getProgramListDatas observer replaces the adapter data
 * when offset is 0 and appends it otherwise. The load-more listener recomputes offset from the
 * adapter's data and requests the next page, and errors show the empty view with a retry. Tapping
 * a radio-detail item rewrites that item's route_url with a radioNoList of nearby FM entries
 * before routing.
 */
package com.zalravia.universal.mvvm.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.adapter.LineaItemDecoration
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setMultiItemQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.config.INTENTKEY_CLASSIFYNO
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.paseTenThousand
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.enums.ProgramContentType
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity.DatasBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentLanrenProgramListChildBinding
import com.zalravia.universal.mvvm.viewmodel.LanrenMainClassifyVM
import com.zalravia.universal.utils.IntentUtilLanren

/**
 * 程序列表子页面
 */
class ProgramListChildFragment : CommonVMFragment<LanrenMainClassifyVM>(){

    /**
     * Set in setView and cleared in onDestroyView; the binding getter throws outside that window,
     * which is why the observers are tied to viewLifecycleOwner.
     */
    private var _binding: FragmentLanrenProgramListChildBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in init; the safe calls make any request before init a no-op.
     */
    private var classifyViewMode: LanrenMainClassifyVM? = null
    /**
     * Created in initRecycleView and installed as the adapter's empty view; both observers use it
     * to show the error or no-data page.
     */
    var mEmptyView: QMUIEmptyViewCustom? = null
    /**
     * 0 means the next response is the first page and replaces the list; any larger value makes
     * the observer append instead. Only loadData and the load-more listener set it.
     */
    var offset = 0//记录分页的偏移量数据
    /**
     * Handed to the adapter as its initial backing list.
     */
    val mRecycleViewDatas: ArrayList<DatasBean> = ArrayList()
    /**
     * Filled in loadData from the arguments, or "" if the key is absent; the retry and load-more
     * paths reuse it.
     */
    var mClassifyNo = ""


    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLanrenProgramListChildBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initData(savedInstanceState: Bundle?) {


    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


    override fun init(view: View) {
        // Scoped to this fragment, so each child fragment instance requests and observes its own
        // data.
        classifyViewMode = ViewModelProvider(this).get(LanrenMainClassifyVM::class.java)
        // Must run before the observers are attached, because they read the adapter and mEmptyView
        // that it creates.
        initRecycleView()

        // The retry re-requests with the current offset, so a failed later page is retried as that
        // page rather than restarting from 0.
        classifyViewMode?.errorPageResponse?.observe(viewLifecycleOwner) {
            binding.rcvItem.getBaseQuickAdapter()?.loadMoreFail()
            mEmptyView?.show(it.pageType, it.errorStr){
                classifyViewMode?.getProgramListDatas(mClassifyNo, offset)
            }
        }

        classifyViewMode?.getProgramListDatas?.observe(viewLifecycleOwner) { list ->
            var adapter = binding.rcvItem.getBaseQuickAdapter()
            // If the RecyclerView has no adapter, the response is ignored.
            adapter?.let {
                adapter?.loadMoreComplete()

                if (offset == 0) {
                    adapter?.setNewData(list)
                } else {
                    adapter?.addData(list)
                }

                // Only a later page that comes back empty ends load-more; an empty first page
                // falls through to the no-data check below.
                if (offset > 0) {
                    if (list.isNullOrEmpty()) {
                        adapter?.loadMoreEnd()
                    }
                }
                // Checked after each response, so the no-data page appears whenever the adapter
                // ends up empty.
                if (adapter?.data?.size == 0) {
                    mEmptyView?.show(EmptyPageBean.EMPTY_TYPE_NO_DATA)
                }
            }
        }
    }

    /**
     * 是否是第一次加载
     */
    private var isFirst = true
    /**
     * The isFirst flag limits loadData to the first resume; later resumes keep the loaded list and
     * paging position.
     */
    override fun onResume() {
        super.onResume()
        if(isFirst){
            isFirst = false
            loadData()
        }
    }

    private fun loadData() {
        mClassifyNo = arguments?.getString(INTENTKEY_CLASSIFYNO) ?: ""

        offset = 0
        // Always starts from the first page, matching the offset reset above.
        classifyViewMode?.getProgramListDatas(mClassifyNo, 0)
    }

    fun initRecycleView() {

        binding.rcvItem.layoutManager =
            LinearLayoutManager(
                mActivity
            )
        binding.rcvItem.addItemDecoration(
            LineaItemDecoration(
                space = QMUIDisplayHelper.dpToPx(22),
                showTopSpace = false
            )
        )
        // Maps each content type to a layout: AD and FM have their own layouts, and the other six
        // types share the standard item layout.
        val adapter = binding.rcvItem.setMultiItemQuickAdapter(
            mRecycleViewDatas,
            false,
            itemTypeMap = {
                put(ProgramContentType.AD.type, R.layout.fragment_lanren_program_rcv_item_ad)
                put(ProgramContentType.XQK.type, R.layout.fragment_lanren_program_rcv_item)
                put(ProgramContentType.ZXK.type, R.layout.fragment_lanren_program_rcv_item)
                put(ProgramContentType.FXK.type, R.layout.fragment_lanren_program_rcv_item)
                put(ProgramContentType.DUB.type, R.layout.fragment_lanren_program_rcv_item)
                put(ProgramContentType.PROGRAM.type, R.layout.fragment_lanren_program_rcv_item)
                put(ProgramContentType.AI.type, R.layout.fragment_lanren_program_rcv_item)
                put(ProgramContentType.FM.type, R.layout.fragment_lanren_program_rcv_item_fm)
            },
            init = {
                conver { helper, item ->
                    ImageLoadFactory.display(mActivity,
                        item.icon_img,
                        helper.getView(R.id.iv_cover),
                        R.mipmap.ic_place_bg_vertical)
                    helper.setText(R.id.tv_title, item.title)

                    when(item.itemType){
                        ProgramContentType.AD.type -> {
                            helper.setText(R.id.tv_desc, item.description)
                        }
                        // FM rows clear the description and always show the learner count.
                        ProgramContentType.FM.type, -> {
                            helper.setText(R.id.tv_desc, "")
                            helper.setText(R.id.tv_learning_num, "${item.count.paseTenThousand()} 人已学")
                            helper.setGone(R.id.tv_learning_num, false)
                        }
                        ProgramContentType.XQK.type,
                        ProgramContentType.ZXK.type,
                        ProgramContentType.FXK.type,
                        ProgramContentType.DUB.type,
                        ProgramContentType.PROGRAM.type,
                        ProgramContentType.AI.type -> {
                            // The lesson count comes from count_category entries that split on "|"
                            // into three parts. If the first entry's first part is "全部", its third
                            // part is the total and the loop stops. Otherwise the third parts of
                            // all three-part entries are summed. For example, ["全部|a|12", "x|b|5"]
                            // gives 12, and ["x|a|3", "y|b|4"] gives 7. Entries with another
                            // number of parts are skipped.
                            var totalLession = 0
                            item.count_category?.let { cate ->
                                if (cate.size > 0) {
                                    cate.forEach {
                                        var splits = it.split("\\|".toRegex())
                                        if (splits.size == 3) {
                                            if (it == cate.first() && "全部" == splits[0]) {
                                                totalLession = splits[2].toInt()
                                                return@let
                                            } else {
                                                totalLession += splits[2].toInt()
                                            }
                                        }
                                    }
                                }
                            }


                            // ZXK and FXK rows hide the learner count and count in "单元"; the other
                            // four types show the count and use "篇".
                            if (item.itemType == ProgramContentType.ZXK.type || item.itemType ==  ProgramContentType.FXK.type) {
                                helper.setGone(R.id.tv_learning_num, true)
                            } else {
                                helper.setGone(R.id.tv_learning_num, false)
                            }

                            // The label falls back to "--" when program_level is null, and
                            // update_date is reformatted as year-month-day.
                            helper
                                .setText(R.id.tv_desc, "共${totalLession}${
                                    if (item.itemType == ProgramContentType.ZXK.type || item.itemType ==  ProgramContentType.FXK.type) {
                                        "单元"
                                    } else {
                                        "篇"
                                    }
                                }")
                                .setText(R.id.tv_label, item.program_level ?: "--")
                                .setText(R.id.tv_learning_num, "${item.count.paseTenThousand()} 人已学")
                                .setText(R.id.tv_date, DateUtil.strToDateYMD(item.update_date, "yyyy-MM-dd"))
                        }
                    }
                }
                setOnLoadMoreListener({
                    binding.rcvItem?.getBaseQuickAdapter()?.run {
                        // Only acts while the adapter is in its loading-more state.
                        if (isLoading) {
                            // items with content_type 7 are left out of the paging offset
                            offset = data.filter { (it as DatasBean).content_type != 7 }.size
                            // The next page starts at the recomputed offset, for example 20 when
                            // 20 loaded items are not type 7.
                            classifyViewMode?.getProgramListDatas(mClassifyNo, offset)
                        }
                    }
                }, binding.rcvItem)
            })


        mEmptyView = QMUIEmptyViewCustom(mActivity, true)
        adapter.run {
            setEmptyView(mEmptyView)
            // Enables the load-more callback registered above.
            setEnableLoadMore(true)

            // If route_url is non-empty, the item is routed by scheme, and radio-detail URLs are
            // rewritten first. Otherwise PROGRAM items open the content page directly, and every
            // other item shows a toast.
            this.setOnItemClickListener { adapter, view, position ->
                val mDatas =
                    binding.rcvItem.getBaseQuickAdapter()?.data as List<DatasBean>?

                var item = mDatas?.get(position)
                if (!item?.route_url.isNullOrEmpty()) {
                    mDatas?.let{
                        if (item != null && item.route_url?.contains("/go/redioDetail") == true) {
                            // Mutates the tapped item's route_url in place, so the URL passed to
                            // goPageWithScheme just below already carries radioNoList.
                            changeFMRoute(mDatas, item)
                        }
                    }
                    RouteFactory.goPageWithScheme  ( item?.route_url?:"")
            } else {
                    if (item != null && ProgramContentType.PROGRAM.type == item.content_type) {
                        IntentUtilLanren.goProgramContentPage(mActivity, item, true)
                    } else {
                        mActivity.showToast("路由为空")
                    }
                }
            }
        }

        mActivity.setBottomPlayerVisibilityView(binding.rcvItem)
    }


    /**
     * Returns "" when the key is missing, so an FM entry without radioNo still adds a lone comma
     * to the list.
     */
    fun getParamsFromUri(uri: Uri, key: String): String {
        return uri.getQueryParameter(key) ?: ""
    }

    /**
     * Collects the radioNo query values of FM entries into a comma-separated string with a
     * trailing comma, for example "5,9,". It then stores that string as the radioNoList parameter
     * of the bean's route_url. Lists of 20 or fewer entries are scanned in full.
     */
    fun changeFMRoute(datas: List<DatasBean>, bean: DatasBean) {
        val uri: Uri? = Uri.parse(bean.route_url)
        uri?.run {
            var subDatas = ""
            if (datas.size > 20) {
                // indexOf matches by equality and returns the first such entry.
                val itemIndex = datas.indexOf(bean)
                val start = if (itemIndex -10 < 0) 0 else itemIndex-10
                // When the list has more than 20 entries, only a window around the tapped item is
                // scanned. start is clamped to 0 and end to lastIndex, and the slice includes
                // end. For example, with 30 items and the tapped item at 25: start 15, end 29,
                // items 15 to 29.
                val end = if (itemIndex+10 >= datas.lastIndex) datas.lastIndex else itemIndex+10
                datas.slice(start..end).forEachIndexed { index, data ->
                    if (ProgramContentType.FM.type == data.content_type && index - itemIndex <= 10) {
                        var uri = Uri.parse(data.route_url)
                        var radioNo = getParamsFromUri(uri, "radioNo")
                        subDatas += radioNo + ","
                    }
                }
            } else {
                datas.forEachIndexed { _, data ->
                    if (ProgramContentType.FM.type == data.content_type) {
                        var uri = Uri.parse(data.route_url)
                        var radioNo = getParamsFromUri(uri, "radioNo")
                        subDatas += radioNo + ","
                    }
                }
            }

            // Any existing radioNoList parameter is removed first, so repeated taps do not stack
            // copies. For example, "p?a=1&radioNoList=3," becomes "p?a=1" and then
            // "p?a=1&radioNoList=5,9,".
            bean.route_url = bean.route_url?.replace(Regex("[?&]radioNoList=[^&#]*"), "")
            // The separator depends on whether a query string is still present after the removal:
            // "&" if it is, otherwise "?".
            if (bean.route_url?.contains("?") == true) {
                bean.route_url = "${bean.route_url}&radioNoList=$subDatas"
            } else {
                bean.route_url = "${bean.route_url}?radioNoList=$subDatas"
            }
        }
    }
}
