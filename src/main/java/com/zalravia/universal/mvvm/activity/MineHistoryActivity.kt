/*
 * Shows the user's playback history as a paged list loaded through the view model, with three
 * kinds of rows. initView sets up the title bar, the database handles and two LiveData observers,
 * then builds the RecyclerView adapter, and initData asks for the first page. mUpdateTime is the
 * shared paging cursor: zero means the next response replaces the list, and any other value means
 * it is appended. Load-more sets the cursor from the last row's update_date. The title-bar clear
 * button sends a server request, wipes the local history table and empties the adapter. onRestart
 * reloads from the first page only when a locked row was tapped before leaving.
 */
package com.zalravia.universal.mvvm.activity

import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravia.common.base.adapter.getBaseQuickAdapter
import com.zalravia.common.base.adapter.setMultiItemQuickAdapter
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.QMUIFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.BitmapUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.rx.RxSubscriptions
import com.zalravia.common.widget.CustomDialog
import com.zalravia.library_model.bean.EmptyPageBean
import com.zalravia.library_model.enums.ProgramItemType
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.UserEntity
import com.zalravia.universal.R
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.base.BaseEntity
import com.zalravia.universal.constant.UrlConstant
import com.zalravia.universal.databinding.ActivityHistoryBinding
import com.zalravia.universal.db.material.history.IHistoryDao
import com.zalravia.universal.db.material.history.IHistoryFactory
import com.zalravia.universal.db.material.program.IProgramFactory
import com.zalravia.universal.db.material.programcontent.IProgramContentDao
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory
import com.zalravia.universal.db.material.user.IUserFactory
import com.zalravia.universal.mvvm.viewmodel.MainMineViewModel
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.GlideUtil
import com.zalravia.universal.utils.IntentUtilLanren
import com.zalravia.universal.utils.NetCheckUtil
import com.zalravia.universal.utils.checkLockState
import com.google.gson.Gson
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import rx.Subscription

class MineHistoryActivity : CommonVMActivity<MainMineViewModel>(), View.OnClickListener {

    /**
     * Used only by the clear action in showDialog, which dereferences it with !!, so initDB must
     * run first (initView does this).
     */
    private var historyDao: IHistoryDao? = null
    private var programContentDao: IProgramContentDao? = null
    /**
     * Current user taken from the user DAO; when null, the clear request is sent without a usersid
     * parameter.
     */
    private var user: UserEntity.DatasBean? = null

    /**
     * Set in the item click listener when the tapped row has locked_flag == 1, and consumed and
     * reset by onRestart.
     */
    private var isRoute = false

    private lateinit var binding: ActivityHistoryBinding

    override fun getLayoutView(): View {
        binding = ActivityHistoryBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun setPageName(): String {
        return "播放历史"
    }

    /**
     * 接口返回的数据
     */
    val mRecycleViewData: ArrayList<CategoryProgramItemEntity.DatasBean> = ArrayList()

    /**
     * Zero requests the first page. Load-more sets it to the last row's update_date, or to -1 when
     * the adapter holds no rows.
     */
    var mUpdateTime: Long = 0//接口请求时候需要的参数

    private var mSbEntity: Subscription? = null
    /**
     * Created in initRecycleView and attached as the adapter's empty view; the error observer
     * reaches it through ?. so nothing is shown while it is null.
     */
    var mEmptyView:QMUIEmptyViewCustom? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTitle.text = "播放历史"

        binding.topbar.tvTitleRight.text = "全部清除"
        // Runs before initRecycleView attaches an adapter, so the size falls back to 0 and the
        // clear button starts disabled.
        checkRightButton()

        binding.topbar.rlTitleLeft.setOnClickListener(this)
        binding.topbar.tvTitleRight.setOnClickListener(this)
        initDB()

        // The retry action on the error page resets the cursor to 0, so a retry always reloads
        // from the first page.
        mViewModel.errorPageResponse.observe(this){
            mEmptyView?.show(it.pageType,it.errorStr){
                mUpdateTime = 0
                mViewModel.requestHistoryList(mUpdateTime)
            }
        }

        mViewModel.requestHistoryList.observe(this, Observer {
            val adapter = binding.rcvList.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean?>()
            // Called before the branch so the load-more footer leaves its loading state whether or
            // not the page brought rows.
            adapter?.loadMoreComplete()
            if (it.isNotEmpty()) {
                // With cursor 0 (first load, refresh, retry, restart) the rows replace the list;
                // after a load-more, for example cursor 1700000000, they are appended.
                if (0L == mUpdateTime) {
                    adapter?.replaceData(it)
                } else {
                    adapter?.addData(it)
                }

                // ========== 数据缓存begin
                val imageList: MutableList<CategoryProgramItemEntity.DatasBean?> = mutableListOf()
                // Only PROGRAMITEM rows get a downloaded flag from FileUtil and go to the program
                // DAO; AD and BROADCAST rows are skipped.
                it.forEach { itt ->
                    if (ProgramItemType.PROGRAMITEM.typeStr == itt.content_type) {
                        // 检测文件是否下载过
                        itt.isDownloaded = FileUtil.programItemIsDownload(itt)
                        imageList.add(itt)
                    }
                }

                IProgramFactory.getInstance().get().setList(imageList)
                // ========== 数据缓存end
            } else {
                // An empty page ends paging and leaves the rows already in the adapter unchanged.
                adapter?.loadMoreEnd()
            }
            checkRightButton()
            // Checked after the button update so the placeholder appears only when the adapter
            // holds no rows at all.
            if(adapter?.data?.size==0){
                mViewModel.showErrorPage(EmptyPageBean("暂无播放历史", EmptyPageBean.EMPTY_TYPE_NO_DATA))
            }
        })
        initRecycleView()
    }

    override fun initData() {
        mUpdateTime = 0
        mViewModel.requestHistoryList(mUpdateTime)
    }

    /**
     * The clear button is enabled only while the adapter holds at least one row.
     */
    fun checkRightButton(){
        val adapter = binding.rcvList.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean?>()
        binding.topbar.tvTitleRight.isEnabled =  (adapter?.data?.size ?: 0) >0
    }

    override fun onRestart() {
        super.onRestart()
        // Example: tapping a row with locked_flag 1 sets isRoute; coming back to this screen
        // reloads page one once, then clears the flag.
        if(isRoute){
            isRoute = false
            mUpdateTime = 0
            mViewModel.requestHistoryList(mUpdateTime)
            // The spinner is turned off after 600 ms no matter when the response arrives.
            postDelayed({
                binding.splRefresh.isRefreshing = false
            },600)
        }
    }

    fun initRecycleView(){
        binding.splRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.themeColor
            )
        )
        // Pull-to-refresh resets the cursor to 0, so the response replaces the list rather than
        // appending to it.
        binding.splRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            mUpdateTime = 0
            mViewModel.requestHistoryList(mUpdateTime)
            postDelayed({
                binding.splRefresh.isRefreshing = false
            },600)
        })
        setBottomPlayerVisibilityView(binding.rcvList)
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        // AD rows reuse the program row layout; BROADCAST rows use the radio layout.
        binding.rcvList.setMultiItemQuickAdapter(mRecycleViewData,itemTypeMap = {
            put(ProgramItemType.PROGRAMITEM.type,R.layout.activity_program_item_rcv_item_program)
            put(ProgramItemType.AD.type,R.layout.activity_program_item_rcv_item_program)
            put(ProgramItemType.BROADCAST.type,R.layout.activity_program_item_rcv_item_radio)
        }){
            conver{helper, item ->
                QMUIFactory.setRadiusAndShadow(this@MineHistoryActivity,helper.getView<QMUIConstraintLayout>(R.id.qmui_cl_bg),10,4)
                helper.setText(R.id.tv_item_content,item.title)
                // In BaseViewHolder, setGone hides the view when its flag is false, so the lock
                // icon shows for any non-zero locked_flag.
                helper.setGone(R.id.a_program_latest_rcv_item_iv_lock,item.locked_flag!=0)
                item.itemType.let {
                    if(it == ProgramItemType.PROGRAMITEM.type){
                        val url =  item.icon_url?:""
                        GlideUtil.displayCoverLand(this@MineHistoryActivity,url,R.mipmap.ic_place_bg_landscape,helper.getView(R.id.iv_item))
                        // For program rows the bottom tip stays hidden; its text and colour below
                        // are still set.
                        helper.setVisible(R.id.tv_bottom_tip,false)
                        val tvDesc = helper.getView<TextView>(R.id.tv_item_desc)
                        val programType = getProgramTypeDesc(item.program_type)
                        // Type 0 maps to the "none" string and type 1 to the "double" string; any
                        // other value falls back to "single".
                        val bookDesc: String = when (item.type) {
                            0 -> tvDesc.resources.getString(R.string.elrivio_programe_item_none)
                            1 -> tvDesc.resources.getString(R.string.elrivio_programe_item_double)
                            else -> tvDesc.resources.getString(R.string.elrivio_programe_item_single)
                        }
                        // duration is in seconds and is scaled to milliseconds, for example 90
                        // becomes 90000. The text reads: gap time, then video or audio, a dot, the
                        // type description, and the update date in yyyy-MM-dd.
                        tvDesc.text = DateUtil.getGapTime((item.duration * 1000).toLong()) + " " + programType +"·"+bookDesc+ "   " +DateUtil.strToDateYMD(item.update_time,"yyyy-MM-dd")
                        tvDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_program_item_play_num,0,0,0)

                        helper.setText(R.id.tv_bottom_tip,"已下载")
                        helper.setTextColor(R.id.tv_bottom_tip, ContextCompat.getColor(this@MineHistoryActivity,R.color.themeColorDark))
                    }else if(it == ProgramItemType.BROADCAST.type){
                        // Broadcast rows set only the cover image; the title was already set above
                        // for every row type.
                        ImageLoadFactory.display(this@MineHistoryActivity,item.icon_url,helper.getView<ImageView>(R.id.iv_item),R.mipmap.ic_place_bg_landscape)
                    }else if(it == ProgramItemType.AD.type){
                        // The bitmap arrives through a callback and is cropped with cutBitmapTop
                        // at 0.74 before being shown; the placeholder is passed for the case where
                        // no bitmap is loaded yet.
                        ImageLoadFactory.getBitmap(this@MineHistoryActivity,item.icon_url,object : ImageLoadFactory.ImageCallBack<Bitmap>{
                            override fun submit(t: Bitmap) {
                                helper.getView<ImageView>(R.id.iv_item).setImageBitmap(BitmapUtil.cutBitmapTop(t,0.74))
                            }
                        },R.mipmap.ic_place_bg_landscape)
                        helper.setVisible(R.id.tv_bottom_tip,true)
                        helper.setText(R.id.tv_bottom_tip,"推广")
                        helper.setText(R.id.tv_item_desc,item.description)
                        helper.getView<TextView>(R.id.tv_item_desc).setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                        helper.setTextColor(R.id.tv_bottom_tip, ContextCompat.getColor(this@MineHistoryActivity,R.color.base_text_color_green_cad))
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val bean = binding.rcvList.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean?>()!!.data[position] as CategoryProgramItemEntity.DatasBean

                /**
                 * 记录是否需要跳转，用于在activity->onRestart主动刷新播放历史
                 */
                isRoute = bean.locked_flag==1

                bean?.let {
                    if (bean.itemType == ProgramItemType.PROGRAMITEM.type) {
                        // checkLockState runs unLocked only for an unlocked row. The playback list
                        // it builds holds just this row, marked as selected.
                        bean.checkLockState(unLocked = {
                            val datas: MutableList<CategoryProgramItemEntity.DatasBean?> =
                                ArrayList<CategoryProgramItemEntity.DatasBean?>()
                            bean.isSelected = true
                            datas.add(bean)
                            startNormalGo(bean, datas)
                        })
                    }else{
                        // Non-program rows navigate through their route_url scheme; a null
                        // route_url does nothing.
                        bean.route_url?.let {
                            RouteFactory.goPageWithScheme(it)
                        }
                    }
                }
            }
            setOnLoadMoreListener {
                //items添加更多的数据
                val adapter =  binding.rcvList.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean?>()
                val bean = adapter?.data?.lastOrNull()
                // Example: if the last row has update_date 1690000000, the next request passes
                // that value and the response is appended.
                mUpdateTime = bean?.update_date?:-1
                mViewModel.requestHistoryList(mUpdateTime)
            }
        }.run {
            // Runs on the adapter that setMultiItemQuickAdapter returns: it turns on load-more and
            // attaches the custom empty view.
            setEnableLoadMore(true)
            mEmptyView = QMUIEmptyViewCustom(this@MineHistoryActivity,true)
            setEmptyView(mEmptyView)
        }
    }

    /**
     * Program types 1 and 101 are labelled video; every other value, including 0, is labelled
     * audio.
     */
    fun getProgramTypeDesc(type:Int):String{
        return when(type){
            1, 101->"视频"

            else->"音频"
        }
    }

    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }

    private fun initDB() {
        historyDao = IHistoryFactory.getInstance().get()
        programContentDao = IProgramContentFactory.getInstance().get()
        user = IUserFactory.getInstance().get().nowUser
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_title_left -> finish()
            R.id.tv_title_right -> showDialog()
        }
    }

    /**
     * Only the confirm button clears anything; cancel just dismisses the dialog.
     */
    fun showDialog() {
        val builder = CustomDialog.Builder(this)
        builder.setTitle("清除历史")
        builder.setTitleColor(ContextCompat.getColor(this, R.color.base_text_color_black_111))
        builder.setMessage("确认清除历史记录？")
        builder.setPositiveButton(
            "确认"
        ) { dialog12, which ->
            dialog12.dismiss()
            // The server request is sent without waiting for it, and the local table and list are
            // cleared whatever it returns.
            RequestClearHistory()
            historyDao!!.clearAll()
            // The backing list is emptied first, then the adapter is pointed at it, so both show
            // zero rows before the button is rechecked.
            mRecycleViewData.clear()
            binding.rcvList.getBaseQuickAdapter<CategoryProgramItemEntity.DatasBean?>()?.replaceData(mRecycleViewData)
            mViewModel.showErrorPage(EmptyPageBean("暂无播放历史", EmptyPageBean.EMPTY_TYPE_NO_DATA))
            checkRightButton()
        }
        builder.setNegativeButton(
            "取消"
        ) { dialog1, which -> dialog1.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(mSbEntity)
    }

    private fun startNormalGo(
        program: CategoryProgramItemEntity.DatasBean,
        categoryProgramItemBean: MutableList<CategoryProgramItemEntity.DatasBean?>
    ) {
        // When netCheckPlay returns true the program page opens at once. The same navigation is
        // also passed in as a callback for netCheckPlay to run on its own.
        if (NetCheckUtil.netCheckPlay(this, program) {
                IntentUtilLanren.goProgramItemPage(this, program.program_type, categoryProgramItemBean)
            }) {
            IntentUtilLanren.goProgramItemPage(this, program.program_type, categoryProgramItemBean)
        }
    }

    /**
     * 清除历史
     */
    private fun RequestClearHistory() {
        val url = UrlConstant.getInstance().clearHistory
        val params = RequestParams(url)
        params.addHeader("Accept", "application/json")
        // usersid is added only when a current user was loaded in initDB.
        user?.let { params.addParameter("usersid", it.id) }
        // The response is parsed in onSuccess, but no callback changes the screen; the error,
        // cancel and finish callbacks are empty.
        XUtilHttpUtil.getInstans()[params, object : Callback.CommonCallback<String?> {
            override fun onSuccess(res: String?) {
                val gson = Gson()
                val bean: BaseEntity = gson.fromJson(res, BaseEntity::class.java)
                bean.status
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {}
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }]
    }
}
