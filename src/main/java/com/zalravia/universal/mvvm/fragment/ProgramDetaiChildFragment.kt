/*
 * Shows one subcategory of a program as a paged list, with a sort toggle, a grid of 20-item range
 * groups, a "last studied" shortcut and live download state. init reads the arguments, then sets
 * up the ProgramDetailVM observers, the RxBus DownloadEvent subscription, the list with its header
 * and the group grid. The first request waits until the fragment is both resumed and visible.
 * Every request goes through getProgramItemList, which copies the search key from
 * ProgramDetailActivity and picks the UGC call or the regular call. Results return through the
 * getProgramItemList LiveData, which replaces or appends rows and advances mPageNum. Sort, retry
 * and search reset mPageNum to 0 before requesting, and a group click sets it to that group's
 * index.
 */
package com.zalravia.universal.mvvm.fragment

import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zalravia.common.base.adapter.GridItemDecoration
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setQuickAdapterDSL
import com.zalravia.common.base.mvvm.CommonVMFragment
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.rx.RxBus
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.util.rx.event.DownloadEvent
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.enums.ProgramItemType
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.ProgramItemGroupEntity
import com.zalravia.library_model.lanren_entity.ProgramItemSubcategoryEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.FragmentProgramDetaiItemBinding
import com.zalravia.universal.mvvm.activity.ProgramDetailActivity
import com.zalravia.universal.mvvm.viewmodel.ProgramDetailVM
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.GlideConerTransform
import com.zalravia.universal.utils.GlideCropTransform
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.NetCheckUtil
import com.zalravia.universal.utils.PreferenceUtil
import rx.Subscription

/**
 * Implements View.OnClickListener only for the three header rows (sort, group select, history)
 * wired in initRecycleView.
 */
class ProgramDetaiChildFragment : CommonVMFragment<CommonViewModel>(), View.OnClickListener {
    /**
     * Set in setView and cleared in onDestroyView, so the binding getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentProgramDetaiItemBinding? = null
    private val binding get() = _binding!!
    /**
     * Index of the page the next request asks for. The list observer increments it after every
     * successful response, so load-more continues from there.
     */
    var mPageNum = 0
    /**
     * Read from the arguments and used only to choose the audio/video word in the header count.
     */
    private var mType = 0
    private var sb: Subscription? = null
    /**
     * Backing list handed to both the adapter and the regular view-model request.
     */
    private val mRecycleViewData: ArrayList<CategoryProgramItemEntity.DatasBean> = ArrayList()
    private var mSubCategory = ""
    private var mPrefix = ""

    //节目按序号正序、倒序排列。
    private var mIsASC = true
    /**
     * Header views are found in initRecycleView and stay null until then, hence the safe calls
     * everywhere they are used.
     */
    var mHeadLLHistory: LinearLayout? = null
    var mHeadLLSelect: LinearLayout? = null
    var mHeadLLSort: LinearLayout? = null
    var mHeadTvSort: TextView? = null
    var mHeadTvSortImg: ImageView? = null
    var mHeadTvNum: TextView? = null
    var mHeadTvHistory: TextView? = null

    /**
     * Set on each list click to whether the clicked item is locked. When true, onResume runs its
     * visibility block even if userVisibleHint is false; only the first-load path clears it.
     */
    var isRoute: Boolean = false

    //上次学到内容
    var mHistoryBean: CategoryProgramItemEntity.DatasBean? = null


    //是否是ugc
    private var isUGC: Boolean? = false





    /**
     * Argument keys read in init; the caller must put the prefix under Key_Intent_Prefix or the
     * fragment shows an error page and goes no further.
     */
    companion object {
        const val Key_Intent_Type = "key_Intent_Type"
        const val Key_Intent_SubCategory = "key_Intent_SubCategory"
        const val Key_Intent_Prefix = "key_Intent_Prefix"
        const val Key_INTENT_IS_UGC = "key_intent_ugc"
    }


    /**
     * Keeps the inflated binding in _binding so later calls can reach the views.
     */
    override fun setView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentProgramDetaiItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Scoped to this fragment, so each child fragment has its own list, error and history
     * LiveData.
     */
    private val programDetailViewModel by viewModels<ProgramDetailVM>()

    /**
     * Only initialisation happens here; no request is made until the visibility checks in onResume
     * or setUserVisibleHint pass.
     */
    override fun init(view: View) {
        mSubCategory = arguments?.getString(Key_Intent_SubCategory) ?: ""
        mPrefix = arguments?.getString(Key_Intent_Prefix) ?: ""
        mType = arguments?.getInt(Key_Intent_Type, 0) ?: 0
        isUGC = arguments?.getBoolean(Key_INTENT_IS_UGC, false)
        // With an empty prefix none of the observers, events, list or groups are set up, so the
        // error page is the whole UI.
        if (TextUtils.isEmpty(mPrefix)) {
            binding.emptyProgramList?.show(EmptyPageBean.EMPTY_TYPE_DATA_ERROR, "prefix为空") {}
            binding.emptyProgramList.visibility = View.VISIBLE
            return
        }
        // Strips every leading and trailing character whose code is at or below a space, so the
        // trimmed value is used for both the preference key and all requests.
        mPrefix = mPrefix.trim { it <= ' ' }
        // Preference key is the trimmed prefix plus "_memory_filename", e.g. prefix "abc" reads
        // "abc_memory_filename".
        filename_memory = PreferenceUtil.getString(mPrefix + "_memory_filename", mActivity)
        // Observers must exist before any request so the first response is not missed;
        // initGroupData comes after initRecycleView because initSort's reset runs on a still-empty
        // group list.
        initObserver()
        initEvent()
        initRecycleView()
        initGroupData()
    }

    /**
     * Re-requests page 0 only when the activity's search key differs from the one last applied.
     * Because getProgramItemList stores the new key, a second call with the same key does nothing.
     */
    fun searchFilter() {
        if (mActivity is ProgramDetailActivity) {
            val key = (mActivity as ProgramDetailActivity).searchKey
            if (!key.isNullOrEmpty()) {
                // A new, different key starts a fresh search from page 0.
                if (searchKey != key) {
                    //重新搜索
                    mPageNum = 0
                    getProgramItemList(true)
                }
                return
            } else {
                // The activity's key was cleared while a filter was still applied, so page 0 is
                // reloaded without a key.
                if (searchKey.isNotEmpty()) {
                    //强制更新
                    mPageNum = 0
                    getProgramItemList(true)
                }
            }
        }
    }

    /**
     * Ensures the initial load happens once; later visibility changes only re-check the search
     * key. It is separate from the parameter of the same name in getProgramItemList.
     */
    private var isFirst = true

    /**
     * Key sent with the last request; an empty string means no filter.
     */
    private var searchKey: String = ""
    /**
     * The isFirst argument is forwarded only to the regular request; the UGC request does not
     * receive it.
     */
    private fun getProgramItemList(isFirst: Boolean) {
        if (mActivity is ProgramDetailActivity) {
            val key = (mActivity as ProgramDetailActivity).searchKey
            if (!key.isNullOrEmpty()) {
                // Copies the activity's key into searchKey so later searchFilter calls can detect
                // a change.
                if (searchKey.isEmpty() || searchKey != key) {
                    searchKey = key;
                }
            } else {
                if (searchKey.isNotEmpty()) {
                    searchKey = ""
                }
            }
        }

        // isUGC is a nullable Boolean, so only an explicit true takes the UGC path; null and false
        // both use the regular request.
        if (isUGC == true) {
            programDetailViewModel.getProgramListForUCG(mPrefix, mPageNum, mIsASC, searchKey)
        } else {
            programDetailViewModel.getProgramItemList(
                true, isFirst, mPageNum, mSubCategory, mPrefix, mIsASC, mRecycleViewData, searchKey
            )
        }
    }

    /**
     * Paired with setUserVisibleHint: whichever of the two sees the fragment resumed and visible
     * first makes the initial load.
     */
    override fun onResume() {
        super.onResume()
        // isRoute lets this run after returning from a locked item even when the visibility hint
        // is false.
        if (userVisibleHint || isRoute) {
            // First time only: load page 0 and the last-study record; an exception here shows the
            // default error page.
            if (isFirst) {
                isFirst = false
                isRoute = false
                try {
                    mPageNum = 0
                    getProgramItemList(true)
                    programDetailViewModel.getLastStudyRecord(mPrefix)
                } catch (e: Exception) {
                    programDetailViewModel.showErrorPage(EmptyPageBean())
                    e.printStackTrace()
                }
            } else {
                searchFilter()
            }
        }
    }


    /**
     * Covers the case where the fragment is already resumed when it becomes visible, e.g. when a
     * pager switches to it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Unlike onResume this path does not clear isRoute.
        if (isVisibleToUser && isResumed) {
            if (isFirst) {
                isFirst = false
                try {
                    mPageNum = 0
                    getProgramItemList(true)
                    programDetailViewModel.getLastStudyRecord(mPrefix)
                } catch (e: Exception) {
                    programDetailViewModel.showErrorPage(EmptyPageBean())
                    e.printStackTrace()
                }
            } else {
                searchFilter()
            }
        }
    }

    /**
     * Registered with viewLifecycleOwner, so the callbacks stop when the view is destroyed and
     * binding is never touched afterwards.
     */
    private fun initObserver() {
        // The retry action reloads from page 0 with the current sort and search key.
        programDetailViewModel.errorPageResponse.observe(viewLifecycleOwner) {
            binding.emptyProgramList?.show(it.pageType, it.errorStr) {
                mPageNum = 0
                getProgramItemList(true)

            }
            binding.emptyProgramList.visibility = View.VISIBLE
        }
        // Only a response whose status is 1001 is treated as success; any other status fails the
        // load-more and shows the default error page.
        programDetailViewModel.getProgramItemList.observe(viewLifecycleOwner) {
            binding.rcvItem.getBaseQuickAdapter()?.apply {
                // The error view is hidden first so a successful retry clears a previous error.
                if (it.status == 1001) {
                    binding.emptyProgramList.visibility = View.GONE
                    loadMoreComplete()
                    val list = it.datas
                    if (list != null && list.size > 0) {
                        for (datasBean in list) {
                            // Download state is computed only for PROGRAMITEM entries before they
                            // are shown; other content types keep their own isDownloaded value.
                            if (ProgramItemType.PROGRAMITEM.typeStr.equals(datasBean.content_type)) {
                                datasBean.isDownloaded = FileUtil.programItemIsDownload(datasBean)
                            }
                        }
                        // needReplace comes from the response, and the view model decides whether
                        // this page replaces the list or is appended to it.
                        if (it.needReplace) {
                            replaceData(list);
                        } else {
                            addData(list)
                        }
                        if (it.end) {
                            loadMoreEnd()
                        }
                    } else {
                        // An empty result on page 0 means the list has nothing at all, so it gets
                        // the no-data page; an empty later page only ends load-more.
                        if (mPageNum == 0) {
                            programDetailViewModel.showErrorPage(
                                EmptyPageBean(pageType = EmptyPageBean.EMPTY_TYPE_NO_DATA)
                            )
                        }
                        // 加载结束情况
                        loadMoreEnd()
                    }
                    // Runs on every successful response, empty or not. For example, after the
                    // first page loads mPageNum is 1, and the next load-more asks for page 1.
                    mPageNum++
                } else {
                    // mPageNum is not advanced on failure, so the next attempt repeats the same
                    // page.
                    loadMoreFail()
                    programDetailViewModel.showErrorPage()
                }
            }

        }
        // The history header appears only when the record has a programItemInfo; otherwise the
        // previous state is kept.
        programDetailViewModel.getLastStudyRecord.observe(viewLifecycleOwner) {
            if (it?.programItemInfo != null) {
                mHistoryBean = it.programItemInfo
                setHistoryUI(mHistoryBean)
            }
        }

    }

    /**
     * 订阅下载消息
     */
    fun initEvent() {
        // Removes any earlier subscription first, so calling initEvent twice does not leave two
        // handlers updating the same rows.
        RxSubscriptions.remove(sb)
        // 下载事件
        sb = RxBus.getInstance().toObservable(DownloadEvent::class.java).subscribe { downloadEvent ->
            try {
                LogUtil.i("downloadEvent:" + JSON.toJSON(downloadEvent))
                // Events for items not in the adapter, matched by prefix and filename, are
                // ignored.
                val position = getPositionFromList(downloadEvent.bean)
                if (-1 == position) {
                    return@subscribe
                }
                // position is an index into the adapter data, which excludes the header view.
                val entity = binding.rcvItem.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean>()!!.getData()[position]
                // Each branch changes fields on the matched entity; only the branch with status 3
                // also refreshes rows in the list.
                when (downloadEvent.status) {
                    1 -> {
                        entity.isDownloading = true
                        if (downloadEvent.type == 0) {}
                    }
                    // Progress and the downloading flag are updated only when the event's type is
                    // 0.
                    2 -> {
                        if (downloadEvent.type == 0) {
                            entity.progress = downloadEvent.progress
                            entity.isDownloading = true
                        }
                    }
                    // The entity is marked downloaded only if FileUtil confirms the file exists
                    // and it was not already marked, so repeated events cause no extra refresh.
                    3 -> {
                        if (FileUtil.programItemIsDownload(downloadEvent.bean)) {
                            if (!entity.isDownloaded) {
                                LogUtil.i("downloadEvent:Event_Download_Success")
                                entity.isDownloaded = true
                                entity.isDownloading = false
                                binding.rcvItem.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean>()?.apply {
                                    for ((j, bean) in data.withIndex()) {
                                        if (bean.filename ==
                                            downloadEvent.bean.filename) {
                                            LogUtil.i("downloadEvent:Event_Download_Success:" + (headerLayoutCount + j))
                                            // The header occupies the first adapter positions, so
                                            // data index j maps to j + headerLayoutCount; with one
                                            // header, index 4 refreshes position 5.
                                            notifyItemChanged(j + headerLayoutCount)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The downloading flag is cleared whatever the event's type; logging happens
                    // only for type 0.
                    4 -> {
                        entity.isDownloading = false
                        if (downloadEvent.type == 0) {
                            LogUtil.i("下载失败 原因: " + DownloadEvent.message)
                        }
                    }
                    // A toast is shown only for type 0 events; other statuses fall through with no
                    // change.
                    5 -> if (downloadEvent.type == 0) {
                        showToast(mActivity, "请勿重复下载")
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Stored in RxSubscriptions so onDestroyView can remove it.
        sb?.let { RxSubscriptions.add(it) }
    }


    /**
     * Loaded in init from the preference keyed by the trimmed prefix.
     */
    private var filename_memory: String? = null
    /**
     * Returns the first data index whose prefix and filename both match exactly, case-sensitive
     * since ignoreCase is false. It returns -1 when nothing matches or the adapter is absent.
     */
    private fun getPositionFromList(bean: CategoryProgramItemEntity.DatasBean): Int {
        binding.rcvItem.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean>()?.apply {
            data.forEachIndexed { index, referItemEntity ->
                if (bean.prefix.equals(referItemEntity.prefix, false) &&
                    bean.filename.equals(referItemEntity.filename, false)) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Updates the sort label and icon from mIsASC and resets the group grid to the first group,
     * because a new sort order restarts from page 0.
     */
    private fun initSort() {
        if (mIsASC) {
            mHeadTvSort?.setText("正序")
            mHeadTvSortImg?.setImageResource(R.drawable.svg_programdetail_desc)
        } else {
            mHeadTvSort?.setText("倒序")
            mHeadTvSortImg?.setImageResource(R.drawable.svg_programdetail_asc)
        }
        //重置分组的选择item 0
        resetGroupData()
    }


    /**
     * Marks only index 0 as selected; on an empty group list it only refreshes the adapter, and it
     * does nothing further if rcvSelect has no adapter yet.
     */
    private fun resetGroupData() {
        for ((i, groupEntity) in list_group.withIndex()) {
            groupEntity.isSelected = i == 0
        }
        binding.rcvSelect.adapter?.notifyDataSetChanged()
    }


    /**
     * Builds the item list adapter with its click and load-more handlers, then inflates the
     * header, fills it and attaches it. Load-more is enabled last, after the header is set.
     */
    fun initRecycleView() {
        binding.rcvItem.layoutManager = LinearLayoutManager(mActivity)
        val programAdapter =
            binding.rcvItem.setQuickAdapterDSL(R.layout.activity_program_item_rcv_item_program, mRecycleViewData) {
                conver { helper, item ->
                    QMUIFactory.setRadiusAndShadow(mActivity, helper.getView<QMUIConstraintLayout>(R.id.qmui_cl_bg), 10)
                    // Rows are recycled, so the bottom tip is hidden first and each branch below
                    // sets it again; otherwise a reused row could keep an old label.
                    helper.setVisible(R.id.tv_bottom_tip, false)
                    helper.setText(R.id.tv_item_content, item.title)
                    Glide.with(this@ProgramDetaiChildFragment).load(item.icon_url).error(R.mipmap.ic_place_bg_landscape)
                        .placeholder(R.mipmap.ic_place_bg_landscape).transform(
                            GlideCropTransform(mActivity, 214, 140, GlideCropTransform.CropType.TOP),
                            GlideConerTransform(mActivity, 5)
                        ).into(helper.getView<ImageView>(R.id.iv_item));

                    // Ad rows show their description with no leading icon and a green tip label.
                    if (item.content_type == ProgramItemType.AD.typeStr) {
                        helper.setVisible(R.id.tv_bottom_tip, true);
                        helper.setText(R.id.tv_bottom_tip, "推广");
                        helper.setText(R.id.tv_item_desc, item.description);
                        val tvDesc = helper.getView<TextView>(R.id.tv_item_desc)
                        tvDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        helper.setTextColor(
                            R.id.tv_bottom_tip, ContextCompat.getColor(
                                mActivity, R.color.base_text_color_green_cad
                            )
                        );
                    } else {
                        val tvDesc = helper.getView<TextView>(R.id.tv_item_desc)
                        val key = getProgramTypeDesc(item.program_type)
                        var type = ""
                        // Types 0 and 1 pick their own strings; 2 and every other value share the
                        // same string.
                        when (item.type) {
                            0 -> type = mActivity.resources.getString(R.string.elrivio_programe_item_none)
                            1 -> type = mActivity.resources.getString(R.string.elrivio_programe_item_double)
                            2 -> type = mActivity.resources.getString(R.string.elrivio_programe_item_single)
                            else -> {
                                type = mActivity.resources.getString(R.string.elrivio_programe_item_single)
                            }
                        }
                        // duration is multiplied by 1000 before formatting, e.g. 90 becomes 90000.
                        // Without a positive duration the text is just the audio/video word and
                        // the type.
                        if (item.duration > 0) {
                            tvDesc.setText(DateUtil.getGapTime(item.duration * 1000)+" " +key +"·"+type)
                        } else {
                            tvDesc.setText(key +"·"+ type)
                        }

                        tvDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_program_item_play_num,0,0, 0)
                        val ivLock = helper.getView<ImageView>(R.id.a_program_latest_rcv_item_iv_lock)
                        val tvPay = helper.getView<TextView>(R.id.tv_bottom_tip)
                        //权限
                        if (item.locked_flag != null && item.locked_flag == 1) {
                            // A locked row hides the bottom tip even if the file is present;
                            // unlocked rows show the tip only when FileUtil reports the item
                            // downloaded.
                            ivLock?.visibility = View.VISIBLE
                            tvPay?.visibility = View.INVISIBLE
                        } else {
                            ivLock?.visibility = View.INVISIBLE
                            if (FileUtil.programItemIsDownload(item)) {
                                tvPay?.visibility = View.VISIBLE
                                tvPay?.text = "已下载"
                                tvPay?.setTextColor(ContextCompat.getColor(mActivity, R.color.themeColorDark))
                            } else {
                                tvPay?.visibility = View.INVISIBLE
                                tvPay?.text = ""
                            }
                        }
                    }
                }
                // Reads the row from the adapter's live data rather than mRecycleViewData, so a
                // replaced list is still matched.
                setOnItemClickListener { adapter, view, position ->
                    val list = binding.rcvItem.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean>()!!.getData()
                    val bean = list[position]
                    // Remembered so onResume can react when the user returns from the routed page.
                    isRoute = bean.locked_flag != null && bean.locked_flag == 1
                    // Non-PROGRAMITEM rows and locked PROGRAMITEM rows open their route_url; only
                    // unlocked program items reach the player.
                    if (bean.content_type == ProgramItemType.PROGRAMITEM.typeStr) {
                        if (bean.locked_flag != null && 1 == bean.locked_flag) {
                            RouteFactory.goPageWithScheme(bean.route_url ?: "")
                        } else {
                            //更新数据源
                            val dataResource = mutableListOf<CategoryProgramItemEntity.DatasBean>()
                            // The clicked row is flagged through isSelected. Non-PROGRAMITEM rows
                            // are dropped, so its index in dataResource can differ from position.
                            for ((index1, value) in list.withIndex()) {
                                value.isSelected = index1 == position
                                if (ProgramItemType.PROGRAMITEM.typeStr.equals(value.content_type)) {
                                    dataResource.add(value)
                                }
                            }
                            startNormalGo(bean, dataResource)
                        }
                    } else {
                        RouteFactory.goPageWithScheme(bean.route_url ?: "")
                    }
                }

                setOnLoadMoreListener {
                    // Every list requests with the current mPageNum, which the response observer
                    // has already advanced to the next page. UGC lists request only while the
                    // adapter reports that it is loading.
                    if (isUGC == true) {
                        if (binding.rcvItem.getBaseQuickAdapter()?.isLoading() == true) {
                            getProgramItemList(false)
                        }
                        return@setOnLoadMoreListener
                    }
                    getProgramItemList(false)
                }
            }
        // The header is inflated against llContent for layout params but is not attached there;
        // setHeaderView adds it to the list.
        val view = layoutInflater.inflate(R.layout.fragment_program_detail_rcv_head, binding.llContent, false)
        mHeadTvSort = view?.findViewById<TextView>(R.id.tv_sort)
        mHeadTvSortImg = view?.findViewById<ImageView>(R.id.iv_head_sort)
        mHeadTvNum = view?.findViewById<TextView>(R.id.tv_head_num)
        mHeadLLHistory = view?.findViewById<LinearLayout>(R.id.ll_history)
        mHeadTvHistory = view?.findViewById<TextView>(R.id.tv_history_text)

        // The count comes from the activity's subcategory bean, so outside ProgramDetailActivity
        // the count text keeps its layout value.
        if (mActivity is ProgramDetailActivity) {
            val mActivityLanRen: ProgramDetailActivity = mActivity as (ProgramDetailActivity)
            val bean: ProgramItemSubcategoryEntity? = mActivityLanRen.getSubcategoryBean(mSubCategory)
            val num: Int? = bean?.getNum()
            val key: String = getProgramTypeDesc(mType)
            // e.g. 45 items of type 2 give "共 45 个 音频".
            mHeadTvNum?.setText("共 $num 个 $key")
        }

        mHeadLLSort = view?.findViewById<LinearLayout>(R.id.ll_head_sort)
        mHeadLLSelect = view?.findViewById<LinearLayout>(R.id.ll_head_select)

        mHeadLLSort?.setOnClickListener(this)
        mHeadLLSelect?.setOnClickListener(this)
        mHeadLLHistory?.setOnClickListener(this)
        // Runs before any group exists, so only the label and icon change here; initGroupData
        // resets the groups later.
        initSort()
        setHistoryUI(mHistoryBean)

        // Attaching the header changes adapter positions by headerLayoutCount, which the download
        // refresh accounts for.
        programAdapter.setHeaderView(view)
        programAdapter.setEnableLoadMore(true)
        mActivity.setBottomPlayerVisibilityView(binding.rcvItem)
    }

    /**
     * Maps 1 and 101 to video; every other value, including 2 and 102, maps to audio.
     */
    private fun getProgramTypeDesc(type: Int): String {
        val key: String
        when (type) {
            1, 101 -> key = "视频"
            2, 102 -> key = "音频"
            else -> key = "音频"

        }
        return key
    }

    /**
     * Hides the history row first, so a null bean leaves it hidden, and shows it with the title
     * otherwise.
     */
    private fun setHistoryUI(bean: CategoryProgramItemEntity.DatasBean?) {
        mHeadLLHistory?.visibility = View.GONE
        bean?.apply {
            mHeadLLHistory?.visibility = View.VISIBLE
            mHeadTvHistory?.text = "上次学到：${bean.title}"
        }
    }

    //播放
    private fun startNormalGo(
        item: CategoryProgramItemEntity.DatasBean, dataResource: List<CategoryProgramItemEntity.DatasBean>
    ) {
        // dataResource holds the list the player page receives; from a history click it has one
        // item.
        LogUtil.d("startNormalGo==Size:" +dataResource.size)
        // Only locked_flag exactly 0 opens the player. Null or any other value, including 1, opens
        // route_url, with an empty string when route_url is null.
        if (item.locked_flag != null && item.locked_flag == 0) {
            // When netCheckPlay returns true the page opens at once; the lambda opens the same
            // page whenever NetCheckUtil calls it.
            if (NetCheckUtil.netCheckPlay(mActivity, item) {
                    IntentUtilLanren.goProgramItemPage(mActivity, item.program_type, dataResource)
                }) {
                IntentUtilLanren.goProgramItemPage(mActivity, item.program_type, dataResource)
            }
        } else {
            RouteFactory.goPageWithScheme(item.route_url ?: "")
        }
    }

    /**
     * Compares the clicked view by reference against the header rows stored in initRecycleView.
     */
    override fun onClick(v: View?) {
        when (v) {
            mHeadLLSelect -> {
                if (binding.rcvSelect.visibility == View.VISIBLE) {
                    binding.rcvSelect.visibility = View.GONE
                } else {
                    binding.rcvSelect.visibility = View.VISIBLE
                }
            }

            // Flips the order and reloads from page 0. initSort then also moves the group
            // selection back to the first group to match.
            mHeadLLSort -> {
                mIsASC = !mIsASC
                mPageNum = 0
                getProgramItemList(true)
                initSort()
            }
            // Plays only the remembered item, not the surrounding list.
            mHeadLLHistory -> {
                mHistoryBean?.apply {
                    val dataResource = mutableListOf<CategoryProgramItemEntity.DatasBean>()
                    dataResource.add(this)
                    startNormalGo(this, dataResource)
                }
            }
        }
    }

    /**
     * One entry per 20-item range, rebuilt by initGroupData and shown in rcvSelect.
     */
    private var list_group: MutableList<ProgramItemGroupEntity> = mutableListOf()

    /**
     * 节目分组数据
     * 20个一组
     */
    private fun initGroupData() {
        // Without ProgramDetailActivity the bean stays null and the count falls back to 0, which
        // builds no groups.
        var bean: ProgramItemSubcategoryEntity? = null
        if (mActivity is ProgramDetailActivity) {
            val mActivityLanRen: ProgramDetailActivity = mActivity as (ProgramDetailActivity)
            bean = mActivityLanRen.getSubcategoryBean(mSubCategory)
        }
        list_group.clear()
        // Rounds up to whole groups: 45 items give 45 / 20 + 1 = 3 groups, 40 give exactly 2, and
        // 0 gives none.
        val num: Int = bean?.getNum() ?: 0
        var numForPage = 20
        var numPage = 1
        if (num % numForPage == 0) {
            numPage = num / numForPage
        } else {
            numPage = num / numForPage + 1
        }
        for (i in 0 until numPage) {
            val groupEntity = ProgramItemGroupEntity()
            groupEntity.num_page = i
            // Only the last group ends at the real count: for 45 items the labels are 1-20, 21-40
            // and 41-45, with num_page 0, 1 and 2.
            if (i == numPage - 1) {
                //最后一页
                groupEntity.content = "${i * numForPage + 1}-${num}"
            } else {
                groupEntity.content = "${i * numForPage + 1}-${(i + 1) * numForPage}"
            }
            list_group.add(groupEntity)
        }
        // Runs before the adapter is set, so it only marks the first group; the adapter below
        // shows that state when created.
        resetGroupData()
        binding.rcvSelect.layoutManager = GridLayoutManager(mActivity, 3);
        binding.rcvSelect.addItemDecoration(GridItemDecoration(QMUIDisplayHelper.dpToPx(15)));
        // addItemDecoration is called on every run of this method, so it is safe to call only once
        // per view.
        binding.rcvSelect.setQuickAdapterDSL(R.layout.fragment_program_item_flow_group, list_group) {
            conver { helper, item ->
                val relativeLayout: RelativeLayout = helper.getView(R.id.rl_content)
                val titleTextView: TextView = helper.getView(R.id.tv_content)
                if (item.isSelected) {
                    //选中
                    relativeLayout.setBackgroundResource(R.drawable.corner_program_item_group_green_5dp);
                    titleTextView.setTextColor(
                        ContextCompat.getColor(
                            mActivity, R.color.white
                        )
                    );
                } else {// 未选中
                    relativeLayout.setBackgroundResource(R.drawable.corner_program_item_group_stoke_5dp);
                    titleTextView.setTextColor(
                        ContextCompat.getColor(
                            mActivity, R.color.base_text_color_black_333
                        )
                    );
                }
                titleTextView.text = item.content;
            }
            // Selecting a group closes the grid, leaves only that group selected and reloads its
            // page.
            setOnItemClickListener { adapter, view, position ->
                binding.rcvSelect.visibility = View.GONE
                for (groupEntity in list_group) {
                    groupEntity.isSelected = false
                }
                list_group.get(position).isSelected = true
                adapter.notifyDataSetChanged()
                // num_page becomes the requested page. For example, picking "41-45" requests page
                // 2, and after success mPageNum is 3 for load-more.
                mPageNum = list_group.get(position).num_page
                getProgramItemList(true)
            }
        }
    }


    /**
     * The binding getter throws after _binding is cleared; the download subscription is removed
     * here too, so its handler stops touching the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        RxSubscriptions.remove(sb)
    }


}
