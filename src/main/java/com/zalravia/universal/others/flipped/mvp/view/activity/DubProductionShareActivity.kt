/*
 * Share screen for a finished dubbing work. It reads a DubIntentParam from the intent and parses
 * that param's material JSON into MaterialDetailBean to get the cover picture. The share button
 * builds a link from the work number and sends it to QQ, a WeChat chat or the WeChat timeline,
 * depending on the checked radio button. The close button finishes the activity.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.zalravia.common.base.CommonActivity
import com.zalravia.common.bean.ShareParams
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.WechatUtil
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityShareProductionBinding
import com.zalravia.universal.others.flipped.bean.DubIntentParam
import com.zalravia.universal.others.flipped.bean.MaterialDetailBean
import com.zalravia.universal.utils.ShareUtil

/**
 * 配音作品分享页面
 */

class DubProductionShareActivity : CommonActivity(), View.OnClickListener {

    private lateinit var binding:ActivityShareProductionBinding

    var intentParam: DubIntentParam? = null;//intent携带的数据
     var mMaterialDetailDatas: MaterialDetailBean? = null

    override fun getLayoutView(): View {
        binding = ActivityShareProductionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "配音-作品分享"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra is required: if it is missing or of another type, this non-null cast throws.
        intentParam = intent.getSerializableExtra(INTENTKEY_PARAM) as DubIntentParam
        mMaterialDetailDatas = JSON.parseObject(intentParam?.materiaJson, MaterialDetailBean::class.java)

        binding.run {
            tvShare.setOnClickListener(this@DubProductionShareActivity)
            ivClose.setOnClickListener(this@DubProductionShareActivity)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        binding.run {
            when (v) {
                ivClose -> finish()
                tvShare -> {
                    // A missing work number or cover picture is replaced with an empty string
                    // rather than stopping the share.
                    val shareProductionUrl = NetWorkConfig.getShareProductionUrl(intentParam?.workNo ?: "")
                    val materialCoverPic = mMaterialDetailDatas?.materialCoverPic ?: ""
                    // One ShareParams object serves both WeChat targets; the QQ call takes the
                    // same values as separate arguments.
                    val shareParmas = ShareParams("我刚刚完成了一段配音作品，快来看看吧！！！", "", shareProductionUrl, null, materialCoverPic, null)
                    // If no radio button is checked, no branch matches and nothing is shared.
                    when (rgShare.checkedRadioButtonId) {
                        R.id.rb_qq -> {//QQ
                            ShareUtil.share2QQ(this@DubProductionShareActivity, "我刚刚完成了一段配音作品，快来看看吧！！！", "", shareProductionUrl, materialCoverPic, "", null)
                        }
                        R.id.rb_wechat-> {//微信
                            WechatUtil.WXShare_WebToSession(shareParmas)
                        }
                        R.id.rb_circle -> {//朋友圈
                            WechatUtil.WXShare_WebToTimeline(shareParmas)
                        }
                    }
                }
            }
        }
    }

}
