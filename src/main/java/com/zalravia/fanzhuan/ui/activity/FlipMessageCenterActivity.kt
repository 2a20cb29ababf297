/*
 * Shows the user's messages as a paged list, lets them open a message, and marks messages read one
 * at a time or all at once. initView sets up the top bar, and initData builds the adapter, wires
 * load-more, reload and pull-to-refresh, then fetches page one. queryMessageList posts pageNum and
 * pageSize, appends each page to the adapter, and in onCompleted recomputes isAllRead and
 * recolours and shows the right-hand button. queryMessageRead flips readFlag on the loaded items
 * first, then sends the read request. pageNum, recyclerAdapter and isAllRead are shared by all
 * these callbacks.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.adapter.RecyclerAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.Utils
import com.zalravia.common.util.ViewUtils
import com.zalravia.fanzhuan.databinding.FlipActMessageCenterBinding
import com.zalravia.library_model.bean.MessageBean
import com.zalravia.library_model.bean.MessageItemBean
import com.zalravia.library_res.R
import java.util.ArrayList

/**
 * 消息中心
 */
class FlipMessageCenterActivity : CommonVMActivity<ApiViewModel>() {

    /**
     * Assigned in getLayoutView; every other method reads it, so none of them work before that
     * call.
     */
    lateinit var binding: FlipActMessageCenterBinding
    override fun getLayoutView(): View {
        binding = FlipActMessageCenterBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun setPageName(): String {
        return "消息中心-翻转"
    }
    /**
     * True when no loaded item has readFlag 0. onCompleted recomputes it and queryMessageRead sets
     * it; while true, tapping the button only shows a toast.
     */
    var isAllRead: Boolean = false
    var recyclerAdapter: RecyclerAdapter<MessageItemBean>? = null
    private val TAG = "MessageCenterActivity"
    private val pageSize = 10
    /**
     * One-based page index: load-more increments it, while reload and pull-to-refresh reset it to
     * 1 before querying.
     */
    private var pageNum = 1
    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "消息中心"
        binding.topbar.tvTopbarRight.text = "全部已读"
        // Read once here; the click listener below closes over this value, so a login change while
        // the page is open is not seen by it.
        val isLogin = DBUtil.isLogin()
        // Stays hidden until onCompleted finds at least one loaded item.
        rightBtnVisibly(false)
        if (!isLogin) {
            binding.topbar.tvTopbarRight.setTextColor(ContextCompat.getColor(this,R.color.color_dcdc))
        }
        //登陆后才能设置
        binding.topbar.tvTopbarRight.setOnClickListener {
            if(!isLogin)return@setOnClickListener
            // With unread items left, an empty msgId asks queryMessageRead to mark every loaded
            // item and send an all-read request.
            if (this.isAllRead) {
               ViewUtils.showBlackStyleToast("消息已全读")
            }
            else this.queryMessageRead("")
        }
    }

    override fun initData() {
        val layoutMannager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(layoutMannager)
        recyclerAdapter = getRecyclerAdapter()
        binding.recyclerView.setAdapter(recyclerAdapter)
        binding.recyclerView.isEnabled = true
        binding.recyclerView.setLoadMoreThreshold(3)
        binding.recyclerView.setOnLoadMoreListener {
            // Advanced before the request because queryMessageList reads the field when it builds
            // its JSON.
            pageNum++
            this.queryMessageList()
        }
        binding.recyclerView.setOnReloadListener {
            // Reload and pull-to-refresh use the same reset: first page, empty adapter, footer
            // re-enabled and hidden, then a new query.
            pageNum = 1
            recyclerAdapter?.let {
                if(!it.isEmpty){
                    it.clear()
                }
            }
            binding.recyclerView.enable(true)
            binding.recyclerView.showHide()
            this.queryMessageList()
        }
        initRefreshView()
        // Shows the spinner for the first load; onCompleted turns it off.
        binding.mSwipeLayout.isRefreshing = true
        queryMessageList()
    }

    private fun initRefreshView() {
        binding.mSwipeLayout.setColorSchemeColors(
            ContextCompat.getColor(this,android.R.color.holo_blue_bright),
            ContextCompat.getColor(this,android.R.color.holo_orange_light),
            ContextCompat.getColor(this,android.R.color.holo_green_light))
        binding.mSwipeLayout.setOnRefreshListener{
            pageNum = 1
            recyclerAdapter?.let {
                if(!it.isEmpty){
                    it.clear()
                }
            }
            binding.recyclerView.enable(true)
            binding.recyclerView.showHide()
            this.queryMessageList()
        }
        binding.mSwipeLayout.isEnabled = true
    }

    /**
     * The var recyclerAdapter already produces a JVM getter named getRecyclerAdapter, so this
     * function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("createRecyclerAdapter")
    private fun getRecyclerAdapter(): RecyclerAdapter<MessageItemBean> {
        var adapter =
            object : RecyclerAdapter<MessageItemBean>(this, com.zalravia.fanzhuan.R.layout.flip_item_message_center) {
                override fun bindData(
                    holder: RecyclerViewHolder?,
                    bean: MessageItemBean?,
                    position: Int
                ) {
                    holder?.getAppCompatText(com.zalravia.fanzhuan.R.id.tv_message_name)?.text = bean?.msgTitle
                    holder?.getAppCompatText(com.zalravia.fanzhuan.R.id.tv_message_dec)?.text = bean?.msgContent
                    holder?.getAppCompatText(com.zalravia.fanzhuan.R.id.tv_message_date)?.text = DateUtil.strToDate(bean?.createTime)

                    val iv_message_logo = holder?.getAppCompatImage(com.zalravia.fanzhuan.R.id.iv_message_logo)
                    ImageLoadFactory.displayWithRound(this@FlipMessageCenterActivity,bean?.imgUrl,iv_message_logo)

                    val redView = holder?.getAppCompatText(com.zalravia.fanzhuan.R.id.red_circle)
                    // A readFlag of 0 means unread and shows the red dot; any other value, or a
                    // null bean, hides it.
                    if (bean?.readFlag == 0) {
                        redView?.visibility = View.VISIBLE
                    }else{
                        redView?.visibility = View.GONE
                    }

                }
            }
        // Ignores rapid repeat taps, routes by routeUrl (an empty string when it is null), and
        // marks the item read only if it was still unread.
        adapter!!.setOnItemClickListener { view, position ->
            if(ViewUtils.isFastDoubleClick())return@setOnItemClickListener
            val bean = recyclerAdapter?.getItem(position)
            val url = bean?.routeUrl ?: ""
            RouteFactory.goPageWithScheme(url,null)
            if(bean?.readFlag == 0){
                this@FlipMessageCenterActivity.queryMessageRead("${bean?.msgId}")
            }
        }
        return adapter
    }

    /**
     * 全部已读按钮
     */
    fun rightBtnVisibly(visibly: Boolean) {
        binding.topbar.tvTopbarRight.visibility = if (visibly)  View.VISIBLE else View.GONE
    }

    private fun queryMessageList() {
        val json = JSONObject()
        json["pageNum"] = pageNum
        json["pageSize"] = pageSize
        // Each call gets a new LiveData from the view model and observes it with this activity as
        // the lifecycle owner.
        mViewModel?.queryMessageList(json)?.observe(this, Observer { resource ->
            resource.handler(object : OnCallBack<MessageBean?>() {
                override fun onSuccess(data: MessageBean?) {
                    super.onSuccess(data)
                    val list = data?.list
                    // An empty page means nothing more to load: it shows the empty-state image if
                    // nothing is loaded yet, and otherwise the end footer.
                    if (ListUtil.isEmpty(list)) {
                        if (recyclerAdapter?.isEmpty == true) {
                            binding.recyclerView.showNoData(R.mipmap.ic_flip_message_no_data,"暂无消息")
                        }else{
                            binding.recyclerView.showLoadEnd()
                        }
                        return
                    }
                    recyclerAdapter?.addAll(list!!)
                    // A short page is the last page, e.g. 7 items with pageSize 10.
                    if (ListUtil.getSize(list) < pageSize) {
                        binding.recyclerView.showLoadEnd()
                    } else {
                        // True while the server holds more than is loaded: itemCount 20 with total
                        // 35 hides the footer so load-more can fire, while 30 of 30 shows the end
                        // footer.
                        val isLoadEnd = (recyclerAdapter?.itemCount ?: 0) < (data?.total ?: 0)
                        if (isLoadEnd) {
                            binding.recyclerView.showHide()
                        } else {
                            binding.recyclerView.showLoadEnd()
                        }
                    }
                }

                override fun onError(t: Throwable?) {
                    Log.e(TAG, "onError: "+ t?.message )
                    // The error view replaces the list only when it is empty; with items already
                    // shown, only the end footer is set.
                    if (recyclerAdapter?.isEmpty == true) {
                        binding.recyclerView.showLoadError(R.mipmap.ic_flip_bg_emptyview_data_error,t?.message?:"数据加载失败,请重试")
                    }else{
                        binding.recyclerView.showLoadEnd()
                    }
                }

                override fun onFailure(t: String?) {
                    Log.e(TAG, "onFailure: "+ t )
                    // Same handling as onError, using the failure text or a default message.
                    if (recyclerAdapter?.isEmpty == true) {
                        binding.recyclerView.showLoadError(R.mipmap.ic_flip_bg_emptyview_data_error,t?:"数据加载失败,请重试")
                    }else{
                        binding.recyclerView.showLoadEnd()
                    }
                }

                override fun onLoading(loadMsg: String?) {
                }

                override fun onCompleted() {
                    binding.mSwipeLayout.isRefreshing = false
                    // Recomputed from every loaded item, so the button turns grey when none is
                    // unread and blue otherwise.
                    isAllRead = isAllReadEnd()
                    binding.topbar.tvTopbarRight.setTextColor(ContextCompat.getColor(this@FlipMessageCenterActivity,
                        if (isAllRead)
                            R.color.color_dcdc
                        else
                            R.color.themeColorBlue))

                    // Hides the button whenever the adapter holds no items, e.g. after a refresh
                    // returns nothing.
                    rightBtnVisibly(!ListUtil.isEmpty(recyclerAdapter?.all))
                }
            })
        })

    }

    private fun queryMessageRead(msgId: String) {
        // With no messages there is nothing to mark, so the user gets a toast and no request is
        // sent.
        if (recyclerAdapter != null && recyclerAdapter!!.isEmpty) {
            ViewUtils.showBlackStyleToast("暂无消息")
            return
        }
        val lists: ArrayList<MessageItemBean>? = recyclerAdapter?.all
        if (lists != null && lists.isEmpty()) {
            return
        }
        // An empty msgId marks every loaded item read locally, redraws the whole list and greys
        // the button; items on pages not yet loaded are untouched locally.
        if (TextUtils.isEmpty(msgId)) {
            val size = lists!!.size
            for (i in 0 until size) {
                val item: MessageItemBean = lists!![i]
                if (item.readFlag == 0) {
                    item.readFlag = 1
                }
            }
            isAllRead = true
            recyclerAdapter?.notifyDataSetChanged()
            binding.topbar.tvTopbarRight.setTextColor(ContextCompat.getColor(this,R.color.color_dcdc))

        } else {
            // Matches by the string form of msgId, e.g. msgId 42 matches the argument "42".
            val bean: MessageItemBean? =
                Utils.find(
                    lists!!,
                    object : Utils.Predicate<MessageItemBean> {
                        override fun test(element: MessageItemBean): Boolean {
                            return element.msgId.toString() == msgId
                        }
                    })
            if (bean != null) {
                if (bean.readFlag == 0) {
                    bean.readFlag = 1
                }
            }
            // The item's position lets only its row be redrawn instead of the whole list.
            val index = lists.indexOf(bean)
            recyclerAdapter?.notifyItemChanged(index)
            // If this was the last unread item, it puts the page into the same state as after
            // marking all read.
            if (isAllReadEnd()) {
                isAllRead = true
                binding.topbar.tvTopbarRight.setTextColor(ContextCompat.getColor(this,R.color.color_dcdc))
            }

        }
        // Sent after the local update has already been shown; msgId is empty for the all-read
        // case.
        val json: JSONObject = JSONObject()
        json["msgId"] = msgId
        mViewModel?.queryMessageRead(json)
            ?.observe(this, Observer { resource ->
                resource.handler(object : OnCallBack<String?>(false) {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                    }
                })
            })
    }

    /**
     * Returns true for a null or empty list; otherwise true only when Utils.find finds no item
     * with readFlag 0.
     */
    fun isAllReadEnd(): Boolean {
        val lists = recyclerAdapter?.all
        if (!ListUtil.isEmpty(lists)) {
            val unReadIndex: MessageItemBean? =
                Utils.find(lists!!, object : Utils.Predicate<MessageItemBean> {
                    override fun test(element: MessageItemBean): Boolean {
                        return element.readFlag == 0
                    }
                })
            return unReadIndex == null
        }
        return true
    }

}
