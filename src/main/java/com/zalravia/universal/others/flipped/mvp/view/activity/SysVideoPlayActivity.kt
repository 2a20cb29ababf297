/*
 * Plays the video for one phase in an ordered list of phases, then moves on to the next phase or
 * submits completion for the task. initView reads the launching Intent's extras into the m*
 * fields. initData uses those fields to pick the current and next bean by position, set the footer
 * label, and start or pause the player. Tapping the footer starts an activity chosen by the next
 * bean's resourceType, passing the same JSON with position+1, and finishes this one. On the last
 * phase it posts the taskId to the completion API instead. The companion videoSpeed carries the
 * playback speed from one instance to the next.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.universal.databinding.ActivitySysVideoPlayBinding
import com.zalravia.universal.others.flipped.activity.SysPrepareActivity
import com.zalravia.universal.others.flipped.activity.SysShareShowActivity
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysCommitResponse
import com.zalravia.universal.others.flipped.bean.SysPartlistBean
import com.zalravia.universal.others.flipped.bean.SysPartlistResponse
import com.zalravia.universal.others.flipped.bean.eventbus.EventSYSQuestionComplete
import com.zalravia.universal.others.flipped.mvp.contract.SysVideoPlayActContract
import com.zalravia.universal.others.flipped.mvp.model.SysVideoPlayActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SysVideoPlayActPresenter
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * 翻转系统，视频
 */
class SysVideoPlayActivity : BaseMvpActivity<SysVideoPlayActContract.Model, SysVideoPlayActContract.View, SysVideoPlayActPresenter>(),
    SysVideoPlayActContract.View, View.OnClickListener {

    /**
     * Assigned in getLayoutView; being lateinit, any access before that throws.
     */
    private lateinit var binding: ActivitySysVideoPlayBinding

    override fun setPageName(): String = "系统学-视频讲解"

    override fun getLayoutView(): View {
        binding = ActivitySysVideoPlayBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Gson returns null for an empty string, so this is null when the INTENTKEY_PARAM extra is
     * missing.
     */
    var mPageData: SysPartlistResponse? = null
    /**
     * Kept as the raw string so it can be forwarded unchanged to the next phase's activity.
     */
    var mPageDataStr: String = ""
    /**
     * Index into mPageData.datas for this screen; the next activity receives it plus one.
     */
    var mPagePosition: Int = 0
    var mCurrentBean: SysPartlistBean? = null
    /**
     * Stays null on the last item, which is how onClick decides between navigating and submitting
     * completion.
     */
    var mNextBean: SysPartlistBean? = null
    var mTaskId: String = ""
    var mTitle: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.activitySysPrepareFoot.tvSubmit.setOnClickListener(this)

        mPageDataStr = intent.getStringExtra(INTENTKEY_PARAM) ?: ""
        mPageData = Gson().fromJson(mPageDataStr, SysPartlistResponse::class.java)
        mPagePosition = intent.getIntExtra(INTENTKEY_POSITION, 0)
        mTaskId = intent.getStringExtra(INTENTKEY_SYS_TASKID) ?: ""
        mTitle = intent.getStringExtra(INTENTKEY_TITLE) ?: ""

        binding.topbar.tvTopbarTitle.text = "视频讲解"
        binding.tvVideoTitle.text = mTitle

        binding.mPlayerView.init(false)
        binding.mPlayerView.setmRlCEViewVisible(false)
        binding.mPlayerView.setmTvSpeedViewVisible(true)
    }

    override fun initData() {
        var footerStr = "打卡"
        val datasList = mPageData?.datas
        if (datasList != null && datasList.size > 0) {
            // Example with three items: at position 1 the current bean is datas[1], and since
            // lastIndex is 2 the next bean is datas[2] and the footer names its phase. At position
            // 2 the check fails, so mNextBean stays null and the footer keeps its default label.
            mCurrentBean = datasList[mPagePosition]
            binding.topbar.tvTopbarTitle.text = mCurrentBean?.phaseName ?: ""

            if (mPagePosition < datasList.lastIndex) {
                mNextBean = datasList[mPagePosition+1]
                footerStr = "进入" + datasList[mPagePosition+1]?.phaseName

            }
        }
        binding.activitySysPrepareFoot.tvSubmit.text = footerStr

        // A null or empty resourceUrl pauses the player instead of loading a video.
        with(mCurrentBean?.resourceUrl){
            if(this.isNullOrEmpty()){
                binding.mPlayerView.pause()
            }else{
                binding.mPlayerView.setTitle("").setVideoPath(this).start()
            }
        }
    }

    override fun onClick(view: View?) {
        // Taps that OnClickUtils reports as double clicks are ignored.
        if (OnClickUtils.isOnDoubleClick(view)) return
        when (view) {
            binding.activitySysPrepareFoot.tvSubmit -> {
                val intent = Intent()
                intent.putExtra(INTENTKEY_PARAM,mPageDataStr)
                intent.putExtra(INTENTKEY_TITLE,mTitle)
                // Position+1 equals the index of mNextBean, so the next activity's initData
                // selects it as its current bean.
                intent.putExtra(INTENTKEY_POSITION,mPagePosition+1)
                intent.putExtra(INTENTKEY_SYS_TASKID,mTaskId)

                if(mNextBean!=null){
                    // resourceType 0 opens another SysVideoPlayActivity, 2 opens
                    // SysPrepareActivity and 4 opens SysPracticeActivity. Any other value returns,
                    // so the tap starts nothing and this screen stays open.
                    when (mNextBean?.resourceType) {
                        0 -> {
                            intent.setClass(this@SysVideoPlayActivity, SysVideoPlayActivity::class.java)
                        }
                        2 -> intent.setClass(this@SysVideoPlayActivity, SysPrepareActivity::class.java)
                        4 -> intent.setClass(this@SysVideoPlayActivity, SysPracticeActivity::class.java)
                        else -> return
                    }
                    startActivity(intent)
                    // Finishing here means each phase replaces the previous one on the back stack
                    // instead of stacking up.
                    finish()
                }else{
                    RequestStudyCompelete()
                }
            }
        }
    }

    /**
     * Posts the getRequestParams body to the completion endpoint. The result then routes to either
     * the question-ask screen or the share screen.
     */
    fun RequestStudyCompelete(){
        val sendData = getRequestParams()
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_submitComplete,
            sendData,
            true,
            this@SysVideoPlayActivity,
            object : CommonCallBack {

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // Shows the throwable's message, or a fixed fallback text when the message is
                    // null.
                    showToast(this@SysVideoPlayActivity, t?.message ?: "打卡失败，请稍后再试")
                }

                override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                    super.onError(call, e)
                }

                override fun onResponse(call: Call<ResponseBody>?, data: String) {
                    val result = Gson().fromJson(data, SysCommitResponse::class.java)
                    // Posted before the parsed result is checked, so subscribers hear of
                    // completion on every response that reaches onResponse.
                    EventBus.getDefault().post(EventSYSQuestionComplete("1"))
                    if(result != null){
                        val responseData = result.datas
                        // When needRecord is "1", the question-ask route opens and this screen
                        // finishes only in onArrival. If the route never arrives, this screen
                        // stays open. Any other value, or a null parse result, opens
                        // SysShareShowActivity with the taskId and finishes.
                        if("1" == responseData?.needRecord){
                            RouteFactory.goSysQuestionAsk(mTaskId,1,object : NavCallback() {
                                override fun onArrival(postcard: Postcard?) {
                                    finish()
                                }
                            })
                        }else{
                            mStartActivity(
                                SysShareShowActivity::class.java, mutableListOf(INTENTKEY_SYS_TASKID to mTaskId)
                            )
                            finish()
                        }
                    }else{
                        mStartActivity(
                            SysShareShowActivity::class.java, mutableListOf(INTENTKEY_SYS_TASKID to mTaskId)
                        )
                        finish()
                    }


                }

                override fun onSuccess(call: Call<ResponseBody>?, result: String?) {
                    super.onSuccess(call, result)
                }
            }
        )
    }

    /**
     * The body carries only taskId; an empty mTaskId is sent as is.
     */
    fun getRequestParams(): JSONObject {
        val json = JSONObject()
        json["taskId"] = mTaskId
        return json
    }



    override fun onResume() {
        super.onResume()
        binding.mPlayerView.onResume()
        // Playback resumes with the speed saved from the previous pause or destroy.
        binding.mPlayerView.start()
        binding.mPlayerView.setSpeed(videoSpeed)

        // The same speed is set again 500 ms later, through postDelayed, in addition to being set
        // right away.
        postDelayed({
            binding.mPlayerView.setSpeed(videoSpeed)
        },500)

    }

    override fun onPause() {
        super.onPause()

        //记录播放速度，每次到下一个新关卡播放视频时使用上一个视频播放速度
        videoSpeed = binding.mPlayerView.getSpeed()
        binding.mPlayerView.onPause()
    }

    override fun onBackPressed() {
        //根据onBackPress的返回值来判断是否被框架所消耗,true代表框架消耗了，否则就用原activity的back返回。
        if (binding.mPlayerView.onBackPressed()) return
        super.onBackPressed()
    }

    /**
     * The player is notified first. Landscape then hides the bottom bar and top bar, and any other
     * orientation shows them again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.mPlayerView.configurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.llBottom.visibility = View.GONE
            binding.topbar.root.visibility = View.GONE
        } else {
            binding.llBottom.visibility = View.VISIBLE
            binding.topbar.root.visibility = View.VISIBLE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The speed is saved again on destroy, so the next instance's onResume starts at it.
        videoSpeed = binding.mPlayerView.getSpeed()
        binding.mPlayerView.onDestroy()
    }

    companion object{
        /**
         * Shared by every instance in the process and starting at 1.0f. It is only held in memory,
         * so a new process starts again at 1.0f.
         */
        var videoSpeed = 1.0f

    }

    override fun showErrorPage(type: Int, desc: String?) {

    }

    /**
     * The activity is its own view, and each call to createPresenter or createModel builds a new
     * presenter or model.
     */
    override fun createView(): SysVideoPlayActContract.View {
        return this
    }

    override fun createPresenter(): SysVideoPlayActPresenter {
        return SysVideoPlayActPresenter()
    }

    override fun createModel(): SysVideoPlayActContract.Model {
        return SysVideoPlayActModel()
    }
}
