/*
 * Lets the user write a question or study check-in, attach photos and voice recordings, and submit
 * it through a presenter. initData stacks five sections in one RecyclerView through a
 * DelegateAdapter, reads the intent extras, then creates the presenter, which hands itself back
 * through setPresenter and loads a rule text. Photos and recordings each live in a
 * RecyclerDelegateAdapter whose last item is an empty placeholder acting as the "add" row. Each
 * adapter's getItemCount caps how many rows show. Playback state sits in each RecordModel's
 * isClicked and isPause flags, and stopPlayAudio resets them before recording, deleting or
 * starting another clip. The submit button is locked after one accepted tap and is unlocked only
 * by the error callbacks.
 */
package com.zalravia.universal.others.flipped.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.elrivio.takephoto.model.TImage
import com.elrivio.takephoto.model.TResult
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.base.adapter.RecyclerDelegateAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.common.config.INTENTKEY_SYS_TASKID
import com.zalravia.common.config.INTENTKEY_TYPE
import com.zalravia.common.config.getIntentIntegerValue
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.audioPerms
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.util.PlayerInstance
import com.zalravia.universal.R
import com.zalravia.universal.base.BaseTakePhotoActivity
import com.zalravia.universal.databinding.ActQuestionAnswerBinding
import com.zalravia.universal.model.RecordModel
import com.zalravia.universal.others.flipped.bean.ImagePerViewBean
import com.zalravia.universal.others.flipped.bean.eventbus.EventRefreQuestionListAct
import com.zalravia.universal.others.flipped.util.RecorderInstance
import com.zalravia.universal.pop.QuestionAskRecordDialog
import com.zalravia.universal.presenter.SysQuestionAskContract
import com.zalravia.universal.presenter.SysQuestionAskPresenter
import io.reactivex.disposables.Disposable
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * ARouter opens this screen by this route path; the caller's INTENTKEY_TYPE and
 * INTENTKEY_SYS_TASKID extras are read in initValue.
 */
@Route(path = RouteConfig.L_QUESTION_ASK_ROUTE)
class SysQuestionAskActivity : BaseTakePhotoActivity(), View.OnClickListener, SysQuestionAskContract.View {

    private lateinit var binding: ActQuestionAnswerBinding
    private val tag = "SysQuestionAskActivity"
    private var presenter: SysQuestionAskContract.Presenter? = null
    private var adapter: DelegateAdapter? = null
    /**
     * True only when the INTENTKEY_TYPE extra equals 1. It switches the titles to the check-in
     * wording, and after a successful submit it opens SysShareShowActivity before finishing.
     */
    private var isMark = false
    /**
     * Blocks repeated submits. The first accepted tap in onClick clears it, and only showError or
     * onError set it back, so after a success the screen closes with it still cleared.
     */
    private var commitEnable = true

    private var taskId: String? = null

    private var tvCardTitle: AppCompatTextView? = null
    private var tvCardSubTitle: AppCompatTextView? = null
    private var btnSmallRecord: AppCompatImageButton? = null
    private var editQuestion: AppCompatEditText? = null
    private var recordInstance: RecorderInstance? = null
    private var playInstance: PlayerInstance? = null
    /**
     * Play-state icon of the row whose playback was last started from playClickListener; the
     * player callbacks swap this view between the animated GIF and the static icon.
     */
    private var ivCurBtnPlayState: AppCompatImageView? = null

    private var photoAdapter: RecyclerDelegateAdapter<TImage>? = null
    private var recordResultAdapter: RecyclerDelegateAdapter<RecordModel>? = null
    /**
     * Both limits count the trailing placeholder row as well as real items.
     */
    private val photoLimitCount = 9
    private val recordLimitCount = 5

    /**
     * Data for GPreviewBuilder, rebuilt by resetPreviewImageList after each add or remove. The
     * placeholder is left out, so an index here matches the photo's position in the grid.
     */
    private val previewImageList: MutableList<ImagePerViewBean> = ArrayList()

    override fun setPageName(): String = "系统学-提问"

    override fun getLayoutView(): View {
        return ActQuestionAnswerBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun initBaseTopBar(view: View) {
        view.findViewById<AppCompatImageView>(R.id.iv_topbar_back)?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The right-hand top-bar text becomes the submit button. It is the only view given this
        // activity as its click listener, so onClick needs no view check.
        binding.topbar.tvTopbarRight.text = "提交"
        binding.topbar.tvTopbarRight.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.topbar.tvTopbarRight.setBackgroundResource(R.drawable.shape_bg_282828_radius_4)
        binding.topbar.tvTopbarRight.setOnClickListener(this)
    }

    override fun initData() {
        //初始化recycleView
        val virtualLayoutManager = VirtualLayoutManager(this)
        // One VirtualLayoutManager lays out the whole page. Each init*Adapter call below appends
        // one section to this DelegateAdapter, so their order is the on-screen order: header card,
        // text box, photo grid, small record button, recording list.
        adapter = DelegateAdapter(virtualLayoutManager)
        binding.recyclerView.layoutManager = virtualLayoutManager
        binding.recyclerView.adapter = adapter

        //创建各种adapter
        initHeadAdapter()
        initEditAdapter()
        initGridPhotoAdapter()
        initSmallAudioAdapter()
        initRecordAudioAdapter()
        //初始化数据存储实例等
        initValue()

        //首先获取显示的规则的信息（presenter 通过 setPresenter 回传）
        SysQuestionAskPresenter(this)
        // As the comment above says, the presenter's constructor passes itself back through
        // setPresenter; without that the field stays null and this call does nothing. The rule
        // text comes back in showTipRule.
        presenter?.queryTipRule()
    }

    /**
     * Must run after initHeadAdapter, because it writes the card title into tvCardTitle, which
     * that method looks up; earlier, the safe call would leave the title unset.
     */
    private fun initValue() {
        val type = intent.getIntentIntegerValue(INTENTKEY_TYPE)
        // Any value other than 1 selects the question wording.
        isMark = type == 1
        taskId = intent.getIntentStingValue(INTENTKEY_SYS_TASKID)

        val title = if (isMark) "学习打卡" else "学习提问"
        val cardTitle = if (isMark) "打卡内容" else "提问内容"

        binding.topbar.tvTopbarTitle.text = title
        tvCardTitle?.text = cardTitle

        //执行录音实例
        recordInstance = RecorderInstance.withActivity(this)
        if (null != recordInstance) {
            recordInstance?.enableMultiplePath(true)
        }
        //播放录音实例
        playInstance = PlayerInstance.withActivity(this)
    }

    /**
     * 头布局adapter
     */
    private fun initHeadAdapter() {
        val headView =
            layoutInflater.inflate(R.layout.layout_question_head, binding.recyclerView, false)
        // The header and the edit box are single fixed views wrapped by simpleAdapter; their child
        // views are kept so later code can set the subtitle and read the text.
        tvCardTitle = headView.findViewById(R.id.tv_card_title)
        tvCardSubTitle = headView.findViewById(R.id.tv_card_subTitle)
        val headAdapter = DelegateAdapter.simpleAdapter(headView)
        adapter?.addAdapter(headAdapter)
    }

    /**
     * 编辑框——LinearLayoutHelper
     */
    private fun initEditAdapter() {
        val editView =
            layoutInflater.inflate(R.layout.layout_question_edit, binding.recyclerView, false)
        editQuestion = editView.findViewById(R.id.edit_question)
        val lineAdapter = DelegateAdapter.simpleAdapter(editView)
        adapter?.addAdapter(lineAdapter)
    }

    /**
     * 图片布局adapter
     */
    private fun initGridPhotoAdapter() {
        val photoHelper = GridLayoutHelper(3)
        val photoItemHeight = resources.getDimensionPixelOffset(R.dimen.dp_112)
        val photoAdaptPadding = resources.getDimensionPixelOffset(R.dimen.dp_15)
        val photoAdaptGap = resources.getDimensionPixelOffset(R.dimen.dp_5)
        photoHelper.bgColor = ContextCompat.getColor(this, R.color.white)
        photoHelper.setGap(photoAdaptGap)
        photoHelper.setPadding(
            photoAdaptPadding,
            0,
            photoAdaptPadding,
            photoAdaptPadding
        )
        photoHelper.isAutoExpand = false
        photoAdapter =
            object : RecyclerDelegateAdapter<TImage>(
                this,
                photoHelper,
                R.layout.layout_question_photo,
                *arrayOf(TImage.of("", null))
            ) {
                override fun bindData(
                    holder: RecyclerViewHolder?,
                    item: TImage?,
                    position: Int
                ) {
                    // Every cell gets the column width and the fixed dp_112 height, whatever the
                    // image size.
                    val itemLayoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        photoItemHeight
                    )
                    holder?.itemView?.layoutParams = itemLayoutParams
                    val ivPhoto = holder?.getAppCompatImage(R.id.iv_photo)
                    val ivBtnClose = holder?.getAppCompatImage(R.id.iv_btn_close)
                    // Both paths empty marks the placeholder: show the add icon, hide the close
                    // button and drop any listener a recycled holder still carries.
                    if (TextUtils.isEmpty(item?.originalPath) && TextUtils.isEmpty(item?.compressPath)) {
                        ivPhoto?.setImageResource(R.mipmap.ic_add_photo)
                        ivBtnClose?.visibility = View.INVISIBLE
                        ivBtnClose?.setOnClickListener(null)
                    } else {
                        // Thumbnails load from compressPath, while the preview list prefers
                        // originalPath.
                        ImageLoadFactory.display(
                            this@SysQuestionAskActivity,
                            item?.compressPath,
                            ivPhoto
                        )
                        ivBtnClose?.visibility = View.VISIBLE
                        ivBtnClose?.setOnClickListener {
                            photoAdapter?.remove(position)
                            // 重新生成预览列表
                            resetPreviewImageList()
                        }
                    }
                }

                // The size includes the placeholder. For example, 9 photos plus the placeholder
                // gives 10, which is capped to 9, so only the photos show and the add cell drops
                // off.
                override fun getItemCount(): Int {
                    val size: Int = photoAdapter?.all?.size ?: 0
                    if (size > photoLimitCount) {
                        return photoLimitCount
                    } else {
                        return size
                    }
                }
            }

        // The click work runs only after the storage and camera permissions in rAndwPerms are
        // granted; a refusal message is shown as a toast.
        photoAdapter?.setOnItemClickListener { itemView, position ->

            //获取相册-相机权限
            showRequestPermissionDialog(this, {
                val imageModel = photoAdapter?.getItem(position)
                if (TextUtils.isEmpty(imageModel?.compressPath) && TextUtils.isEmpty(imageModel?.originalPath)) {
                    //加号点击
                    val currentSize = photoAdapter?.itemCount!!
                    // currentSize counts the placeholder, so the free slots are limit − size + 1.
                    // With 3 photos plus the placeholder, 9 − 4 + 1 = 6 more may be picked.
                    showChosePhotoDialog(photoLimitCount - currentSize + 1, false)
                } else {
                    //预览，开始预览动画
                    if (position < previewImageList.size) {
                        // Because the placeholder is last, a photo's grid position is also its
                        // preview index. The size check above keeps the index inside the preview
                        // list.
                        GPreviewBuilder.from(this)
                            .setData(previewImageList)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start()
                    }
                }
            }, { msg -> mvpShowToast(msg) }, rAndwPerms)
        }
        photoAdapter?.setEnableNotifyDataSetChanged(true)
        adapter?.addAdapter(photoAdapter)
    }

    /**
     * 录音布局
     */
    private fun initSmallAudioAdapter() {
        val audioView =
            layoutInflater.inflate(R.layout.layout_question_audio, binding.recyclerView, false)
        btnSmallRecord = audioView.findViewById(R.id.btn_small_record)
        // After the audio permissions are granted, the small button hides and the record dialog
        // opens. The dialog's onDismiss shows the button again if no row was added.
        btnSmallRecord?.setOnClickListener { view ->
            //去录音
            showRequestPermissionDialog(this, {
                view?.visibility = View.GONE
                showBottomRecordDialog()
            }, { msg -> mvpShowToast(msg) }, audioPerms)

        }
        val recordAdapter = DelegateAdapter.simpleAdapter(audioView)
        adapter?.addAdapter(recordAdapter)
    }

    /**
     * 录音列表
     */
    private fun initRecordAudioAdapter() {
        val context = this
        val itemGap = resources.getDimensionPixelOffset(R.dimen.dp_10)
        // A vertical list with itemGap between rows and the same gap below the last row.
        val audioResultHelper = LinearLayoutHelper(itemGap)
        audioResultHelper.setPadding(0, 0, 0, itemGap)
        recordResultAdapter =
            object : RecyclerDelegateAdapter<RecordModel>(
                context,
                audioResultHelper,
                R.layout.layout_question_record
            ) {
                override fun bindData(
                    holder: RecyclerViewHolder?,
                    item: RecordModel?,
                    position: Int
                ) {

                    val addAudioBtn = holder?.getAppCompatText(R.id.tv_add_record)
                    val recordLl = holder?.getView(R.id.ll_result_record) as LinearLayout?
                    //播放图标
                    val imageState = holder?.getAppCompatImage(R.id.iv_record_state)
                    val recordTime = holder?.getAppCompatText(R.id.tv_record_time)
                    val btnReset = holder?.getAppCompatText(R.id.tv_reset_record)
                    val btnDelete = holder?.getAppCompatText(R.id.tv_delete_record)
                    // Empty time and path mark the add-row placeholder, which is created with the
                    // first recording. It shows only the add button and clears listeners left by a
                    // recycled holder.
                    if (TextUtils.isEmpty(item?.time_total) && TextUtils.isEmpty(item?.path_own)) {
                        //空数据，显示添加按钮
                        addAudioBtn?.visibility = View.VISIBLE
                        recordLl?.visibility = View.GONE
                        btnReset?.visibility = View.GONE
                        btnDelete?.visibility = View.GONE
                        recordLl?.setOnClickListener(null)
                        btnReset?.setOnClickListener(null)
                        btnDelete?.setOnClickListener(null)
                        addAudioBtn?.setOnClickListener {
                            // Called without a position, so it uses the default −100 and the new
                            // clip is inserted rather than replacing a row.
                            showBottomRecordDialog()
                        }
                    } else {
                        addAudioBtn?.visibility = View.GONE
                        recordLl?.isSelected = true
                        //有数据显示
                        recordLl?.visibility = View.VISIBLE
                        btnReset?.visibility = View.VISIBLE
                        btnDelete?.visibility = View.VISIBLE

                        //录音时长
                        val recordTimeTotal = if (TextUtils.isEmpty(item?.time_total)) {
                            "0"
                        } else {
                            item?.time_total
                        }
                        // time_total holds seconds as text, written by Float.toString in
                        // onRecordFinish. For example, "3.5" becomes 3500 ms for
                        // DateUtil.getGapTime; an empty value counts as 0.
                        val second = recordTimeTotal!!.toDouble()
                        recordTime?.text = DateUtil.getGapTime((second * 1000).toInt())
                        //播放
                        if (true == item?.isClicked) {
                            // isClicked stays true while the row is playing or paused, so a rebind
                            // keeps the GIF on the active row.
                            ImageLoadFactory.displayGif(
                                context,
                                R.drawable.gif_qa_play_record,
                                imageState
                            )
                        } else {
                            imageState?.setImageResource(R.mipmap.ic_qa_audio)
                        }

                        //按钮监听
                        addAudioBtn?.setOnClickListener(null)
                        // The three shared listeners read the row position back from the view tag,
                        // so each bind rewrites the tag to the current position.
                        btnReset?.setOnClickListener(resetRecordClickListener)
                        btnReset?.tag = position
                        btnDelete?.setOnClickListener(deleteClickListener)
                        btnDelete?.tag = position
                        recordLl?.setOnClickListener(playClickListener)
                        recordLl?.tag = position
                    }
                }

                // Same cap as the grid. Four clips plus the add row fill the five rows; a fifth
                // clip makes six items, so the add row no longer shows.
                override fun getItemCount(): Int {
                    val size: Int = recordResultAdapter?.all?.size ?: 0
                    if (size > recordLimitCount) {
                        return recordLimitCount
                    } else {
                        return size
                    }
                }
            }
        recordResultAdapter?.setEnableNotifyDataSetChanged(true)
        adapter?.addAdapter(recordResultAdapter)
    }

    /**
     * 显示底部录音控件
     * @param position 当前位置 -100 表示录音添加， 其他为重新录音
     */
    private fun showBottomRecordDialog(position: Int = -100) {
        // Stopping first keeps a clip from playing while the microphone records and clears every
        // row's play flags.
        stopPlayAudio()//可能正在播放，执行停止
        QuestionAskRecordDialog.Builder(this)
            .setOnCallBack(object : QuestionAskRecordDialog.OnCallBack {
                // Restores the small record button only when the list has no rows, that is, no
                // clip and no placeholder were added while the dialog was open.
                override fun onDismiss() {
                    //如果没有内容显示录音图标
                    val isEmpty = recordResultAdapter?.isEmpty == true
                    if (isEmpty) {
                        btnSmallRecord?.visibility = View.VISIBLE
                    }
                }

                // Starts a recording. When the recorder ends on its own, the callback closes the
                // dialog itself; an error closes it and shows the message.
                override fun onRecording(dialog: QuestionAskRecordDialog) {
                    //开始录音，如果音频文件非空，可以播放
                    recordInstance?.startRecording(this@SysQuestionAskActivity,
                        object : RecorderInstance.OnCallback {
                            // The placeholder must exist before onRecordFinish, because a new clip
                            // goes in at itemCount − 1. With only the placeholder present, that is
                            // index 0, above it.
                            override fun onFinished(path: String, time: Float) {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                if (recordResultAdapter?.isEmpty == true) {
                                    recordResultAdapter?.add(RecordModel(null, ""))
                                }
                                onRecordFinish(position, path, time)
                            }

                            override fun onError(message: String) {
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                                showBlackStyleToast(message)
                            }
                        })
                }

                // Stops the current recording. The placeholder is added first so the insert index
                // is ready. On error, clearLonePlaceholder removes it again when nothing else is
                // in the list.
                override fun onRecordNormal(dialog: QuestionAskRecordDialog) {
                    if (recordResultAdapter?.isEmpty == true) {
                        recordResultAdapter?.add(RecordModel(null, ""))
                    }
                    //停止录音
                    recordInstance?.stopRecording(this@SysQuestionAskActivity,
                        object : RecorderInstance.OnCallback {
                            override fun onFinished(path: String, time: Float) {
                                onRecordFinish(position, path, time)
                            }

                            override fun onError(message: String) {
                                clearLonePlaceholder()
                                showBlackStyleToast(message)
                            }
                        })


                }

            })
            .build()
            .show()

    }

    /**
     * 录音完成，作回调处理
     * @param position  当前位置 -100 表示录音添加， 其他为重新录音
     * @param path 路径
     * @param time 时长
     */
    private fun onRecordFinish(position: Int, path: String?, time: Float) {
        // An empty path counts as a failed recording.
        if (!TextUtils.isEmpty(path)) {
            if (-100 == position) {
                // −100 inserts just above the last shown row, which is the add row while under the
                // cap. For example, two clips plus the add row give itemCount 3 and index 2. Any
                // other position replaces the row being re-recorded.
                val index = recordResultAdapter?.itemCount!! - 1
                recordResultAdapter?.insert(RecordModel(path, time.toString()), index)
            } else {
                recordResultAdapter?.replace(position, RecordModel(path, time.toString()))
            }
        } else {
            clearLonePlaceholder()
            showBlackStyleToast("录音失败, 稍后重试~")
        }
    }

    /**
     * Fewer than two rows means at most the add row is left. The list is emptied so the add row
     * never stands alone, and the small record button comes back.
     */
    private fun clearLonePlaceholder() {
        recordResultAdapter?.let {
            if (it.itemCount < 2) {
                it.clear()
                btnSmallRecord?.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // Submitting needs at least one of: trimmed text, an existing compressed photo file, or a
        // recording row. If all three are empty, a toast is shown and no request is made.
        val content = editQuestion?.text?.trim()
        val contentEmpty = TextUtils.isEmpty(content)
        val photoList = getImageFileList()
        val audioList = getAudioRecordList()
        if (contentEmpty && ListUtil.isEmpty(photoList) && ListUtil.isEmpty(audioList)) {
            showBlackStyleToast("请输入内容")
            return
        }
        if (commitEnable) {
            // No data is passed here; the view exposes the text, files, recordings and task id
            // through its contract getters below.
            presenter?.queryCommitQuestionAsk()
        }
        commitEnable = false
    }

    override fun showTipRule(rule: String) {
        if (!TextUtils.isEmpty(rule)) {
            // The rule text is parsed as a JSON object. Only a non-empty askRecordRule string
            // replaces the card subtitle.
            val obj = JSONObject(rule)
            if (obj.has("askRecordRule")) {
                val askRecordRule = obj.getString("askRecordRule")
                if (!TextUtils.isEmpty(askRecordRule)) {
                    tvCardSubTitle?.text = askRecordRule
                }
            }
        } else {
            Log.e(
                tag,
                "显示规则接口返回为空：$rule"
            )
        }
    }

    override fun showCommitQuestionAsk(result: String) {
        //刷新答疑列表
        EventBus.getDefault().post(EventRefreQuestionListAct())

        ShowToast("老师会在24小时之内给你点评哟～")
        postDelayed({
            if (isMark) {
                mStartActivity(
                    SysShareShowActivity::class.java, mutableListOf(
                        INTENTKEY_SYS_TASKID to taskId
                    )
                )
            }
            finish()
        }, 1500)
    }

    override fun getSysQuestionAskTaskId(): String {
        // A null or empty task id is returned as an empty string, so the non-null return type
        // holds.
        if(TextUtils.isEmpty(taskId)){
            taskId = ""
        }
        return taskId!!
    }

    /**
     * Only compressPath is used, and only when it names an existing regular file. The placeholder
     * and missing files are skipped, so this list can be shorter than the grid.
     */
    override fun getImageFileList(): MutableList<File> {
        val photoFileList: MutableList<File> = ArrayList()
        val photoList = photoAdapter?.all
        if (!ListUtil.isEmpty(photoList)) {
            for (tImage in photoList!!) {
                if (!TextUtils.isEmpty(tImage.compressPath)) {
                    val file = File(tImage.compressPath)
                    if (file.isFile) {
                        photoFileList.add(file)
                    }
                }
            }
        }
        return photoFileList
    }

    override fun getAudioRecordList(): MutableList<RecordModel> {
        // Returns the adapter's list, including any add-row placeholder, or a new empty list when
        // the adapter has none.
        val audioFileList: MutableList<RecordModel>? = recordResultAdapter?.all
        if (ListUtil.isEmpty(audioFileList)) {
            return ArrayList()
        } else {
            return audioFileList!!
        }
    }

    override fun getEditText(): String? {
        return editQuestion?.text?.toString()
    }

    /**
     * The activity itself serves as the MVP view configuration.
     */
    override val config: CommonContact.MVPViewConfig get() {
        return this
    }

    override fun showError(message: String) {
        // Unlocks submit so the user can retry after a failure.
        commitEnable = true
        showBlackStyleToast(message)
    }

    override fun onError(error: String?) {
        commitEnable = true
        if (null != error) {
            ShowToast(error)
        }
    }


    override fun showProgressDialog() {
        mvpShowProgress()
    }

    override fun dismissProgressDialog() {
        mvpHideProgress()
    }

    override fun setPresenter(presenter: SysQuestionAskContract.Presenter) {
        this.presenter = presenter
    }

    override fun setDisposables(vararg disposables: Disposable?) {
        // Subscriptions are handed to the base activity's addDisposable.
        addDisposable(*disposables)
    }

    /**
     * 选取照片成功回调
     */
    override fun takeSuccess(result: TResult?) {
        // The picker reports either a list or a single tImage. Both go in at itemCount − 1, just
        // ahead of the add placeholder; for example, 2 photos plus the placeholder gives index 2.
        val selectImageList = result?.imageList
        val image = result?.tImage
        val index = photoAdapter?.itemCount?.minus(1)
        if (ListUtil.isEmpty(selectImageList)) {
            photoAdapter?.insert(image, index!!)
        } else {
            photoAdapter?.insertAll(selectImageList, index!!)
        }
        //重新预览
        resetPreviewImageList()
    }

    /**
     * 选取照片失败
     */
    override fun takeFail(result: TResult?, msg: String?) {
        showBlackStyleToast(if (TextUtils.isEmpty(msg)) "拍照失败" else msg.toString())
    }

    override fun takeCancel() {
        showBlackStyleToast("取消拍照")
    }

    /**
     * Shared confirm dialog: a title, a centered message and a cancel button that only dismisses.
     * Each caller adds its own confirm action.
     */
    private fun createDialog(msg: String): CustomDialog.Builder = CustomDialog.Builder(this)
        .setMessage(msg)
        .setGravity(Gravity.CENTER)
        .setTitle("提示")
        .setNegativeButton(
            "取消"
        ) { dialog, _ -> dialog.dismiss() }


    /**
     * Both the system back key and the top-bar arrow ask for confirmation before dropping the
     * unsent content.
     */
    override fun onBackPressed() {
        createDialog("确定取消提交?")
            .setPositiveButton(
                "确定"
            ) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .create()
            .show()
    }

    /**
     * For each row, isClicked means "has an active playback" and isPause means "that playback is
     * paused". A first tap stops any other playback and starts this clip; later taps pause or
     * resume it.
     */
    val playClickListener: View.OnClickListener = View.OnClickListener { v ->
        val position = v.tag as Int
        ivCurBtnPlayState = v.findViewById<AppCompatImageView>(R.id.iv_record_state)
        val record = recordResultAdapter?.getItem(position)

        if (!record!!.isClicked) {
            stopPlayAudio()//可能正在播放，执行停止
            record.isClicked = true
            ImageLoadFactory.displayGif(
                this@SysQuestionAskActivity,
                R.drawable.gif_qa_play_record,
                ivCurBtnPlayState
            )
            // The callbacks capture this record but use the ivCurBtnPlayState field, which points
            // at whichever row was tapped most recently.
            playInstance?.startPlay(record.path_own, object : PlayerInstance.OnCallback() {

                override fun onFinished() {
                    super.onFinished()
                    // Clearing both flags here lets the next tap on this row start playback from
                    // the beginning.
                    record.isClicked = false
                    record.isPause = false

                    if (playInstance?.isPlaying()!!) {
                        playInstance?.stop()
                    }
                    ivCurBtnPlayState?.setImageResource(R.mipmap.ic_qa_audio)
                }

                override fun onPause() {
                    super.onPause()
                    record.isPause = true
                    ivCurBtnPlayState?.setImageResource(R.mipmap.ic_qa_audio)
                }

                override fun onRestart() {
                    super.onRestart()
                    record.isPause = false
                    ImageLoadFactory.displayGif(
                        this@SysQuestionAskActivity,
                        R.drawable.gif_qa_play_record,
                        ivCurBtnPlayState
                    )
                }
            })
        } else {
            // The row is already active, so this tap toggles between pausing and resuming, based
            // on isPause.
            if (!record.isPause) {
                //去暂停
                playInstance?.pause()
            } else {
                //去播放
                playInstance?.restart()
            }

        }

    }

    val deleteClickListener: View.OnClickListener = View.OnClickListener { v ->
        val position = v.tag as Int
        // Playback stops before the dialog opens. Removal and the lone-placeholder rule, the same
        // as in clearLonePlaceholder, run only if the user confirms.
        stopPlayAudio()//可能正在播放，执行停止
        createDialog("确定要删除录音吗？")
            .setPositiveButton(
                "确定"
            ) { dialog, _ ->
                dialog.dismiss()
                recordResultAdapter?.remove(position)
                recordResultAdapter?.let {
                    if(it.itemCount < 2){
                        it.clear()
                        btnSmallRecord?.visibility = View.VISIBLE
                    }
                }

            }
            .create()
            .show()
    }

    val resetRecordClickListener: View.OnClickListener = View.OnClickListener { v ->
        //录音重新录制
        val position = v.tag as Int
        Log.e(tag, "重录---: $position")
        // Passing the row position makes onRecordFinish replace that row instead of inserting a
        // new one.
        showBottomRecordDialog(position)
    }

    /**
     * 停止播放录音，并重置各录音的播放与暂停状态
     */
    private fun stopPlayAudio() {
        // The player is stopped while it reports it is playing. The pause and playing flags are
        // cleared on every row, and the list refreshes only if some row was marked playing.
        if (playInstance?.isPlaying()!!) {
            playInstance?.stop()
        }
        //播放有暂停状态和点击状态
        var changePlayState = false
        val recordResultList = recordResultAdapter?.all
        if (!ListUtil.isEmpty(recordResultList)) {
            for (recordModel in recordResultList!!) {
                if (recordModel.isPause) {
                    recordModel.isPause = false
                }
                //当前有播放则刷新adapter
                if (recordModel.isClicked) {
                    recordModel.isClicked = false
                    changePlayState = true
                }
            }
        }
        if (changePlayState) {
            recordResultAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * 所有图片重新预览GPreview
     */
    private fun resetPreviewImageList() {
        // Rebuilt only when the grid has items. Placeholder entries are skipped, and originalPath
        // is used ahead of compressPath.
        val photoImageList = photoAdapter?.all
        if (!ListUtil.isEmpty(photoImageList)) {
            if (!ListUtil.isEmpty(previewImageList)) {
                previewImageList.clear()
            }
            for (tImageModel in photoImageList!!) {
                if (TextUtils.isEmpty(tImageModel.compressPath) && TextUtils.isEmpty(tImageModel.originalPath)) {
                    continue
                }
                // Each entry gets an empty Rect; no on-screen bounds are measured for the preview.
                val bounds = Rect()
                val path: String =
                    if (TextUtils.isEmpty(tImageModel.originalPath)) tImageModel.compressPath!! else tImageModel.originalPath!!
                val imagePerViewBean = ImagePerViewBean(path)
                imagePerViewBean.setBounds(bounds)
                previewImageList.add(imagePerViewBean)
            }
        }
    }

}
