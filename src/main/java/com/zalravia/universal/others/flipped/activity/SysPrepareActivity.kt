/*
 * Shows one step of a study sequence in the inherited web page and adds a bottom button that moves
 * to the next step or finishes the sequence. initView parses the step list from the intent's JSON
 * extra and picks the current and next steps by position. It puts the current step's URL and title
 * into the intent extras and labels the button from the next step. A click opens the screen that
 * matches the next step's resource type, passing along the same list string with the position plus
 * one. When there is no next step, it posts the task ID to the completion API and routes on the
 * server's answer.
 */
package com.zalravia.universal.others.flipped.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import com.zalravia.common.config.INTENTKEY_URL
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.bean.SysCommitResponse
import com.zalravia.universal.others.flipped.bean.SysPartlistBean
import com.zalravia.universal.others.flipped.bean.SysPartlistResponse
import com.zalravia.universal.others.flipped.bean.eventbus.EventSYSQuestionComplete
import com.zalravia.universal.others.flipped.mvp.view.activity.AgentWebActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.SysPracticeActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.SysVideoPlayActivity
import kotlinx.android.synthetic.main.activity_sys_prepare_foot.view.tv_submit
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/*
  * 系统学 课前预习
  */
class SysPrepareActivity : AgentWebActivity() {
    //预习数据
    var mPageData: SysPartlistResponse?= null
    /**
     * The raw JSON is kept so it can be forwarded unchanged to the next step's screen.
     */
    var mPageDataStr: String= ""
    //位置
    var mPagePosition = 0
    var mCurrentBean: SysPartlistBean?= null
    /**
     * Stays null on the last step or with an empty list; a null value sends the button click to
     * RequestStudyCompelete instead of to another screen.
     */
    var mNextBean: SysPartlistBean?= null
    //任务ID
    var mTaskId: String= ""
    var cTitle: String = ""
    override fun setPageName(): String = "系统学-课前预习"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mPageDataStr = intent.getStringExtra(INTENTKEY_PARAM) ?: ""
        // Gson returns null for an empty string, so a missing extra leaves mPageData null, which
        // the when below treats like an empty list.
        mPageData = Gson().fromJson(mPageDataStr, SysPartlistResponse::class.java)

        mPagePosition = intent.getIntExtra(INTENTKEY_POSITION, 0)

        cTitle = intent.getStringExtra(INTENTKEY_TITLE) ?: ""
        mTaskId = intent.getStringExtra(INTENTKEY_SYS_TASKID) ?: ""

        var cKeyName: String = "打卡"

        when (mPageData?.datas?.size) {
            null,0 -> {
                cKeyName = "打卡"
            }
            else -> {
                // The position comes straight from the intent and is used as a direct index into
                // the list.
                mCurrentBean = mPageData!!.datas!![mPagePosition]
                intent.putExtra(INTENTKEY_URL,mCurrentBean?.resourceUrl)
                intent.putExtra(INTENTKEY_TITLE,mCurrentBean?.phaseName)
                // With 3 items and position 1, index 2 becomes the next step and the label becomes
                // "进入" plus its name. With position 2, this is the last item, so the label stays
                // "打卡".
                if (mPagePosition < mPageData!!.datas!!.size - 1){
                    mNextBean = mPageData!!.datas!![mPagePosition+1]
                    cKeyName = "进入" + mNextBean?.phaseName
                }else{
                    cKeyName = "打卡"
                }
            }
        }

        val footView = LayoutInflater.from(this).inflate(R.layout.activity_sys_prepare_foot,
            LinearLayout(this), false).apply {
            tv_submit.text = cKeyName
            tv_submit.setOnClickListener {
                if(OnClickUtils.isOnDoubleClick(it)) return@setOnClickListener
                val intent = Intent()

                intent.putExtra(INTENTKEY_PARAM, mPageDataStr)
                intent.putExtra(INTENTKEY_TITLE, cTitle)
                // The next screen reads this as its own position, so each screen in the chain
                // moves one step forward.
                intent.putExtra(INTENTKEY_POSITION, mPagePosition+1)
                intent.putExtra(INTENTKEY_SYS_TASKID, mTaskId)

                // Only resource types 0, 2 and 4 lead anywhere. For any other type the click
                // returns early: it neither navigates nor submits completion.
                mNextBean?.let {
                    when(it.resourceType) {
                        0 -> {
                            //系统学视频播放界面
                            intent.setClass(this@SysPrepareActivity, SysVideoPlayActivity::class.java)
                        }
                        2 -> {
                            //系统学课前预习
                            intent.setClass(this@SysPrepareActivity,
                                SysPrepareActivity::class.java)
                        }
                        4 -> {
                            //系统学课堂习题
                            intent.setClass(this@SysPrepareActivity, SysPracticeActivity::class.java)
                        }
                        else -> return@setOnClickListener
                    }
                    // The web view is released before this screen is replaced, and finish keeps
                    // only one step screen on the back stack.
                    releaseWebView()
                    startActivity(intent)
                    finish()
                } ?: RequestStudyCompelete()
            }
        }

        val footParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The footer is added over the web content at the bottom, and the elevation draws it above
        // that content.
        footView.elevation = 10f

        footParams.gravity = Gravity.BOTTOM
        footView.layoutParams = footParams
        addChildView(footView, Gravity.BOTTOM, footParams)
    }


    //结束学习 （最后一个阶段的时候）
    fun RequestStudyCompelete(){
        // Called only when there is no next step. The request body holds just the task ID from
        // getRequestParams.
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_SYSTEM_submitComplete,
            getRequestParams(), true, this, object : CommonCallBack{
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // Uses the throwable's message when it has one, and otherwise a fixed retry
                    // message.
                    showToast(this@SysPrepareActivity, t?.message ?: "打卡失败，请稍后再试")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val mResponse = Gson().fromJson<SysCommitResponse>(response, SysCommitResponse::class.java)
                    // The completion event is posted on every successful response, before
                    // needRecord is checked.
                    EventBus.getDefault().post(EventSYSQuestionComplete("1"))

                    // A needRecord of "1" opens the question route and closes this screen only
                    // once navigation arrives. Any other value, including null, opens the share
                    // screen with the task ID and closes at once.
                    when (mResponse?.datas?.needRecord) {
                        "1" -> {
                            RouteFactory.goSysQuestionAsk(mTaskId, 1, object : NavCallback() {
                                override fun onArrival(postcard: Postcard?) {
                                    finish()
                                }
                            })
                        }
                        else -> {
                            mStartActivity(
                                SysShareShowActivity::class.java,
                                mutableListOf(INTENTKEY_SYS_TASKID to mTaskId)
                            )
                            finish()
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the body for the completion request, which carries only the current task ID.
     */
    fun getRequestParams(): JSONObject {
        val mJSONObject = JSONObject()
        mJSONObject["taskId"] = mTaskId
        return mJSONObject
    }
}
