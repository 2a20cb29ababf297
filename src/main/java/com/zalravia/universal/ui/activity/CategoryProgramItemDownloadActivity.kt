/*
 * Shows one page of a subcategory's program items, lets the user tick items that are not locked,
 * and queues the ticked ones for download. onCreate inflates the binding, reads the prefix,
 * subcategory and type extras, splits the subcategory's item count into 30-item groups shown as
 * tags, and then requests the page for the chosen group. Each successful response replaces the
 * shared list, marks items already on disk, and builds the RecyclerView adapter on the first load.
 * Every selection change goes through setDownloadStatusAndSize, which recomputes the selected size
 * and the batch icon. Downloading first asks for the rAndwPerms permissions, then checks DBUtil's
 * user data and isMixVip before queuing anything.
 */
package com.zalravia.universal.ui.activity

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apkfuns.logutils.LogUtils
import com.drake.statusbar.statusPadding
import com.google.gson.Gson
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showCustomDialog
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.ProgramItemGroupEntity
import com.zalravia.library_model.lanren_entity.ProgramItemSubcategoryEntity
import com.zalravia.universal.R
import com.zalravia.universal.api.XUtilCallback
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.base.BaseUI
import com.zalravia.universal.constant.UrlConstant
import com.zalravia.universal.databinding.ActivityCategoryProgramItemDownloadBinding
import com.zalravia.universal.db.material.program.IProgramFactory
import com.zalravia.universal.utils.FileUtil
import com.zalravia.universal.utils.ImageCacheUtil
import com.zalravia.universal.utils.LanrenDownloadUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.xutils.common.Callback
import org.xutils.http.RequestParams

/**
 * Handles clicks for four views itself (back, group toggle, all-select row, download) through the
 * single onClick below.
 */
class CategoryProgramItemDownloadActivity : BaseUI(), View.OnClickListener {

    // 通过反射调用 inflate 创建绑定并设置为页面内容
    private val binding by lazy {
        val inflated = ActivityCategoryProgramItemDownloadBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCategoryProgramItemDownloadBinding
        // The content view is set on the first read of binding, which is initOnclick in onCreate,
        // so the views exist before initIntent writes text into them.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Query fragment appended straight after the item URL base; an empty value makes initIntent
     * call finish.
     */
    private var prefix: String? = null
    /**
     * Chooses the icon and the media label drawn on every row, not the items requested.
     */
    private var type: Int = 0 //0音频 1视频
    private var subcategory: ProgramItemSubcategoryEntity? = null
    /**
     * Holds only the current page after filtering; the adapter reads this same instance, so it is
     * cleared and refilled rather than replaced.
     */
    private val list: MutableList<CategoryProgramItemEntity.DatasBean> = mutableListOf()
    /**
     * Stays null until the first successful page load, which is why allSelected and the click
     * handlers check it.
     */
    private var adapter: CommonAdapter<*>? = null
    /**
     * One entry per 30-item page, built once from num; an entry's index equals its num_page.
     */
    private val list_group: MutableList<ProgramItemGroupEntity> = mutableListOf()
    /**
     * Zero-based index of the selected group, sent as pageNumber, so group 2 asks for items 61 to
     * 90.
     */
    private var page_num: Int = 0
    /**
     * Defaults to 0 when no subcategory extra is present.
     */
    private var num: Int = 0 //子分类下的条数

    /**
     * 按钮状态
     */
    private var Batch_Download_Status: Int = Batch_Download_Status_Selected_No
    private var isAllSelected: Boolean = false  //是否全选
    /**
     * Sum of the size fields of selected, not-downloaded items; it is multiplied by 1024 only when
     * formatted for display.
     */
    private var selected_size: Long = 0

    /**
     * Order matters: binding is inflated in initOnclick, num must be read by initIntent before
     * initGroupData builds groups, and the request needs prefix and page_num.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOnclick()
        initIntent()
        initGroupData()
        programItemMessage()
    }

    override fun initTopBar(view: View) {
        super.initTopBar(view)
        // Status bar padding is added to the top bar only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            view.statusPadding()
        }
    }

    private fun initOnclick() {
        binding.rlBack.setOnClickListener(this)
        binding.llSelect.setOnClickListener(this)
        binding.rlAllSelect.setOnClickListener(this)
        binding.tvDownload.setOnClickListener(this)
    }

    private fun initIntent() {
        prefix = intent.getStringExtra(Key_Program_Prefix)
        subcategory = intent.getParcelableExtra(Key_Program_Subcategory)
        type = intent.getIntExtra(Key_Program_Type, 0)
        // finish only schedules closing, so the remaining lines still run with the empty prefix.
        if (TextUtils.isEmpty(prefix)) {
            finish()
        }
        num = subcategory?.num ?: 0
        binding.tvNum.setText("" + num)
        binding.tvSubcategory.setText(subcategory?.title)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_back -> {
                finish()
            }

            R.id.rl_all_select -> {
                //全选按钮
                allSelected(!isAllSelected)
            }

            R.id.tv_download -> {
                /**
                 * 点击下载
                 */
                showRequestPermissionDialog(this, {
                    downLoadTotal()
                }, { mvpShowToast(it) }, rAndwPerms)
            }

            R.id.ll_select -> {
                //展开或收起分组
                if (binding.rlFlow.visibility == View.VISIBLE) {
                    binding.rlFlow.visibility = View.GONE
                    return
                }
                binding.rlFlow.visibility = View.VISIBLE
            }
        }
    }

    fun downLoadTotal() {
        // Without stored user data or with isMixVip false, nothing is queued and a dialog offers
        // the VIP page instead.
        if (DBUtil.getPresentCustomData() != null && DBUtil.isMixVip(true)) {
            var has_selected = false
            for (i in list.indices) {
                // Skips items already on disk or already downloading, so pressing the button twice
                // does not queue an item again.
                if (!list[i].isDownloaded && list[i].isSelected!! && !list[i].isDownloading) {
                    var item = list[i]
                    // Each item is passed to downloadProgramItem twice, with 1 and then 0 as the
                    // second argument.
                    LanrenDownloadUtil.instance.downloadProgramItem(item, 1)
                    LanrenDownloadUtil.instance.downloadProgramItem(item, 0)
                    has_selected = true
                }
            }
            // The page closes only when at least one item was queued; otherwise it stays open with
            // a hint.
            if (has_selected) {
                showDefaultToast(getString(R.string.activity_cpid_has_download_added))
                finish()
            } else {
                showDefaultToast(getString(R.string.activity_cpid_no_chose_download))
            }
        } else {
            /**
             * 需要开通会员
             */
            showCustomDialog(
                false,
                getString(R.string.activity_cpid_has_batch_download),
                getString(R.string.activity_cpid_has_batch_download_authority),
                getString(R.string.activity_cpid_has_to_open), { dialog: DialogInterface, i ->
                    dialog.dismiss()
                    // The VIP page URL carries a sourceAd query value so the web page can see
                    // where the visit came from.
                    val temp = ApiConfig.Instance.HTML_Lanren_VIP + "?sourceAd=lanren_app_vip_download"
                    RouteFactory.goWeb(temp, "", "LR_Vip_Payed_ProgramDownload")
                })
        }
    }

    /**
     * 全选或全不选
     */
    fun allSelected(isAllSelected: Boolean) {
        // Only items whose locked_flag is exactly 0 are changed; items with a null flag keep their
        // own selection and locked items (1) are never ticked.
        this.isAllSelected = isAllSelected
        for (i in list.indices) {
            if ((list[i].locked_flag != null) && (list[i].locked_flag == 0)) {
                //表示待解锁
                list[i].isSelected = isAllSelected
            }
        }
        // Before the first page arrives there is no adapter, so only the flag is stored and the
        // batch icon is not redrawn.
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
            setDownloadStatusAndSize()
        }
    }

    private fun initGroupData() {
        list_group.clear()
        val total = num
        // Group count is (num-1)/30+1: num 65 gives 3 groups, 1-30, 31-60 and 61-65; num 30 gives
        // one group 1-30; num 0 gives one group labelled 1-0.
        for (i in 0 until ((total - 1) / 30 + 1)) {
            val temp = ProgramItemGroupEntity()
            temp.num_page = i
            if (i == (((total - 1) / 30 + 1) - 1)) {
                temp.content = "" + (i * 30 + 1) + "-" + total
            } else {
                temp.content = "" + (i * 30 + 1) + "-" + (i + 1) * 30
            }
            list_group.add(temp)
        }
        // Marks the first group and sets its label before the tag adapter exists, so no refresh of
        // the flow layout is requested here.
        initFlow(page_num, false)
        binding.fragmentIntensiveTypeInputTflFlow.adapter = object : TagAdapter<ProgramItemGroupEntity>(list_group) {
            override fun getView(parent: FlowLayout?, position: Int, t: ProgramItemGroupEntity): View {
                val temp = LayoutInflater.from(mContext).inflate(R.layout.item_flow_group, binding.fragmentIntensiveTypeInputTflFlow, false) as RelativeLayout
                val rl_content = temp.findViewById<RelativeLayout>(R.id.rl_content)
                val tv_content = temp.findViewById<TextView>(R.id.tv_content)
                if (t.isSelected) {
                    rl_content.setBackgroundResource(R.drawable.corner_program_item_group_green_5dp)
                    tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    rl_content.setBackgroundResource(R.drawable.corner_program_item_group_stoke_5dp)
                    tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.ranran_textcolor))
                }
                tv_content.setText(t.content)
                // The tag holds the group's page index, which the click handler reads back as
                // page_num.
                temp.tag = t.num_page
                temp.setOnClickListener {
                    // Picking a group reloads the list for that page; selections on the old page
                    // are dropped when the new list arrives.
                    page_num = (it.tag as Int)
                    initFlow(page_num, true)
                    binding.rlFlow.visibility = View.GONE
                    //重新请求数据
                    programItemMessage()
                }
                tv_content.setText(t.content)
                return temp
            }
        }
    }

    /**
     * 设置选中的分组
     */
    private fun initFlow(position: Int, refresh: Boolean) {
        // An index outside the groups is ignored; otherwise exactly one group ends up selected and
        // its range becomes the header label.
        if (position < list_group.size) {
            for (i in list_group.indices) {
                if (position == i) {
                    list_group.get(i).isSelected = true
                } else {
                    list_group.get(i).isSelected = false
                }
            }
            if (refresh) {
                // Redraws the tags only on user selection, since during setup the adapter is
                // attached right after.
                binding.fragmentIntensiveTypeInputTflFlow.onChanged()
            }
            binding.tvGroup.setText(list_group.get(position).content)
        }
    }

    /**
     * programItem相关数据
     */
    private fun programItemMessage() {
        var subcategory_String = ""
        if (!TextUtils.isEmpty(subcategory?.subcategory)) {
            subcategory_String = "&subCategory=" + (subcategory?.subcategory ?: "")
        }
        // The fixed pageSize of 30 matches the group size used in initGroupData, so pageNumber and
        // the tag ranges line up.
        val url =
            UrlConstant.getInstance().getProgrameItem() + prefix + subcategory_String + "&pageNumber=" + page_num + "&pageSize=30"
        showDefaultTag("programItem " + url)
        var params = RequestParams(url)
        params.addHeader("Accept", "application/json")
        XUtilHttpUtil.getInstans().get(params, object : XUtilCallback<String>() {
            override fun onSuccess(result: String) {
                super.onSuccess(result)
                var temp = Gson().fromJson(result, CategoryProgramItemEntity::class.java)
                // A status other than 1001, null data or an empty page only shows the server
                // message, leaving the previous list on screen.
                if (temp.status != 1001 || temp.datas == null || temp.datas!!.size <= 0) {
                    showDefaultToast(temp.message)
                    return
                }
                list.clear()
                if (temp.datas != null) {
                    // Removing through the iterator edits temp.datas itself, so the same filtered
                    // list feeds both this page and the setList call below; the page can be empty
                    // after filtering.
                    val iterator = temp.datas!!.listIterator()
                    while (iterator.hasNext()) {
                        if ("PROGRAMITEM" != iterator.next().content_type) {
                            iterator.remove()
                        }
                    }
                    list.addAll(temp.datas!!)
                    for (i in list.indices) {
                        // Download state is taken from files on disk for each item, not from the
                        // response.
                        list.get(i).isDownloaded = FileUtil.programItemIsDownload(list.get(i))
                    }
                }
                // The adapter is built on the first success and only notified after that.
                if (adapter == null) {
                    initRecycleData()
                } else {
                    adapter!!.notifyDataSetChanged()
                }
                setDownloadStatusAndSize()
                IProgramFactory.getInstance().get().setList(temp.datas)
            }

            override fun onFinished() {
            }

            // Network or parse errors surface as a toast; the list is left unchanged.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                showDefaultToast(ex.message ?: ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }
        })
    }

    /**
     * 初始化Recycle方法
     */
    private fun initRecycleData() {
        // Binds each row from list: title, lyric label from the item's type, media icon and label
        // from the activity's type, size, date and selection icon.
        binding.recy.layoutManager = LinearLayoutManager(mContext)
        adapter = object : CommonAdapter<CategoryProgramItemEntity.DatasBean>(mContext, R.layout.item_programe_item_download, list) {
            override fun convert(holder: ViewHolder, t: CategoryProgramItemEntity.DatasBean, position: Int) {
                val content_item = t.title
                val type_setting_item = t.type
                // Item type 0, 1 and 2 pick three lyric labels; any other value falls back to the
                // label for 2.
                val tv_type_lrc = when (type_setting_item) {
                    0 -> mContext.resources.getString(R.string.elrivio_programe_item_none)
                    1 -> mContext.resources.getString(R.string.elrivio_programe_item_double)
                    2 -> mContext.resources.getString(R.string.elrivio_programe_item_single)
                    else -> mContext.resources.getString(R.string.elrivio_programe_item_single)

                }
                val tv_type_lrc_img = when (type) {
                    0 -> {
                        R.drawable.program_pic_video
                    }

                    1 -> {
                        R.drawable.program_pic_audio
                    }

                    else -> {
                        R.drawable.program_pic_audio
                    }
                }

                val mp3 = when (type) {
                    0 -> "音频"
                    1 -> "视频"
                    else -> "视频"
                }
                holder.setBackgroundRes(R.id.tv_type_mp3_img, tv_type_lrc_img)
                holder.setText(R.id.tv_type_lrc, "" + tv_type_lrc)
                holder.setText(R.id.tv_type_mp3, "" + mp3)
                holder.setText(R.id.tv_content, content_item)

                val size = t.size
                val update_time = t.update_time

                // update_time is read as epoch milliseconds and shown as a date such as
                // 2020-01-31.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val format = sdf.format(Date(update_time))
                // Uses the same size times 1024 conversion as the batch total, so row sizes and
                // the total agree.
                val format_size = ImageCacheUtil.getFormatSize(size * 1024.0)
                holder.setText(R.id.tv_size, "" + format_size)
                holder.setText(R.id.tv_time, "" + format)

                // Order of checks: locked (flag 1) shows the lock icon first, then downloaded
                // items show the done icon, and only the rest show ticked or unticked.
                if (t.locked_flag == null || 1 != t.locked_flag) {
                    //表示直接可学习或已解锁，显示已选择状态
                    if (t.isDownloaded) {
                        //表示已下载
                        holder.setBackgroundRes(R.id.tv_select, R.drawable.program_btn_check_d)
                    } else {
                        //表示未下载，判断是否选中
                        holder.setBackgroundRes(R.id.tv_select, if (t.isSelected!!) R.drawable.program_btn_check_s else R.drawable.program_btn_check_n)
                    }
                } else {
                    //显示已锁图片
                    holder.setBackgroundRes(R.id.tv_select, R.drawable.svg_program_btn_programcourse_lock)
                }
                holder.setVisible(R.id.tv_has_download, t.isDownloaded)
            }
        }
        // Row clicks toggle selection; long clicks only log.
        adapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                //判断是否是列表项
                if ((position < 0) || (position > list.size - 1)) {
                    return
                }
                // Locked rows ignore taps, matching the lock icon drawn in convert.
                if ((list.get(position).locked_flag != null) && (1 == list.get(position).locked_flag)) {
                    return
                }
                list[position].isSelected = !list[position].isSelected!!
                // A non-null payload asks for a partial rebind of this one row instead of a full
                // redraw.
                adapter?.notifyItemChanged(position, ArrayList<Any>())
                setDownloadStatusAndSize()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                // Only downloaded items log their item data and the formatted download path built
                // from prefix and filename.
                if (list[position].isDownloaded) {
                    // 长按列表项，展示文件路径供调试用
                    LogUtils.i(list[position])
                    var item = list[position]
                    LogUtils.i(item)
                    val file = when (item.type) {
                        2 -> {
                            item.lrc
                        }

                        1 -> {
                            item.lrc
                        }

                        0 -> {
                            item.mp3
                        }

                        else -> {
                            item.lrc
                        }
                    }
                    LogUtils.i(FileUtil.getFormedDownloadPath(item.prefix ?: "", item.filename ?: ""))
                }
                // Returning true consumes the long press so it is not also handled as a click.
                return true
            }
        })
        binding.recy.setAdapter(adapter)
    }

    /**********************************************  批量下载 ****************************************************/

    /**
     * 刷新批量状态
     */
    fun refreshBatchDownloadStatus() {
        // Both none and part show the unticked icon; only the all state shows it ticked.
        when (Batch_Download_Status) {
            Batch_Download_Status_Selected_No, Batch_Download_Status_Selected_Part -> {
                binding.tvSelect.setBackgroundResource(R.drawable.program_btn_check_n)
            }

            Batch_Download_Status_Selected_All -> {
                binding.tvSelect.setBackgroundResource(R.drawable.program_btn_check_s)
            }
        }
        binding.tvDownloadSize.setText(ImageCacheUtil.getFormatSize(selected_size * 1024.0))
    }

    /**
     * Recomputes the total and batch state from scratch. Example: A (flag 0, selected, size 100)
     * and B (flag 0, unselected) give size 100 and the part state; ticking B as well gives the all
     * state.
     */
    fun setDownloadStatusAndSize() {
        selected_size = 0
        var selected_none = true
        var selected_all = true
        for (i in list.indices) {
            //列表中存在可选数据
            if (!list[i].isDownloaded && list[i].isSelected!!) {
                //表示文件未下载且是选中状态
                selected_none = false
                // Items with a null flag also count here, though they never stop the all state.
                selected_size += (list[i].size).toLong() //计算预计下载大小
            } else {
                //存在部分选中
                if (!list[i].isDownloaded && !list[i].isSelected!!) {
                    //表示文件未下载状态,未选中状态
                    if ((list[i].locked_flag != null) && (list[i].locked_flag == 0)) {
                        //表示待解锁
                        selected_all = false
                    }
                }
            }
        }
        //刷新批量状态，列表中没有可选数据时保持原状态
        if (!selected_none && selected_all) {
            //全选，扫描列表中所有的可选项还是选中状态
            Batch_Download_Status = Batch_Download_Status_Selected_All
            // In the all state isAllSelected is forced true, so the next all-select tap clears
            // everything.
            if (!isAllSelected) {
                isAllSelected = true
            }
        } else if (!selected_none) {
            //部分选中
            Batch_Download_Status = Batch_Download_Status_Selected_Part
        } else if (!selected_all) {
            //全不选
            Batch_Download_Status = Batch_Download_Status_Selected_No
            // In the part state isAllSelected keeps its earlier value, so an all-select tap after
            // unticking one item can clear all instead of ticking all.
            if (isAllSelected) {
                isAllSelected = false
            }
        }
        // Runs even when the status is unchanged, because the size text must still be updated.
        refreshBatchDownloadStatus()
    }

    /**
     * Intent extra keys read in initIntent, and batch states that are only compared with each
     * other.
     */
    companion object {
        const val Key_Program_Prefix = "Key_Program_Prefix"
        const val Key_Program_Subcategory = "Key_Program_Subcategory"
        const val Key_Program_Type = "Key_Program_Type"//0音频 1视频

        const val Batch_Download_Status_Selected_No = 257 //批量下载 没有全选
        const val Batch_Download_Status_Selected_Part = 258 //批量下载 部分选中
        const val Batch_Download_Status_Selected_All = 259 //批量下载 选中全部
    }
}
