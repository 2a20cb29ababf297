/*
 * Shows a screen listing the third-party SDKs the app embeds, one card per SDK, under an
 * explanatory header paragraph. getLayoutView inflates the binding that every later step uses.
 * initView then sets the top bar title, and initData builds the list. initRecycleView binds the
 * ten entries from getSDKList into a quick adapter and adds a TextView header. Tapping a row
 * routes to that SDK's URL.
 */
package com.zalravia.fanzhuan.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.xiaoniuhy.library_model.bean.SDKBean
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.base.adapter.setQuickAdapterDSL
import com.zalravia.common.factory.RouteFactory
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.databinding.ActivitySDKInfoBinding

class SDKInfoActivity: CommonActivity() {

    /**
     * Assigned only in getLayoutView, so that must run before initView or initData read it, or the
     * lateinit access throws.
     */
    private lateinit var binding: ActivitySDKInfoBinding

    override fun getLayoutView(): View {
        binding = ActivitySDKInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "三方SDK列表"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topbar.tvTopbarTitle.text = "第三方SDK使用说明"
    }

    override fun initData() {
        initRecycleView()
    }

    fun initRecycleView() {
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        // Each row shows the title as is and the goal, data type and URL after fixed labels. The
        // bean fields map to these four views in the same order the SDKBean constructor takes
        // them.
        binding.rcvList.setQuickAdapterDSL(R.layout.rcv_item_sdklistinfo, getSDKList()){
            conver { h, sdk ->
                h.setText(R.id.tv_title,sdk.title)
                    .setText(R.id.tv_goal,"使用目的：${sdk.goal}")
                    .setText(R.id.tv_permission,"数据类型：${sdk.permission}")
                    .setText(R.id.tv_url,"官网链接：${sdk.url}")
            }
            setOnItemClickListener { adapter, _, position ->
                val sdk: SDKBean = adapter.getItem(position) as SDKBean
                // The stored URL string is passed straight to the router as a scheme.
                RouteFactory.goPageWithScheme(sdk.url)
            }
        }.apply {
            //头部布局
            val textView = TextView(this@SDKInfoActivity)
            // Adds 5dp of extra spacing between lines and keeps the line-height multiplier at 1.0.
            textView.setLineSpacing(QMUIDisplayHelper.dp2px(this@SDKInfoActivity, 5).toFloat(), 1.0f)
            // 20dp is converted once and used on all four sides. On a density-2.0 screen that is
            // about 40px each.
            val padding: Int = QMUIDisplayHelper.dp2px(this@SDKInfoActivity, 20)
            textView.setPadding(padding, padding, padding, padding)
            // The app name comes from the common module's string resources, so the header names
            // whichever app this is built into.
            val info = ("为保障"+getString(com.zalravia.common.R.string.app_name)+"App相关功能的实现与应用安全稳定的运行" +
                    "，我们可能会接入由第三方提供的软件开发包（SDK）实现相关目的。\n" +
                    "我们会对合作方获取信息的软件工具开发包（SDK）进行严格的安全监测，以保护数据安全。\n" +
                    "我们对接入的相关第三方SDK在目录中列明。\n" +
                    "请注意，第三方SDK可能因为其版本升级、策略调整等原因导致数据处理类型存在一定变化，请以其公示的官方说明为准。")
            textView.text = info
            textView.setTextColor(ContextCompat.getColor(this@SDKInfoActivity, com.zalravia.common.R.color.base_text_color_black_333))
            // setHeaderView on the returned adapter puts the paragraph above the first SDK row,
            // where it scrolls with the list.
            setHeaderView(textView)
        }


    }

    /**
     * Builds a fresh list on every call with ten fixed entries in display order. Each entry holds
     * title, purpose, data type collected and website URL.
     */
    fun getSDKList(): ArrayList<SDKBean>{
        val list = ArrayList<SDKBean>()
        list.add(SDKBean("微信开放平台SDK","接入微信开放平台SDK，支持微信分享","设备标识信息","https://open.weixin.qq.com/"))
        list.add(SDKBean("腾讯BuglySDK","用于App异常检测","设备标识信息","https://bugly.qq.com/v2/"))
        list.add(SDKBean("阿里推送SDK","推送消息","设备标识信息，应用列表","https://developer.aliyun.com/"))
        list.add(SDKBean("小米PUSH","推送消息","设备标识信息","https://dev.mi.com/console/appservice/push.html"))
        list.add(SDKBean("VIVO PUSH","推送消息","设备标识信息","https://dev.vivo.com.cn/documentCenter/doc/365"))
        list.add(SDKBean("OPPO PUSH","推送消息","设备标识信息","https://open.oppomobile.com/wiki/doc#id=10196"))
        list.add(SDKBean("魅族PUSH","推送消息","设备标识信息","https://open.flyme.cn/open-web/views/push.html"))
        list.add(SDKBean("华为PUSH","推送消息","设备标识信息","https://developer.huawei.com/consumer/cn/hms/huawei-pushkit"))
        list.add(SDKBean("TalkingDateSDK","用于App异常检测，用户行为分析","设备标识信息","https://www.talkingdata.com/"))
        list.add(SDKBean("声通口语评测SDK","用于智能口语评分","麦克风权限","https://www.isuntone.com/ai.html"))
        return list
    }

}
