/*
 * Shows one practice phase of a task as a list of words, where each row can play its reference
 * audio, record the user reading it through TencentRecordInstance, show the scored result and
 * replay the recording. initView reads the forwarded phase list JSON, position, task id and title
 * from the intent, then builds the list and registers as the recorder's listener. initData picks
 * the current and next phase, sets up the footer button and loads the words from the current
 * phase's resourceUrl. mPresenterIndex is shared by every row-view lookup, playback and recording
 * call, so it must point at the intended row before those calls run. mRecordIndex, fileName and
 * filePath tie an evaluation result back to the row that was recorded, and cancelPrsentBubEvent
 * silences the stop cue when a recording is cut short rather than ended by the user.
 */
package com.zalravia.universal.others.flipped.mvp.view.activity

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.gson.Gson
import com.stkouyu.setting.RecordSetting
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.config.INTENTKEY_PARAM
import com.zalravia.common.config.INTENTKEY_POSITION
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_TITLE
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.record.OnRecordListener
import com.zalravia.common.record.TencentRecordInstance
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.showToast
import com.zalravia.library_model.bean.SentenceResult
import com.zalravia.library_model.bean.SysPracticeBean
import com.zalravia.library_model.bean.SysPracticeResponse
import com.zalravia.universal.R
import com.zalravia.universal.api.XUtilCallback
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.databinding.ActivitySysPracticeBinding
import com.zalravia.universal.others.flipped.activity.SysPrepareActivity
import com.zalravia.universal.others.flipped.activity.SysShareShowActivity
import com.zalravia.universal.others.flipped.adapter.SysPracticeRcyAdapter
import com.zalravia.universal.others.flipped.base.BaseMvpActivity
import com.zalravia.universal.others.flipped.bean.SysCommitResponse
import com.zalravia.universal.others.flipped.bean.SysPartlistBean
import com.zalravia.universal.others.flipped.bean.SysPartlistResponse
import com.zalravia.universal.others.flipped.bean.eventbus.EventSYSQuestionComplete
import com.zalravia.universal.others.flipped.mvp.contract.SysPracticeActContract
import com.zalravia.universal.others.flipped.mvp.model.SysPracticeActModel
import com.zalravia.universal.others.flipped.mvp.presenter.SysPracticeActPresenter
import com.zalravia.universal.utils.IntentUtilLanren
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import retrofit2.Call
import okhttp3.ResponseBody

/**
 * Acts as its own MVP view, refresh listener and recorder listener, and as a Runnable that a row
 * click posts so the list scrolls to the newly selected row and plays its audio.
 */
class SysPracticeActivity : BaseMvpActivity<
        SysPracticeActContract.Model,
        SysPracticeActContract.View, SysPracticeActPresenter>(), SysPracticeActContract.View, SwipeRefreshLayout.OnRefreshListener, OnRecordListener, Runnable {

    /**
     * Assigned in getLayoutView, and because it is lateinit, any read before that throws.
     */
    private lateinit var binding: ActivitySysPracticeBinding


    var inflater: LayoutInflater? = null
    /**
     * Two separate players, one for the row's reference audio and one for the user's own
     * recording, so pauseAllMediaPlayer can restore a different control for each.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mediaUserDubPlayer: MediaPlayer? = null
    /**
     * Set as the adapter's empty view, and showErrorPage shows it with a retry action that reloads
     * the current phase.
     */
    var mEmptyView: QMUIEmptyViewCustom? = null
    override fun createView(): SysPracticeActContract.View = this
    override fun createPresenter(): SysPracticeActPresenter = SysPracticeActPresenter()
    override fun createModel(): SysPracticeActContract.Model = SysPracticeActModel()
    override fun setPageName(): String = "系统学-实战演练"

    override fun getLayoutView(): View {
        binding = ActivitySysPracticeBinding.inflate(layoutInflater)
        return binding.root
    }
    //存放列表数据
    var mRecycleViewData: ArrayList<SysPracticeBean>? = null


    /**
     * Inflated in initView before initRecycleView attaches it as the list footer, and its button
     * text and click handler are set later in initData.
     */
    var footerView: View? = null
    var footerViewBtn: TextView? = null// 底部提交按钮

    /**
     * Clears the spinner at once and reloads the current phase, but initRefreshLayout disables the
     * layout, so the swipe gesture cannot trigger this while the layout stays disabled.
     */
    override fun onRefresh() {
        binding.splRefresh.setRefreshing(false)
        mCurrentBean?.resourceUrl?.let { requestPageData(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Asks for recording and storage permissions with a random request code between 1000 and
        // 9999, and the record button checks them again before each recording.
        checkEasyPermission(mPerms, (1000..9999).random())
        inflater = LayoutInflater.from(this)
        mediaPlayer = MediaPlayer()
        mediaUserDubPlayer = MediaPlayer()
        val gson = Gson()
        // The raw JSON is kept so the footer button can forward it unchanged to the next phase's
        // screen. Gson returns null for an empty string, so with no extra mPageData stays null and
        // initData loads nothing.
        mPageDataStr = intent.getStringExtra(INTENTKEY_PARAM) ?: ""
        mPageData = gson.fromJson(mPageDataStr, SysPartlistResponse::class.java)
        mPagePosition = intent.getIntExtra(INTENTKEY_POSITION, 0)
        mTaskId = intent.getStringExtra(INTENTKEY_SYS_TASKID) ?: ""
        mTitle = intent.getStringExtra(INTENTKEY_TITLE) ?: ""
        // Recordings go in a cache folder named after the task id plus the user number, so each
        // task and user gets its own folder.
        FILENAME_BASEPATH = FileUtil.getAppCacheDir(this, mTaskId + DBUtil.getUserNo())


        // Inflated with no parent because the adapter adds it as a footer.
        footerView = inflater?.inflate(R.layout.activity_sys_practice_foot, null)

        footerViewBtn = footerView?.findViewById(R.id.tv_submit)
        binding.topBar.tvTopbarTitle.text = "实战演练"
        initRecycleView()
        initRefreshLayout()
        requestAudioFocus()
        IntentUtilLanren.pauseAudioService(this)
        // Any earlier recorder instance is released before one is obtained for this activity's
        // lifecycle and this listener is added, and onDestroy removes the listener again.
        TencentRecordInstance.releaseInstance()
        TencentRecordInstance.getInstance(lifecycle).addListener(this)
    }

    private fun initRecycleView() {
        mLinearLayoutManager = LinearLayoutManager(this)// 创建布局管理
        mLinearLayoutManager?.orientation = LinearLayoutManager.VERTICAL// 设置为垂直布局，这也是默认的
        // 快速滑动效果
        val mGravitySnapHelper = GravitySnapHelper(Gravity.TOP)
        mGravitySnapHelper.attachToRecyclerView(binding.rcvList)
        mRecycleViewData = ArrayList<SysPracticeBean>()
        binding.rcvList.layoutManager = mLinearLayoutManager// 设置布局管理器
        mAdapter = SysPracticeRcyAdapter(mRecycleViewData!!)
        mAdapter?.bindToRecyclerView(binding.rcvList)
        mAdapter?.disableLoadMoreIfNotFullPage()
        mEmptyView = QMUIEmptyViewCustom(this)
        mAdapter?.setEmptyView(mEmptyView)
        mAdapter?.setFooterView(footerView)
        mAdapter?.setEnableLoadMore(false)
        // A click on the row that is already selected, or a double click, does nothing. Otherwise
        // playback stops, and any running recording is stopped silently (flag set) while
        // mPresenterIndex still names the old row, so the old row's controls are reset. Then the
        // clicked row becomes the only selected one. Example: with row 1 recording, clicking row 3
        // stops row 1 without the cue, selects row 3, and after 150 ms scrolls to it and plays its
        // audio.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            LogUtil.d("position:$position")
            if(mPresenterIndex == position || OnClickUtils.isOnDoubleClick(view)){

            }else{
                // 每次点击先停止所有录音 音频播放
                pauseAllMediaPlayer()
                val isRecord = TencentRecordInstance.getInstance(lifecycle).isRecording
                if(isRecord){
                    cancelPrsentBubEvent = true
                    handleDubRecord(false)
                }
                mPresenterIndex = position

                mAdapter?.data?.forEach {
                    it.isSelecte = false
                }
                mAdapter?.data!!.get(position).isSelecte = true
                mAdapter?.notifyDataSetChanged()

                // run() looks up the row's views by position, so it is posted after
                // notifyDataSetChanged rather than called directly.
                postDelayed(this, 150)
            }
        }


        // Child clicks do not change the isSelecte flags, but they do move mPresenterIndex so the
        // later view lookups target this row. Playback is paused first only when the row changes,
        // while the old index still names the playing row.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(OnClickUtils.isOnDoubleClick(view)) return@setOnItemChildClickListener
            if (mPresenterIndex != position) pauseAllMediaPlayer()
            mPresenterIndex = position
            val bean = mAdapter?.data?.get(position)
            when (view.id) {
                R.id.iv_dub -> {   // 点击录音图标
                   // The recording starts only when every permission in mPerms is granted, and
                   // otherwise the permissions are requested again and nothing is recorded.
                   if (hasNeedPermissions(mPerms)) {// 授权成功
                       pauseAllMediaPlayer()
                       handleDubRecord(true, bean?.wordEn)
                   }else{
                       checkEasyPermission(mPerms, (1000..9999).random())
                   }
                }
                R.id.iv_play -> {  // 播放原音
                    pauseAllMediaPlayer()
                    handlePlayResouce()
                }
                R.id.tv_result_source -> { // 播放用户的配音资源
                    pauseAllMediaPlayer()
                    handlePlayDubSource()
                }
                // A user stop leaves cancelPrsentBubEvent false, so onStopRecord plays the stop
                // cue.
                R.id.iv_dub_gif -> {  // 停止录音
                    handleDubRecord(false)
                }
            }
        }
    }

    /**
     * Sends the task id to the completion endpoint, and on failure a toast is shown and the page
     * stays open. On success the completion event is posted whatever the response holds. Then
     * needRecord equal to "1" routes to the question page, and this page finishes only once that
     * route arrives. Any other value opens the share page with the task id and finishes here.
     */
    fun RequestStudyCompelete() {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_SYSTEM_submitComplete, getRequestParams(), true, this, object : CommonCallBack  {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                this@SysPracticeActivity.showToast(t?.message ?: "打卡失败，请稍后再试")
            }
            override fun onResponse(call: Call<ResponseBody>?, data: String) {
                val response = Gson().fromJson<SysCommitResponse>(data, SysCommitResponse::class.java)
                EventBus.getDefault().post(EventSYSQuestionComplete("1"))
                if (response != null && "1" == response.datas?.needRecord) {
                    RouteFactory.goSysQuestionAsk(mTaskId,1,object :NavCallback(){
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
                }else{
                    mStartActivity(SysShareShowActivity::class.java, mutableListOf(INTENTKEY_SYS_TASKID to mTaskId))
                    finish()
                }
            }
        })
    }
    /**
     * Set to true before a recording is stopped by a row switch or by onPause, and onStopRecord
     * reads it to skip the cue and then clears it.
     */
    var cancelPrsentBubEvent:Boolean = false
    fun getRequestParams(): JSONObject {
        val json = JSONObject()
        json["taskId"] = mTaskId
        return json
    }


    /**
     * Runs on the 150 ms post from a row click, with mPresenterIndex already set to the clicked
     * row.
     */
    override fun run() {
        rcvScollToPosition(mPresenterIndex, binding.rcvList)
        // 自动触发播放音频
        handlePlayResouce()
    }

    /**
     * Restores the play icon and the replay label on the mPresenterIndex row only, so it has to
     * run before that index moves if the playing row is to be reset. The views are skipped when
     * the row is not bound, but the players are still paused.
     */
    fun pauseAllMediaPlayer() {
        // 正音播放
        if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
            if (mAdapter?.getViewByPosition(mPresenterIndex, R.id.iv_play) != null) {
                val playView = mAdapter?.getViewByPosition(mPresenterIndex, R.id.iv_play) as ImageView
                Glide.with(this).load(R.drawable.svg_sys_practice_item_yuanyin).into(playView)
            }
            mediaPlayer?.pause()
        }
        // 配音音频播放
        if (mediaUserDubPlayer != null && mediaUserDubPlayer?.isPlaying!!) {
            if (mAdapter?.getViewByPosition(mPresenterIndex, R.id.tv_result_source) != null) {
                val tvResult =  mAdapter?.getViewByPosition(mPresenterIndex, R.id.tv_result_source) as TextView
                tvResult.visibility = View.VISIBLE
            }
            mediaUserDubPlayer?.pause()
        }
    }

     /**
      * Starting plays the action_down cue, and only when that cue finishes does it switch the row
      * to the recording state and start the recorder, so the cue is over before recording begins.
      * Stopping calls stopRecord only if a recording is running, and then puts the row back in its
      * idle state.
      */
     fun handleDubRecord(isStart: Boolean, englishStr: String? = "") {
        try {
            if (!isStart && TencentRecordInstance.getInstance(lifecycle).isRecording) {
                // 停止录音
                TencentRecordInstance.getInstance(lifecycle).stopRecord()
            }
            // All four views must be bound for mPresenterIndex. If the row is off screen, a cast
            // fails and the catch swallows it. Then neither branch runs, so the record controls
            // are not reset.
            val imgGif = mAdapter?.getViewByPosition(mPresenterIndex, R.id.iv_dub_gif)as ImageView
            val llSelected = mAdapter?.getViewByPosition(mPresenterIndex, R.id.ll_selected) as ConstraintLayout
            val imgBtn = mAdapter?.getViewByPosition(mPresenterIndex, R.id.iv_dub) as ImageView
            val tvStartBtm = mAdapter?.getViewByPosition(mPresenterIndex, R.id.tv_dub_desc) as TextView
            if (isStart) {
                val upMp = MediaPlayer.create(this, R.raw.action_down)
                upMp.setOnCompletionListener { mp ->
                    runOnUiThread {
                        imgGif.visibility = View.VISIBLE
                        llSelected.visibility = View.INVISIBLE
                        tvStartBtm.text = "点击水波纹，结束录音"
                        //开始录音
                        mRecordIndex = mPresenterIndex
                        fileName = "dum_fragment_${mPresenterIndex}" + ".mp3"
                        filePath = FILENAME_BASEPATH
                        TencentRecordInstance.getInstance(lifecycle).startRecord(englishStr ?: "", fileName, filePath)
                    }
                    // The one-shot cue player stops and releases itself inside its own completion
                    // callback.
                    mp.stop()
                    mp.release()
                }
                upMp.start()
            } else {
                imgGif.visibility = View.INVISIBLE
                llSelected.visibility = View.VISIBLE
                tvStartBtm.text = "点击话筒，开始跟读练习"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Written only when a recording starts, and read by showEvaluationData to build the file path
     * it attaches to the row.
     */
    private var fileName = ""
    private var filePath = ""
    private var mRecordIndex = 0

    /**
     * 播放音频
     */
    fun handlePlayResouce(sourceUrl: String = "") {
        try {
            val tielePaly = mAdapter?.getViewByPosition(mPresenterIndex, R.id.iv_play) as ImageView
            val bean = mAdapter?.data?.get(mPresenterIndex)
            Glide.with(this).asGif().load(R.drawable.gif_sys_ptactice_yuanyin).into(tielePaly)
            if (!TextUtils.isEmpty(bean?.wordAudio)) {
                val audioPath = bean?.wordAudio
                if (audioPath != null && audioPath.startsWith("http")) {
                    // The shared player is reset each time so that a new data source can be set
                    // while the player is in any earlier state.
                    mediaPlayer?.reset()
                    mediaPlayer?.setDataSource(audioPath)
                    mediaPlayer?.prepareAsync()
                    mediaPlayer?.setOnPreparedListener { mediaPlayer?.start() }
                    mediaPlayer?.setOnCompletionListener {
                        Glide.with(this).load(R.drawable.svg_sys_practice_item_yuanyin).into(tielePaly)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays the row's recorded file, hiding the replay label from the moment playback starts until
     * it completes. A row with no recording yet does nothing.
     */
    fun handlePlayDubSource() {// 用户配音资源
        try {
            val tvResult = mAdapter?.getViewByPosition(mPresenterIndex, R.id.tv_result_source) as TextView
            val bean = mAdapter?.data?.get(mPresenterIndex)
            if (bean?.dubFile != null) {
                mediaUserDubPlayer?.reset()
                mediaUserDubPlayer?.setDataSource(bean?.dubFile?.path)
                mediaUserDubPlayer?.prepareAsync()
                mediaUserDubPlayer?.setOnPreparedListener {
                    mediaUserDubPlayer?.start()
                    tvResult.visibility = View.INVISIBLE
                }
                mediaUserDubPlayer?.setOnCompletionListener { tvResult.visibility = View.VISIBLE }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取列表数据
     */
    fun requestPageData(mResourceUrl: String) {
        mvpShowProgress()
        val params = RequestParams(mResourceUrl)
        XUtilHttpUtil.getInstans().get(params, object : XUtilCallback<String?>() {
            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR,"")
            }

            override fun onCancelled(cex: Callback.CancelledException?) {

            }

            override fun onSuccess(result: String?) {
                if (TextUtils.isEmpty(result)) {
                    showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR,"")
                    return
                }
                val data = Gson().fromJson(result, SysPracticeResponse::class.java)
                val datas = data.words
                if (datas != null && datas.isNotEmpty()) {
                    // 第一个选中
                    datas.first()?.isSelecte = true
                    mAdapter?.replaceData(datas)
                    postDelayed({
                        handlePlayResouce()  // 加载后自动播放原音示范
                    },300)
                    return
                }
                showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA,"")
            }

            override fun onFinished() {
                mvpHideProgress()
            }
        })
    }

    // 加载失败或无数据页面
    override fun showErrorPage(type:Int,desc: String?) {
        mEmptyView?.show(type) {
            mCurrentBean?.resourceUrl?.let { requestPageData(it) }
        }

    }

    var mAdapter: SysPracticeRcyAdapter? = null
    /**
     * mCurrentBean is the phase at mPagePosition, and mNextBean is the one after it, staying null
     * when the current phase is the last.
     */
    var mPageData: SysPartlistResponse? = null
    var mCurrentBean: SysPartlistBean? = null
    var mNextBean: SysPartlistBean? = null

    var mPagePosition: Int=0
    var mPageDataStr: String = ""
    var mTaskId: String =""
    var mTitle: String =""

    /**
     * The footer reads "打卡" unless a later phase exists, and then it reads "进入" plus that phase's
     * name. Example: with three phases and position 1, the next phase is index 2 and the button
     * names it. At position 2, which is lastIndex, there is no next phase, so the button submits
     * completion. The click forwards the same JSON, title and task id with the position increased
     * by one.
     */
    override fun initData() {
        var btnText = "打卡"
        if (mPageData?.datas?.isNotEmpty() == true) {
            mCurrentBean = mPageData?.datas?.get(mPagePosition)
            binding.topBar.tvTopbarTitle.text = mCurrentBean?.phaseName
            binding.topBar.tvTopbarTitle.text = mCurrentBean?.phaseName
            if (mPagePosition < mPageData?.datas!!.lastIndex) {
                mNextBean = mPageData?.datas?.get(mPagePosition + 1)
                btnText = "进入" + mNextBean?.phaseName
            }
        }
        footerViewBtn?.text = btnText
        footerViewBtn?.setOnClickListener {
            if(OnClickUtils.isOnDoubleClick(it)) return@setOnClickListener
            var intent = Intent()
            intent.putExtra(INTENTKEY_PARAM, mPageDataStr)
            intent.putExtra(INTENTKEY_TITLE, mTitle)
            intent.putExtra(INTENTKEY_POSITION, mPagePosition + 1)
            intent.putExtra(INTENTKEY_SYS_TASKID, mTaskId)
            if (mNextBean != null) {
                // resourceType picks the next screen: 0 opens video, 2 opens preparation, and 4
                // opens another practice page. Any other type leaves this page open.
                when(mNextBean?.resourceType){
                    0 -> intent.setClass(this, SysVideoPlayActivity::class.java)
                    2 -> intent.setClass(this, SysPrepareActivity::class.java)
                    4 -> intent.setClass(this, SysPracticeActivity::class.java)
                    else -> return@setOnClickListener
                }
                startActivity(intent)
                finish()
            } else {
                RequestStudyCompelete()
            }
        }
        //获取当前资源信息
        mCurrentBean?.resourceUrl?.let { requestPageData(it) }
    }


    var mLinearLayoutManager: LinearLayoutManager? = null


    // 使用swipeLayout
    private fun initRefreshLayout() {
        // The swipe gesture is turned off, so the list never refreshes by pulling and reloads only
        // through the empty view's retry.
        binding.splRefresh.setEnabled(false)
        binding.splRefresh.setOnRefreshListener(this)
        binding.splRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor))
    }


    private var audioBytes: ByteArray? = null
    private fun clearAudioBytes() {
        if (audioBytes != null) {
            audioBytes = null
        }
    }



    override fun showVolumeChanged(vadStatus: Int, volume: Int) {

    }

    // 结束录音
    override fun showEndOfSpeech() {
        runOnUiThread  {
            handleDubRecord(false)
        }
    }

    /**
     * A recorder error is shown as a toast and the row's record controls go back to idle.
     */
    override fun showError(error: String) {
        runOnUiThread{
            com.zalravia.common.util.showToast(error)
            handleDubRecord(false)
        }
    }



    /**
     * Parses the score JSON into a SentenceResult for the row at mRecordIndex, not for the current
     * selection, and then redraws only that row.
     */
    override fun showEvaluationData(recordSetting: RecordSetting, set: String) {
        val bean = mAdapter?.data?.get(mRecordIndex)
        val res = Gson().fromJson(set, SentenceResult::class.java)
        bean?.dubResult =res
        // The path comes from the last startRecord call, and the result is attached to the row
        // that was recorded. Once set, the row's replay button can find the file.
        bean?.dubFile =File("$filePath/$fileName")
        mAdapter?.notifyItemChanged(mRecordIndex)
    }

    override fun onStartRecord() {

    }

    /**
     * Plays the action_up cue unless the stop was triggered silently. The flag is cleared after
     * every stop, so the next user stop plays the cue again.
     */
    override fun onStopRecord() {
        if(!cancelPrsentBubEvent){
            val upMp = MediaPlayer.create(this, R.raw.action_up)
            upMp.setOnCompletionListener { mp ->
                mp.stop()
                mp.release()
            }
            upMp.start()
        }
        cancelPrsentBubEvent = false
    }


    /**
     * The row that every view lookup, playback and recording start targets. It starts at 0,
     * matching the first row being selected after loading.
     */
    var mPresenterIndex: Int = 0
    /**
     * Both players are stopped and released and this listener is removed from the recorder, and
     * the recorder is also told to stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaUserDubPlayer?.stop()
        mediaUserDubPlayer?.release()
        TencentRecordInstance.getInstance(lifecycle).removeListener(this)
        TencentRecordInstance.getInstance(lifecycle).stopRecord()
    }


    /**
     * Leaving the screen pauses playback, and any running recording is stopped without the cue
     * while the row's controls are reset.
     */
    override fun onPause() {
        super.onPause()
        pauseAllMediaPlayer()
        if(TencentRecordInstance.getInstance(lifecycle).isRecording) {
            cancelPrsentBubEvent = true
            handleDubRecord(false)
        }
    }

    val mPerms = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    /**
     * Set in initView to the per-task, per-user cache folder and copied into filePath when each
     * recording starts.
     */
    var FILENAME_BASEPATH: String = ""
}
