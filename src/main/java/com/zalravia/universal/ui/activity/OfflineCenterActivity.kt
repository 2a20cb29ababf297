/*
 * Builds and shows a swipeable list of offline downloads found on disk, and lets the user open or
 * delete each one. initData sets up the swipe delete menu and the adapter, then reUpdate calls
 * initObservable. initObservable builds entries on the IO dispatcher through getCacheOriginEntity,
 * drops those flagged by filterIsEmptyData unless they carry the -99 marker, and fills the adapter
 * on Main. Rows with count -99 describe an encrypted unit folder and open UnitVideoListActivity;
 * other rows go to the offline course list route. binding is assigned in getLayoutView, which has
 * to run before initView or initData touch it.
 */
package com.zalravia.universal.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.layout.IQMUILayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.zalravia.common.base.adapter.RecyclerAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.library_model.db.UnitCourseDownloadResource
import com.zalravia.library_model.lanren_entity.CacheEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActOfflineCenterBinding
import com.zalravia.universal.db.material.program.IProgramFactory
import com.zalravia.universal.db.material.programcontent.IProgramContentDao
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory
import com.zalravia.universal.mvvm.activity.UnitVideoListActivity
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.ImageCacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.io.File
import java.text.DecimalFormat

/**
 * Registers this screen under RouteConfig.L_OFFLINE_CENTER_ROUTE so ARouter can open it by path.
 */
@Route(path = RouteConfig.L_OFFLINE_CENTER_ROUTE)
class OfflineCenterActivity : BaseActivity() {
    /**
     * lateinit, so reading it before getLayoutView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActOfflineCenterBinding

    override fun getLayoutView(): View {
        binding = ActOfflineCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "离线中心"
    }

    private val tag = "OfflineCenter"
    /**
     * Stays null until initRecyclerAdapter runs; reUpdate checks it so loading never starts
     * without an adapter to fill.
     */
    internal var recyclerAdapter: RecyclerAdapter<CacheEntity>? = null
    /**
     * Assigned in initView and read on the IO dispatcher by loading and deletion; while it is
     * null, the book list counts as empty and clearAll is skipped.
     */
    internal var programContentDao: IProgramContentDao? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.setText("离线中心")
        programContentDao = IProgramContentFactory.getInstance().get()
        dp10 = resources.getDimensionPixelOffset(R.dimen.dp_10)
    }

    /**
     * The swipe menu is configured before initRecyclerAdapter attaches the adapter, and reUpdate
     * comes last because it only loads once the adapter exists.
     */
    override fun initData() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.mSwipeRecyclerView.layoutManager = manager
        initSwipeRecyclerViewMenu()
        initRecyclerAdapter()
        reUpdate()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun reUpdate() {
        if (recyclerAdapter != null) {
            initObservable()
        }
    }

    private fun initSwipeRecyclerViewMenu() {
        binding.mSwipeRecyclerView.setSwipeMenuCreator { _, menu, _ ->
            val item = SwipeMenuItem(this@OfflineCenterActivity)
            item.setImage(R.drawable.svg_offline_delete)
            item.width = resources.getDimensionPixelOffset(R.dimen.dp_70)
            //WRAP_CONTENT -2  MATCH_PARENT -1
            item.height = -1
            menu.addMenuItem(item)
        }
        binding.mSwipeRecyclerView.setOnItemMenuClickListener { menuBridge, position-> //当点击菜单时，可以取到：menuPosition（当前点击的是第几个菜单），position（当前点击的是哪个item）
            menuBridge.closeMenu()
            // File and database deletion runs on IO. The row is removed on Main only after
            // deletion finishes, using the row captured at click time.
            val item: CacheEntity? = recyclerAdapter?.getItem(position)
            // The row object is captured before the coroutine starts, so later list changes cannot
            // redirect the delete to another entry.
            lifecycleScope.launch(Dispatchers.IO) {
                // Encrypted entries remove the app-dir folder
                // unitResource/<prefix>/<programe.count>, the LitePal rows whose unitNo equals the
                // prefix, and the dao data for that prefix; here programe.count picks the folder,
                // while item.count is only the -99 marker.
                if (item?.count == -99) {
                    //1.是加密内容资源
                    com.zalravia.common.util.FileUtil.deleteDirectory( com.zalravia.common.util.FileUtil.getAppFileDir(this@OfflineCenterActivity,"unitResource/"+item?.programe?.prefix)+"/"+item?.programe?.count)
                    LitePal.deleteAll(UnitCourseDownloadResource::class.java, "unitNo = ?", item?.programe?.prefix)
                    programContentDao?.clearAll(arrayListOf(item?.programe?.prefix?:""))

                }else{// 2.走之前流程
                    // Non-encrypted entries only hand the prefix's download path to
                    // deleteDirectoryFiles; no database rows are touched.
                    com.zalravia.common.util.FileUtil.deleteDirectoryFiles(File(FileUtil.getFormedDownloadPath(item?.programe?.prefix)).absolutePath)
                }
                withContext(Dispatchers.Main) {
                    // Matches by identity rather than the click position, because a reload or
                    // another delete may have shifted rows while IO ran; if the row is gone the
                    // index is -1 and nothing is removed.
                    val index = recyclerAdapter?.all?.indexOfFirst { it === item } ?: -1
                    if (index >= 0) recyclerAdapter?.remove(index)
                    showEmptyView(recyclerAdapter?.isEmpty == true)
                }
            }

        }
    }

    private fun initRecyclerAdapter() {
        recyclerAdapter = object : RecyclerAdapter<CacheEntity>(this, R.layout.item_offline_center) {
            override fun bindData(holder: RecyclerViewHolder?, item: CacheEntity?, position: Int) {
                var mViewGroup: View? = holder?.getView(R.id.rl_background)
                if (mViewGroup is IQMUILayout) {
                    // Applies a 5dp corner radius, a 6dp shadow elevation and a 0.3 shadow alpha
                    // to row backgrounds that implement IQMUILayout.
                    mViewGroup.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(5), QMUIDisplayHelper.dpToPx(6), 0.3f)
                }
                // Encrypted rows show the size string and download_count already computed in
                // getCacheOriginEntity, then return so the branch below is not reached.
                if(item != null && item.count == -99){  //1.是加密内容资源
                    ImageLoadFactory.display(
                        this@OfflineCenterActivity,
                        item?.programe?.icon_img,
                        holder?.getAppCompatImage(R.id.iv_cover)
                    )
                    var title:String?
                    // programe is non-null here: the encrypted entry is built from its bean.
                    if(item?.programe!!.title!=null)
                        title = item?.programe!!.title
                    else
                        title = ""
                    holder?.getAppCompatText(R.id.tv_title)?.setText(title)
                    holder?.getAppCompatText(R.id.tv_mpa_size)?.setText("共" + item.size)
                    holder?.getAppCompatText(R.id.tv_download_count)?.setText("已下载："+item?.programe!!.download_count)
                    return
                }else{ // 2.走之前流程
                    // Normal rows recompute their totals on every bind: each course-list size is
                    // multiplied by 1024 and summed, so sizes 500 and 1500 give 2,048,000 before
                    // getFormatSize formats it; the count shown is the course-list length, not
                    // item.count.
                    var courselist = FileUtil.getCourseListData(item?.programe?.prefix ?: "")
                    val allFilesSize =
                        courselist.map { it.size * 1024 }.sum()
                    var allSize= ImageCacheUtil.getFormatSize(allFilesSize.toDouble())
                    ImageLoadFactory.display(
                        this@OfflineCenterActivity,
                        item?.programe?.icon_img,
                        holder?.getAppCompatImage(R.id.iv_cover)
                    )
                    var title:String?
                    if(item?.programe?.title!=null)
                        title = item?.programe!!.title
                    else
                        title = ""
                    holder?.getAppCompatText(R.id.tv_title)?.setText(title)
                    holder?.getAppCompatText(R.id.tv_mpa_size)?.setText("共" + allSize)
                    holder?.getAppCompatText(R.id.tv_download_count)?.setText("已下载："+courselist.size)
                }
            }
        }
        // Taps that ViewUtils.isFastDoubleClick reports as a fast double click are dropped, so one
        // tap opens one screen.
        recyclerAdapter?.setOnItemClickListener { v, position ->
            if (ViewUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            val entity: CacheEntity? = recyclerAdapter?.all?.get(position)
            if (entity?.count == -99){   //1.加密资源
                // Passes the bean to UnitVideoListActivity as JSON under the "cacheInfo" extra.
                val intent = Intent(this@OfflineCenterActivity, UnitVideoListActivity::class.java)
                intent.putExtra("cacheInfo", GsonUtils.toJson(entity.programe))
                startActivity(intent)
                return@setOnItemClickListener
            }
            //2.普通单元下载详情
            val item: CacheEntity? = recyclerAdapter?.getItem(position)
            val bundle = Bundle()
            // Passes the bean as a Parcelable under INTENTKEY_PARAM to the "/go/offlineCourseList"
            // route.
            bundle.putParcelable(INTENTKEY_PARAM, item?.programe)
            RouteFactory.go("/go/offlineCourseList", bundle)
        }
        binding.mSwipeRecyclerView.adapter = recyclerAdapter
        setBottomPlayerVisibilityView(binding.mSwipeRecyclerView)
    }

    private fun initObservable() {
        // The dialog is hidden on both the success and failure paths below.
        showProgressDialog(false)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // File and database scanning run here on the IO dispatcher, away from the main
                // thread.
                val cacheEntities = getCacheOriginEntity()
                // 保证每次离线中心列表里更新数据之前 数据源是空的，更新完成之后数据源不为空，造成局部刷新的效果
                if (recyclerAdapter != null && !recyclerAdapter!!.isEmpty) {
                    recyclerAdapter?.clear()
                }

                var noCacheIamge = arrayListOf<CacheEntity>()
                cacheEntities.forEach { it ->
                    if (filterIsEmptyData(it.programe.prefix!!)) {
                        noCacheIamge.add(it)
                    }
                }
                if (!noCacheIamge.isNullOrEmpty()) {
                    noCacheIamge.forEach {
                        // Flagged entries are dropped unless they carry -99, so encrypted entries
                        // stay even when their prefix download folder fails the check.
                        if (it.count != -99) cacheEntities.remove(it)
                    }
                }

                withContext(Dispatchers.Main) {
                    hideProgressDialog()
                    recyclerAdapter?.clear()
                    recyclerAdapter?.addAll(cacheEntities)
                    showEmptyView(recyclerAdapter?.isEmpty == true)
                }
            } catch (e: Exception) {
                // Any failure hides the dialog, shows the empty view only if the adapter is empty,
                // logs the exception and shows a toast.
                withContext(Dispatchers.Main) {
                    hideProgressDialog()
                    showEmptyView(recyclerAdapter?.isEmpty == true)
                    LogUtil.e(e.toString())
                    showBlackStyleToast("卡了一下，退出重进试试~")
                }
            }

        }
    }

    /**
     * With the default false, the list is shown and the empty view hidden.
     */
    internal fun showEmptyView(isEmptyView: Boolean=false) {
        if (isEmptyView) {
            binding.mEmptyView.visibility = View.VISIBLE
            binding.mSwipeRecyclerView.visibility = View.GONE
        } else {
            binding.mEmptyView.visibility = View.GONE
            binding.mSwipeRecyclerView.visibility = View.VISIBLE
        }
    }

    private var dp10: Int = 0

    /**
     * 获取离线中心原始数据
     */
    private fun getCacheOriginEntity(): MutableList<CacheEntity> {
        // Runs on the IO dispatcher from initObservable and returns a fresh list on every call.
        val cacheEntities: MutableList<CacheEntity> = ArrayList()

        //获取所有书籍
        val originEntities: List<CategoryProgramContentEntity.DatasBean> = programContentDao?.allWithoutPrefix ?: arrayListOf()
        val bookDir = File(FileUtil.getFormedDownloadPath())
        if (bookDir.exists() && bookDir.isDirectory) {
            for (file in bookDir.listFiles()) {
                val fileName: String = file.getName()
            }
        }

        // For every bean, non-.srt and non-.lrc files in its prefix folder are counted; a folder
        // holding a.mp3, a.lrc, b.mp3 and b.srt gives count 2.
        if (!ListUtil.isEmpty(originEntities)) {
            for (bean in originEntities) {
                val dir = File(FileUtil.getFormedDownloadPath(bean.prefix))
                var count = 0
                if (dir.exists() && dir.isDirectory) {
                    for (file in dir.listFiles()) {
                        if (!file.name.endsWith(".srt") && !file.name.endsWith(".lrc")) { // 4.2 统计书本对应MP3的数量count
                            count++
                        }
                    }
                }

                // A bean becomes a normal entry only when its folder holds at least one counted
                // file.
                if (count != 0) {
                    val cacheEntity: CacheEntity = CacheEntity()
                    cacheEntity.time = dir.lastModified()
                    // The "#.#" format keeps one decimal, so a directory size of 3.456 becomes
                    // "3.5M".
                    cacheEntity.size = DecimalFormat("#.#").format(
                        FileUtil.getDirSize(
                            dir))  +
                            "M"
                    cacheEntity.programe = bean
                    cacheEntity.count = count
                    cacheEntities.add(cacheEntity)
                }

                // Type -99 beans are also checked in their encrypted folder and can add a second,
                // marked entry besides the normal one.
                if (bean?.type==-99){//课本离线数据
                    //2.5 判断课本是否有已下载的章
                    val dir = File(com.zalravia.common.util.FileUtil.getAppFileDir(this@OfflineCenterActivity,"unitResource/"+bean.prefix)+"/"+bean.count)

                    if (dir.exists()) {
                        var itemdownloadCount=0
                        var downloadtotalsize=0.0
                        for (itemCourse in dir.listFiles()){
                            // Only .mp4 files are counted and sized, so two files of 10.2 and 5.1
                            // give download_count 2 and "15.3M".
                            if (itemCourse.getName().endsWith(".mp4")){ //4.统计单元中的实际数量download_count
                                downloadtotalsize = downloadtotalsize + com.zalravia.universal.utils.FileUtil.getDirSize(itemCourse)
                                itemdownloadCount ++
                            }
                        }
                        if (itemdownloadCount>0){
                            val cacheEntity: CacheEntity = CacheEntity()
                            cacheEntity.time = dir.lastModified()
                            cacheEntity.size = DecimalFormat("#.#").format(
                                downloadtotalsize)+"M"
                            // This writes to the bean itself, which the normal entry for the same
                            // bean also references.
                            bean.download_count = itemdownloadCount
                            cacheEntity.programe = bean
                            // This marker is what the click handler, delete and bind test. A type
                            // -99 bean can yield two entries: one for its download folder and one
                            // for its encrypted folder.
                            cacheEntity.count = -99  // -99用来区分加密内容资源
                            cacheEntities.add(cacheEntity)
                        }

                    }
                }

            }
            //2. 这里的服务器图书资源根据时间从大到小排列
            cacheEntities.sortWith{lhs, rhs ->
                if (lhs.time > rhs.time) {
                    // Returning -1 when lhs is newer sorts by time in descending order, so the
                    // most recently modified folders come first.
                    return@sortWith -1
                } else if (lhs.time == rhs.time) {
                    return@sortWith 0
                } else {
                    return@sortWith 1
                }
            }

        }
        return cacheEntities
    }

    fun scanFile(context: Context?, filePath: String) {
        try {
            // Asks the media scanner to index the path; the completion callback ignores its
            // result, and exceptions are only printed.
            MediaScannerConnection.scanFile(
                context, arrayOf(filePath),
                null,
                MediaScannerConnection.OnScanCompletedListener { path, uri -> })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var flag =true

    /**
     * 传入Prefix Check当前文会下载目录的文件是否正常可用
     * 全部mp3 + lrc(暂未有数据入库) + srt 文件
     */
    private fun filterIsEmptyData(path: String): Boolean {
        // Returns true when no catalogue item of this prefix has its lrc file, its mp3 file and at
        // least one non-.srt, non-.lrc file in the download folder.
        var aliList: MutableList<CategoryProgramItemEntity.DatasBean> = ArrayList()
        val formedDownloadPath = FileUtil.getFormedDownloadPath(path)
        // MediaScannerConnection.scanFile is asynchronous, so the listing below does not wait for
        // the scan to finish.
        scanFile(this, formedDownloadPath)
        val dir = File(formedDownloadPath)
        // A missing folder makes listFiles return null, and that becomes an empty array here, so
        // the method then returns true.
        val downloadedFiles = dir.listFiles() ?: emptyArray<File>()//指定文件夹下的所有文件
        val bookMuLuEntityList = IProgramFactory.getInstance().get().getAllList(path, "")
        for (bookMuLuEntity in bookMuLuEntityList) {
            // If gettype yields ".lrc" and ".mp3", an item with filename u1 expects u1.lrc and
            // u1.mp3; a folder holding both keeps that item, so the method returns false.
            var lrcName = bookMuLuEntity.filename + FileUtil.gettype(bookMuLuEntity.lrc)
            var mp3Name = bookMuLuEntity.filename + FileUtil.gettype(bookMuLuEntity.mp3)
            //目录的音频文件名 equals 下载目录的音频文件名
            var isLrc = false
            var isAudio = false
            var isSrt = false
            for (downloaded in downloadedFiles) {
                if ((lrcName) == downloaded.name) {
                    isLrc = true
                }
                if ((mp3Name) == (downloaded.name)) {
                    isAudio = true
                }
                if (downloaded.name.endsWith(".srt") || downloaded.name.endsWith(".lrc")) {
                    continue
                } else {
                    Log.e(tag, "childFile path : " + downloaded.absolutePath)
                    // isSrt becomes true as soon as the folder holds any file that does not end in
                    // .srt or .lrc.
                    isSrt = true
                }
            }
            //当一个目录的 lrc 文件、mp3文件、srt文件 有其中一个没有时，离线中心不显示
            if (isAudio && isLrc && isSrt) {
                aliList.add(bookMuLuEntity)
            }
        }
        return aliList.isEmpty()
    }

    /**
     * Returning true opts this screen into the bottom player view handled by BaseActivity.
     */
    override fun bottomPalyerViewEnable(): Boolean {
        return true
    }
}
