/*
 * Shows a study report passed in through the intent: it fills in the word and sentence counts and
 * three percentages, and picks a header icon and star rating from the unit score. initData also
 * starts a POST for unit info. A successful reply builds the title line and sets unitInfoLoaded,
 * which controls what the commit button does. Once loaded, commit copies the shown title into the
 * report and forwards it to ShareShowActivity; exit simply finishes. The bottom share bar slides
 * in the first time the window gains focus.
 */
package com.zalravia.universal.others.flipped.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.library_model.bean.StudyReportBean
import com.zalravia.universal.R
import com.zalravia.universal.databinding.ActivityReportTwoBinding
import com.zalravia.universal.others.flipped.base.BaseActivity
import com.zalravia.universal.others.flipped.bean.UnitInfoResponse
import com.zalravia.universal.others.flipped.bean.UnitListBean
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.Serializable

/**
 * 学习报告界面
 */
class ReportTwoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Cleared on the first focus gain, so the slide-in never replays when focus later returns to
     * this window.
     */
    var isFirst = true
    /**
     * Written only by the response callback and read only by onClick.
     */
    private var unitInfoLoaded = false
    private lateinit var binding: ActivityReportTwoBinding
    var datas: StudyReportBean? = null
    override fun getLayoutView(): View {
        binding = ActivityReportTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "轻课-学习报告2"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing extra leaves datas null instead of
        // throwing.
        datas = intent.getSerializableExtra(INTENTKEY_PARAM) as StudyReportBean?
        binding.btnCommit.setOnClickListener(this)
        binding.tvExit.setOnClickListener(this)
    }

    override fun initData() {
        requestUnitInfo()
        binding.tvWordnum.text = datas?.learnWordNum.toString()
        binding.tvSentensnum.text = datas?.learnSentenceNum.toString()
        binding.tvAccuracy.text = "${datas?.accuracy}%"
        binding.tvFluency.text = "${datas?.fluency}%"
        binding.tvIntegrity.text = "${datas?.integrity}%"

        // A null score counts as 0 and lands here. For example, 72 gives the great icon and 2
        // stars, 85 gives perfect and 3 stars, and 90 or more gives excellent and 4 stars.
        if ((datas?.unitScore?.toInt() ?: 0) < 60) {
            binding.ivTopIcon.setImageResource(R.mipmap.ic_reporttwo_nice_try)
            binding.popupRatingbar.rating = 1f
        } else if (datas?.unitScore?.toInt() in 60 until 80) {
            binding.ivTopIcon.setImageResource(R.mipmap.ic_reporttwo_great)
            binding.popupRatingbar.rating = 2f
        } else if (datas?.unitScore?.toInt() in 80 until 90) {
            binding.ivTopIcon.setImageResource(R.mipmap.ic_reporttwo_perfect)
            binding.popupRatingbar.rating = 3f
        } else {
            binding.ivTopIcon.setImageResource(R.mipmap.ic_reporttwo_excellent)
            binding.popupRatingbar.rating = 4f
        }
    }

    /**
     * hasFocus guards against running while the window is losing focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        //页面显示时才弹出底部分享栏
        if (hasFocus && isFirst) {
            isFirst = false
            binding.llBottomShare.visibility = View.VISIBLE
            //加上动画效果
            YoYo.with(Techniques.SlideInUp)
                .duration(600)
                .onEnd { animator ->
                }
                .playOn(binding.llBottomShare)
        }
    }

    override fun onClick(v: View?) {
        // Identity comparison against the bound views decides which button was tapped.
        if (v == binding.btnCommit) {
            if (!unitInfoLoaded) {
                requestUnitInfo()
                return
            }
            startActivity(Intent(this, ShareShowActivity::class.java).apply {
                // The title is filled in asynchronously by requestUnitInfo. A tap before that
                // response arrives requests it again instead of opening the share page.
                datas?.desc = binding.tvTitle.text.toString()
                // The same bean, now carrying desc and the unitTitle set in the callback, goes on
                // under the key it arrived with.
                putExtra(INTENTKEY_PARAM, datas as Serializable?)
            })
        } else if (v == binding.tvExit) {
            finish()
        }
    }

    /**
     * 请求获取单元信息
     */
    fun requestUnitInfo() {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_UNIT_INFO,
            getUnitInfoParams(),
            false,
            this,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, throwable: Throwable?) {
                    super.onError(call, throwable)
                }

                override fun onSuccess(call: Call<ResponseBody>?, errMsg: String?) {
                    super.onSuccess(call, errMsg)
                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {}
                // The body is parsed as UnitInfoResponse, which checkHttpStatus then accepts as a
                // CommonResponse.
                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    //数据请求成功！
                    val res = Gson().fromJson(
                        response,
                        UnitInfoResponse::class.java
                    )
                    //判断数据是否请求成功！
                    if (checkHttpStatus(res as CommonResponse)) {
                        val unit: UnitListBean? = res.datas
                        // Stored on the bean so the unit title travels with it to the share page.
                        datas?.unitTitle = unit?.unitTitle
                        // For example, coursesTitle "Book A", unitNum 3 and unitTitle "Hello" give
                        // "Book A — Unit3 · Hello", with no space after Unit.
                        binding.tvTitle.text = ("${unit?.coursesTitle} — Unit" + unit?.unitNum + " · ${unit?.unitTitle}")
                        unitInfoLoaded = true
                    }
                }
            }
        )
    }

    /**
     * The request body has the single key unitNo, taken from the report bean.
     */
    fun getUnitInfoParams(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["unitNo"] = datas?.unitNo
        return jsonObject
    }
}
