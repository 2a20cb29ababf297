/*
 * Builds a flipped-classroom question form that gathers typed text, up to nine photos and up to
 * five audio recordings, then submits them through the view model. One DelegateAdapter on a
 * VirtualLayoutManager stacks four sections in the order initData adds them: the text box, a
 * three-column photo grid, a standalone record button and a list of recordings. The photo and
 * recording lists each end with a blank item that shows as an "add" tile, and new entries are
 * inserted just before it. Playback state is kept in each RecordModel's isClicked and isPause
 * flags and in the shared ivCurBtnPlayState icon. stopPlayAudio resets that state before
 * recording, deleting or playing another clip.
 */
package com.zalravia.fanzhuan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.elrivio.takephoto.model.TImage
import com.elrivio.takephoto.model.TResult
import com.drake.statusbar.immersive
import com.previewlibrary.GPreviewBuilder
import com.zalravia.common.base.adapter.RecyclerDelegateAdapter
import com.zalravia.common.base.adapter.RecyclerViewHolder
import com.zalravia.common.config.INTENTKEY_UNIT_NO
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.factory.ImageLoadFactory
import com.zalravia.common.http.repository.ApiViewModel
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.ViewUtils
import com.zalravia.common.util.getCameraPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.base.BaseTakePhotoActivity
import com.zalravia.fanzhuan.databinding.FlipActQuestionAnswerBinding
import com.zalravia.fanzhuan.util.PlayerInstance
import com.zalravia.fanzhuan.util.RecorderInstance
import com.zalravia.fanzhuan.widget.QuestionAskRecordDialog
import com.zalravia.library_model.bean.ImagePerViewBean
import com.zalravia.library_model.lanren_entity.RecordModel
import java.io.File
import java.util.ArrayList

/**
 * 描述：翻转课堂 -》提问 -》
 *
 */
@Route(path = RouteConfig.F_QUESTION_ASK_ROUTE)
class FlipQuestionAskActivity : BaseTakePhotoActivity<ApiViewModel>(), View.OnClickListener {

    private val tag = "QuestionAskActivity"

    /**
     * Assigned in getLayoutView; initView and initData read it, so reaching them before that
     * assignment throws the lateinit exception.
     */
    private lateinit var binding: FlipActQuestionAnswerBinding

    /**
     * Parent adapter that concatenates the section adapters; initData creates it before the
     * init*Adapter calls, whose safe-call addAdapter would do nothing while it is null.
     */
    private var adapter: DelegateAdapter? = null
    /**
     * Photo grid adapter; items whose originalPath and compressPath are both empty are treated as
     * the add-photo tile by bindData and the click listener.
     */
    internal var photoAdapter: RecyclerDelegateAdapter<TImage>? = null
    /**
     * Recording list adapter; once anything is recorded, its list ends with a RecordModel(null,
     * "") placeholder that renders as the add-recording row.
     */
    internal var recordResultAdapter: RecyclerDelegateAdapter<RecordModel>? = null

    private var editQuestion: AppCompatEditText? = null
    /**
     * Hidden when tapped and shown again once the recording list is empty, either when the record
     * dialog is dismissed or after a delete leaves only the placeholder.
     */
    internal var btnSmallRecord: AppCompatImageButton? = null
    /**
     * Icon of the row whose playback was started last; the player callbacks switch it between the
     * GIF and the static icon, so it follows the most recently tapped row.
     */
    internal var ivCurBtnPlayState: AppCompatImageView? = null
    private var recordInstance: RecorderInstance? = null

    internal var playInstance: PlayerInstance? = null
    /**
     * Blocks double submission: cleared on a valid submit tap and set back to true only by the
     * failure and error callbacks.
     */
    internal var commitEnable: Boolean = true

    /**
     * The placeholder counts toward this cap: nine photos plus the placeholder make ten entries,
     * getItemCount reports nine, and the add tile at the end drops out of view.
     */
    internal val photoLimitCount: Int = 9 // 图片个数9
    /**
     * Same rule as photos: five recordings plus the placeholder make six entries, shown as five,
     * so the add row disappears at the limit.
     */
    internal val recordLimitCount: Int = 5 //录音个数5

    /**
     * Read from the intent in initData and sent as an empty string when absent.
     */
    private var unitNo: String? = null //知识点编号

    /**
     * Rebuilt by resetPreviewImageList; its indices match grid positions because the placeholder
     * sits last and is skipped.
     */
    private var previewImageList: MutableList<ImagePerViewBean> = ArrayList()//大图预览

    override fun setPageName(): String {
        return "提问-翻转"
    }

    override fun getLayoutView(): View? {
        binding = FlipActQuestionAnswerBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The back arrow goes through onBackPressed, so the confirmation dialog appears instead of the
     * page closing at once.
     */
    override fun initBaseTopBar(view: View) {
        view.findViewById<AppCompatImageView>(R.id.iv_topbar_back)?.let {
            it.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        immersive(Color.WHITE, true)

        // The right top-bar text is the submit button; the activity is its click listener, which
        // leads to onClick.
        binding.topbar.tvTopbarRight.text = "提交"
        binding.topbar.tvTopbarRight.setTextColor(
            ContextCompat.getColor(
                this,
                com.zalravia.common.R.color.base_text_color_white
            )
        )
        binding.topbar.tvTopbarRight.setBackgroundResource(com.zalravia.common.R.drawable.shape_bg_282828_radius_4)
        binding.topbar.tvTopbarRight.setOnClickListener(this)
        binding.topbar.tvTopbarTitle.text = "学习互动"
    }

    override fun initData() {
        // DelegateAdapter shows sections in the order they are added, so the four init calls must
        // run after the adapter exists and in this order.
        val layoutManager = VirtualLayoutManager(this)
        adapter = DelegateAdapter(layoutManager)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        initEditAdapter()
        initGridPhotoAdapter()
        initSmallAudioAdapter()
        initRecordAudioAdapter()

        val intent = intent
        unitNo = intent.getIntentStingValue(INTENTKEY_UNIT_NO)

        recordInstance = RecorderInstance.withActivity(this@FlipQuestionAskActivity)
        recordInstance?.enableMultiplePath(true)

        // The recorder and player are created once here and reused by the record dialog and by
        // every row's listeners.
        playInstance = PlayerInstance.withActivity(this@FlipQuestionAskActivity)

    }

    /**
     * 输入框
     */
    private fun initEditAdapter() {
        // Single-view section holding the question EditText; the reference is kept so onClick and
        // queryCommitAsk can read the text.
        val editAdapter = DelegateAdapter.simpleAdapter(
            layoutInflater.inflate(
                R.layout.flip_layout_question_edit,
                binding.recyclerView,
                false
            ).apply {
                editQuestion = findViewById(R.id.edit_question)
            }
        )
        adapter?.addAdapter(editAdapter)
    }

    /**
     * 图片
     */
    private fun initGridPhotoAdapter() {


        // Three columns with 5dp gaps and 15dp side and bottom padding on a white background.
        val layoutHelper = GridLayoutHelper(3)
        val itemHeight = resources.getDimensionPixelOffset(com.zalravia.library_res.R.dimen.dp_112)
        val dp_15 = resources.getDimensionPixelOffset(com.zalravia.library_res.R.dimen.dp_15)
        val dp_5 = resources.getDimensionPixelOffset(com.zalravia.library_res.R.dimen.dp_5)
        layoutHelper.setBgColor(ContextCompat.getColor(this, com.zalravia.library_res.R.color.base_text_color_white))
        layoutHelper.setGap(dp_5)
        layoutHelper.setPadding(dp_15, 0, dp_15, dp_15)
        layoutHelper.setAutoExpand(false)

        // An item with empty paths is passed to the constructor; it is the kind of item bindData
        // and the click listener treat as the add tile.
        photoAdapter = object : RecyclerDelegateAdapter<TImage>(
            this,
            layoutHelper,
            R.layout.flip_layout_question_photo,
            TImage.of("", null)
        ) {
            override fun bindData(
                holder: RecyclerViewHolder?,
                item: TImage?,
                position: Int
            ) {
                // Each cell's height is fixed to dp_112, whatever the column width.
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    itemHeight
                )
                holder?.itemView?.layoutParams = lp

                val ivPhoto = holder?.getAppCompatImage(R.id.iv_photo)
                val ivBtnClose = holder?.getAppCompatImage(R.id.iv_btn_close)

                // Both paths empty marks the placeholder: show the add icon, hide the close
                // button, and drop any listener left on a recycled holder.
                if (TextUtils.isEmpty(item?.originalPath) && TextUtils.isEmpty(item?.compressPath)) {
                    ivPhoto?.setImageResource(com.zalravia.library_res.R.mipmap.ic_flip_add_photo)

                    ivBtnClose?.visibility = View.INVISIBLE
                    ivBtnClose?.setOnClickListener(null)

                } else {
                    // The thumbnail always loads compressPath, even when only originalPath is set.
                    ImageLoadFactory.display(
                        this@FlipQuestionAskActivity,
                        item?.compressPath,
                        ivPhoto
                    )

                    ivBtnClose?.visibility = View.VISIBLE
                    // Removes the item at the position captured at bind time, then rebuilds the
                    // preview list so its indices stay aligned with the grid.
                    ivBtnClose?.setOnClickListener(View.OnClickListener {
                        photoAdapter?.remove(position)
                        resetPreviewImageList()
                    })
                }
            }

            // Caps the count at photoLimitCount: 4 photos plus the placeholder give 5, while 10
            // entries give 9, which hides the last entry, the placeholder.
            override fun getItemCount(): Int {
                return if (photoAdapter?.all != null) {
                    if (photoAdapter!!.all.size > photoLimitCount) {
                        photoLimitCount
                    } else {
                        photoAdapter!!.all.size
                    }
                } else {
                    0
                }
            }
        }


        // Every tap first goes through the camera permission request; if permission is refused,
        // the message is shown as a toast.
        photoAdapter?.setOnItemClickListener { view, position ->
            this.showRequestPermissionDialog({

                val tImageItem = photoAdapter?.getItem(position)
                // The chooser limit is photoLimitCount - itemCount + 1, where the +1 discounts the
                // placeholder: with 3 photos itemCount is 4, and 9 - 4 + 1 = 6 more may be picked.
                if (TextUtils.isEmpty(tImageItem?.compressPath) && TextUtils.isEmpty(tImageItem?.originalPath)) {

                    // 点击添加图片 弹框添加
                    showChosePhotoDialog(photoLimitCount - photoAdapter!!.itemCount + 1, false)
                } else {
                    // Opens the preview only when the tapped position has a matching preview
                    // entry; the index lines up because photos come before the placeholder.
                    if (position < previewImageList.size) {
                        //大图预览
                        GPreviewBuilder.from(this@FlipQuestionAskActivity)
                            .setData(previewImageList)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start()
                    }
                }

            }, {
                showToast(this, it)
            }, getCameraPerms())


        }

        photoAdapter?.setEnableNotifyDataSetChanged(true)
        adapter?.addAdapter(photoAdapter)
    }


    /**
     * 小的录音按钮
     */
    private fun initSmallAudioAdapter() {

        // Standalone button section that sits between the photo grid and the recording list.
        val adapterView = layoutInflater.inflate(
            R.layout.flip_layout_question_audio,
            binding.recyclerView,
            false
        ).apply {
            btnSmallRecord = findViewById(R.id.btn_small_record)
        }

        btnSmallRecord?.setOnClickListener {
            // Once permission is granted, the button hides and the record dialog opens in add mode
            // with the default position.
            this.showRequestPermissionDialog({

                btnSmallRecord?.visibility = View.GONE
                showBottomRecordDialog()

            }, {
                showToast(this, it)
            })
        }
        val editAdapter = DelegateAdapter.simpleAdapter(adapterView)
        adapter?.addAdapter(editAdapter)
    }

    /**
     * 音频
     */
    private fun initRecordAudioAdapter() {
        // Rows are spaced 10dp apart, with 10dp of bottom padding.
        val dp10 = resources.getDimensionPixelOffset(com.zalravia.library_res.R.dimen.dp_10)
        val layoutHelper = LinearLayoutHelper(dp10)
        layoutHelper.setPadding(0, 0, 0, dp10)

        recordResultAdapter = object : RecyclerDelegateAdapter<RecordModel>(
            this,
            layoutHelper,
            R.layout.flip_layout_question_record
        ) {
            override fun bindData(
                holder: RecyclerViewHolder?,
                item: RecordModel?,
                position: Int
            ) {
                val tvAddRecord = holder?.getAppCompatText(R.id.tv_add_record)
                val llResultRecord = holder?.getView<LinearLayout>(R.id.ll_result_record)
                val iv_record_state = holder?.getAppCompatImage(R.id.iv_record_state)
                val tv_record_time = holder?.getAppCompatText(R.id.tv_record_time)
                val tv_reset_record = holder?.getAppCompatText(R.id.tv_reset_record)
                val tv_delete_record = holder?.getAppCompatText(R.id.tv_delete_record)

                // Both time_total and path_own empty marks the placeholder, which shows only the
                // add text; listeners are cleared because holders are recycled.
                if (TextUtils.isEmpty(item?.time_total) && TextUtils.isEmpty(item?.path_own)) {
                    tvAddRecord?.visibility = View.VISIBLE
                    llResultRecord?.visibility = View.GONE
                    tv_reset_record?.visibility = View.GONE
                    tv_delete_record?.visibility = View.GONE
                    llResultRecord?.setOnClickListener(null)
                    tv_reset_record?.setOnClickListener(null)
                    tv_delete_record?.setOnClickListener(null)

                    tvAddRecord?.setOnClickListener {
                        showBottomRecordDialog()
                    }

                } else {
                    tvAddRecord?.visibility = View.GONE

                    llResultRecord?.isSelected = true
                    llResultRecord?.visibility = View.VISIBLE
                    tv_reset_record?.visibility = View.VISIBLE
                    tv_delete_record?.visibility = View.VISIBLE
                    // time_total holds seconds as text and is converted to milliseconds for
                    // getGapTime, so "3.5" becomes 3500; an empty value is read as 0.
                    val timeTimeStr =
                        if (TextUtils.isEmpty(item?.time_total)) "0" else item?.time_total
                    tv_record_time?.text =
                        DateUtil.getGapTime((timeTimeStr!!.toDouble() * 1000).toInt())

                    // isClicked marks the row that is playing, so rebinding keeps its GIF;
                    // stopPlayAudio clears the flag and rebinds, which restores the static icon.
                    if (item?.isClicked!!) {
                        ImageLoadFactory.displayGif(
                            this@FlipQuestionAskActivity,
                            com.zalravia.library_res.R.drawable.gif_flip_qa_play_record,
                            iv_record_state
                        )
                    } else {
                        iv_record_state?.setImageResource(com.zalravia.library_res.R.mipmap.ic_qa_audio)
                    }

                    tvAddRecord?.setOnClickListener(null)

                    // Each shared listener reads the row position from the view tag set next to
                    // it, so one listener instance serves every row.
                    tv_reset_record?.setOnClickListener(resetRecordClickListener)
                    tv_reset_record?.tag = position

                    tv_delete_record?.setOnClickListener(deleteClickListener)
                    tv_delete_record?.tag = position

                    llResultRecord?.setOnClickListener(playClickListener)
                    llResultRecord?.tag = position
                }
            }

            // Caps at recordLimitCount: four recordings plus the placeholder show all five items,
            // while five recordings plus the placeholder show only the five recordings.
            override fun getItemCount(): Int {
                return if (recordResultAdapter?.all != null) {
                    if (recordResultAdapter!!.all.size > recordLimitCount) {
                        recordLimitCount
                    } else {
                        recordResultAdapter!!.all.size
                    }
                } else {
                    0
                }
            }
        }

        recordResultAdapter?.setEnableNotifyDataSetChanged(true)
        adapter?.addAdapter(recordResultAdapter)

    }


    /**
     * 点击重录
     */
    internal val resetRecordClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        Log.e(tag, "重录---: $position")
        // Passes the row position so onRecordFinish replaces that recording instead of inserting a
        // new one.
        showBottomRecordDialog(position)
    }

    /**
     * A row that is not yet playing stops any other playback and starts this clip; tapping the row
     * that is playing toggles pause and resume.
     */
    internal val playClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        // Points the shared icon reference at this row before any player callback uses it.
        ivCurBtnPlayState = view.findViewById(R.id.iv_record_state)

        val recordModel = recordResultAdapter?.getItem(position)!!
        if (!recordModel.isClicked) {
            //开始播放 --》没有正在播放的 --》再判断重新开始播放还是暂停重新播放
            stopPlayAudio()
            // Set after stopPlayAudio, because that call clears isClicked on every row, this one
            // included.
            recordModel.isClicked = true

            ImageLoadFactory.displayGif(
                this@FlipQuestionAskActivity,
                com.zalravia.library_res.R.drawable.gif_flip_qa_play_record,
                ivCurBtnPlayState
            )
            playInstance?.startPlay(
                recordModel.path_own,
                object : PlayerInstance.OnCallback() {
                    // At completion both flags reset, the player is stopped if it still reports
                    // playing, and the icon returns to static.
                    override fun onFinished() {
                        super.onFinished()
                        recordModel.isClicked = false
                        recordModel.isPause = false

                        if (playInstance?.isPlaying()!!) {
                            playInstance?.stop()
                        }

                        ivCurBtnPlayState?.setImageResource(com.zalravia.library_res.R.mipmap.ic_qa_audio)
                    }

                    // Keeps isPause in step with the player so the next tap chooses resume instead
                    // of pause.
                    override fun onPause() {
                        super.onPause()
                        recordModel.isPause = true
                        ivCurBtnPlayState?.setImageResource(com.zalravia.library_res.R.mipmap.ic_qa_audio)
                    }

                    override fun onRestart() {
                        super.onRestart()
                        recordModel.isPause = false
                        ImageLoadFactory.displayGif(
                            this@FlipQuestionAskActivity,
                            com.zalravia.library_res.R.drawable.gif_flip_qa_play_record,
                            ivCurBtnPlayState
                        )
                    }

                })

        } else { //正在播放
            // isPause decides whether this tap pauses the clip or resumes it.
            if (!recordModel.isPause) {
                playInstance?.pause()
            } else {
                playInstance?.restart()
            }

        }

    }

    internal val deleteClickListener = View.OnClickListener { view ->
        val pos = view.tag as Int
        // Playback is stopped before the confirmation dialog opens, whatever the user then
        // chooses.
        stopPlayAudio()

        createDialog("确定要删除录音吗？").setPositiveButton("确定") { di, which ->
            di.dismiss()
            recordResultAdapter?.remove(pos)
            //只剩下最后一个
            //是否现实录音按钮
            recordResultAdapter?.apply {
                // If only the placeholder is left (for example, one recording was just removed),
                // the list is emptied fully and the small record button comes back.
                if (this.itemCount < 2) {
                    this.clear()
                    btnSmallRecord?.visibility = View.VISIBLE
                }
            }
        }.create().show()
    }


    /**
     * 录音弹框
     */
    private fun showBottomRecordDialog(position: Int = -100) {
        // A position of -100 means add a new recording; any other value is the row to replace in
        // onRecordFinish. Playback is stopped first so it does not run while recording.
        stopPlayAudio()
        QuestionAskRecordDialog.Builder(this)
            .setOnCallBack(object : QuestionAskRecordDialog.OnCallBack {
                override fun onDismiss() {
                    // The small button returns only if nothing has been recorded.
                    if (recordResultAdapter?.isEmpty!!) {
                        btnSmallRecord?.visibility = View.VISIBLE
                    }
                }

                override fun onRecordNormal(dialog: QuestionAskRecordDialog) {
                    // Adds the placeholder before the result arrives, so the insert at itemCount -
                    // 1 lands before it: with an empty list the placeholder makes itemCount 1, and
                    // the recording goes to index 0.
                    if (recordResultAdapter?.isEmpty!!) {
                        recordResultAdapter?.add(RecordModel(null, ""))
                    }
                    recordInstance?.stopRecording(
                        this@FlipQuestionAskActivity,
                        object : RecorderInstance.OnCallback {
                            override fun onFinished(path: String, time: Float) {
                                onRecordFinish(position, path, time)
                            }

                            override fun onError(message: String) {
                                ViewUtils.showBlackStyleToast(message)
                            }
                        }
                    )
                }

                override fun onRecording(dialog: QuestionAskRecordDialog) {
                    // startRecording's onFinished is a second completion path: it closes the
                    // dialog itself, then runs the same placeholder check and onRecordFinish.
                    recordInstance?.startRecording(this@FlipQuestionAskActivity,
                        object : RecorderInstance.OnCallback {
                            override fun onFinished(path: String, time: Float) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss()
                                }
                                if (recordResultAdapter?.isEmpty!!) {
                                    recordResultAdapter?.add(RecordModel(null, ""))
                                }
                                onRecordFinish(position, path, time)
                            }

                            override fun onError(message: String) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss()
                                }
                                ViewUtils.showBlackStyleToast(message)
                            }
                        })
                }
            })
            .build().show()
    }

    /**
     * An empty path is reported as a failure; otherwise the time is stored with Float.toString, so
     * 3.5f becomes "3.5".
     */
    internal fun onRecordFinish(position: Int, path: String?, time: Float) {
        if (!TextUtils.isEmpty(path)) {
            // 新增
            if (position == -100) {

                // Inserting at itemCount - 1 keeps the placeholder last: two recordings plus the
                // placeholder give itemCount 3, so the new one goes to index 2.
                val rPos = if (recordResultAdapter?.itemCount != null) {
                    recordResultAdapter?.itemCount!! - 1
                } else {
                    -100
                }

                recordResultAdapter?.insert(RecordModel(path, time.toString()), rPos)
            } else {
                //重录替换
                recordResultAdapter?.replace(position, RecordModel(path, time.toString()))
            }
        } else {
            ViewUtils.showBlackStyleToast("录音失败, 稍后重试~")
        }
    }

    override fun onClick(v: View) {
        val questionText = editQuestion?.text?.trim()
        // Submission needs at least one of these: non-blank trimmed text, an image file that
        // exists, or a non-empty recording list.
        if (TextUtils.isEmpty(questionText) && ListUtil.isEmpty(getImageFileList()) && ListUtil.isEmpty(
                audioRecordList
            )
        ) {
            ViewUtils.showBlackStyleToast("请输入内容")
            return
        }

        if (commitEnable) {
            queryCommitAsk()
        }
        // Cleared after any tap that passes validation, so later taps do nothing until a failure
        // or error sets it back.
        commitEnable = false
    }


    private fun queryCommitAsk() {
        val editText = editQuestion?.text?.toString()
        // Sends the untrimmed text, although validation checks the trimmed text; on success the
        // page shows a toast and finishes.
        val data = mViewModel?.queryCommitAsk(
            unitNo ?: "",
            editText ?: "",
            getImageFileList(),
            audioRecordList
        )

        data?.observe(this, Observer {
            it.handler(object : OnCallBack<String>() {
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    ViewUtils.showBlackStyleToast("提交成功")
                    finish()
                }

                override fun onFailure(msg: String?) {
                    super.onFailure(msg)
                    commitEnable = true
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    commitEnable = true
                }
            })
        })
    }

    /**
     * Keeps only compressPath entries that exist as regular files, so the placeholder and missing
     * files are skipped; originalPath is not used.
     */
    private fun getImageFileList(): List<File> {
        val files: MutableList<File> = ArrayList()
        val list = photoAdapter?.all
        if (!ListUtil.isEmpty(list)) {
            list?.forEach {
                if (!TextUtils.isEmpty(it.compressPath)) {
                    val file = File(it.compressPath)
                    if (file.isFile) {
                        files.add(file)
                    }
                }
            }
        }
        return files
    }

    /**
     * Returns the adapter's backing list as it stands, placeholder included if present, or a new
     * empty list when it is null or empty.
     */
    private val audioRecordList: List<RecordModel>
        get() {
            val list = recordResultAdapter?.all
            if (ListUtil.isEmpty(list)) return ArrayList() else return list!!
        }

    override fun takeSuccess(result: TResult?) {

        // A single capture arrives as tImage with an empty imageList, while a multi-pick arrives
        // in imageList; both are inserted at itemCount - 1, before the placeholder.
        val images = result?.imageList
        val image = result?.tImage

        if (ListUtil.isEmpty(images)) {
            if (photoAdapter != null) {
                photoAdapter?.insert(image, photoAdapter!!.itemCount - 1)
            }
        } else {
            if (photoAdapter != null) {
                photoAdapter?.insertAll(images, photoAdapter!!.itemCount - 1)
            }
        }
        // Rebuilt after each insert so the new photos can be previewed.
        resetPreviewImageList()
    }

    override fun takeFail(result: TResult?, msg: String?) {
        // Falls back to a default message when the library gives none.
        ViewUtils.showBlackStyleToast(if (TextUtils.isEmpty(msg)) "拍照失败" else msg)
    }

    override fun takeCancel() {
        ViewUtils.showBlackStyleToast("取消拍照")
    }

    /**
     * Shared confirmation builder with a title and a cancel button that only dismisses; callers
     * add their own positive action.
     */
    private fun createDialog(msg: String): CustomDialog.Builder {
        return CustomDialog.Builder(this@FlipQuestionAskActivity)
            .setMessage(msg)
            .setGravity(Gravity.CENTER)
            .setTitle("提示")
            .setNegativeButton("取消") { di, which -> di.dismiss() }
    }


    override fun onBackPressed() {
        // Leaving the page needs confirmation; the positive button finishes without submitting.
        createDialog("确定取消提交?").setPositiveButton("确定") { di, which ->
            di.dismiss()
            finish()
        }.create().show()
    }

    private fun stopPlayAudio() {
        // Acts only while the player reports playing: it stops the player, clears isPause and
        // isClicked on every recording, and refreshes the list only if some row was marked, so its
        // GIF reverts.
        if (playInstance?.isPlaying()!!) {
            playInstance?.stop()
            val list = recordResultAdapter?.all
            var isAnimator = false
            if (!ListUtil.isEmpty(list)) {
                list?.forEach {
                    if (it.isPause) {
                        it.isPause = false
                    }
                    if (it.isClicked) {
                        it.isClicked = false
                        isAnimator = true
                    }
                }
            }
            if (isAnimator) {
                recordResultAdapter?.notifyDataSetChanged()
            }

        }
    }


    /**
     * Rebuilds preview entries from photos that have either path, preferring originalPath, each
     * with empty Rect bounds; if the photo list is empty, the existing entries are left unchanged.
     */
    internal fun resetPreviewImageList() {
        val list = photoAdapter?.all
        if (!ListUtil.isEmpty(list)) {
            if (!ListUtil.isEmpty(previewImageList)) {
                previewImageList.clear()
            }
            list?.forEachIndexed { index, tImage ->
                if (!TextUtils.isEmpty(tImage.compressPath) || !TextUtils.isEmpty(tImage.originalPath)) {
                    val rect = Rect()
                    val path =
                        if (TextUtils.isEmpty(tImage.originalPath)) tImage.compressPath else tImage.originalPath

                    val imagePerViewBean = ImagePerViewBean(path)
                    imagePerViewBean.setBounds(rect)
                    previewImageList.add(imagePerViewBean)
                }
            }
        }
    }
}
