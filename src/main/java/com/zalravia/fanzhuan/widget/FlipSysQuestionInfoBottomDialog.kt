/*
 * Runs a bottom-sheet reply panel for the host question activity, where the user types a text
 * reply or records a voice clip and then sends it. Taps go through onClick into showBottomView,
 * which switches among three panels (record, recording waveform, recorded result) and remembers
 * the last one in BOTTOM_PAGE_NOW so show(View) can reopen it. Recording goes through the
 * activity's mRecordInstance, whose callback stores the clip file and duration on the activity and
 * moves to the result panel. The activity holds the shared state (mPresentDubFile, mDubTime,
 * isLastContent, its tv_reply view), which checkSendBtnStatu and the delete flow read, and dismiss
 * pauses playback and cancels any recording still running.
 */
package com.zalravia.fanzhuan.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalravia.common.util.DateUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.OnClickUtils
import com.zalravia.common.util.parseDouble
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.common.widget.CustomDialog
import com.zalravia.fanzhuan.R
import com.zalravia.fanzhuan.ui.activity.FlipQuestionInfoActivity
import com.zalravia.fanzhuan.ui.activity.FlipQuestionListActivity
import com.zalravia.fanzhuan.util.RecorderInstance

import java.io.File
import java.util.Timer
import java.util.TimerTask

import pl.droidsonroids.gif.GifImageView

/**
 * Bottom sheet that edits the reply alongside the activity's own reply bar, keeping text, voice
 * icon and send-button state the same in both places.
 */
class FlipSysQuestionInfoBottomDialog : BottomSheetDialog, View.OnClickListener {
    /**
     * Typed as the concrete activity because the dialog reads and writes its recording fields and
     * looks up its views directly.
     */
    var mContext: FlipQuestionInfoActivity
    lateinit var mContentView: View

    lateinit var bottom_tv_reset_record: TextView
    lateinit var bottom_tv_delete_record: TextView
    lateinit var bottom_gifv_stop_dub: GifImageView
    lateinit var bottom_iv_dub_btn: ImageView
    lateinit var bottom_tv_send_reply: TextView
    lateinit var bottom_tv_dub_time: TextView
    lateinit var bottom_et_reply: EditText
    lateinit var bottom_iv_start_dub: ImageView
    lateinit var bottom_gif_my_record_audio: GifImageView
    lateinit var bottom_ll_my_audio: LinearLayout
    lateinit var bottom_ll_dub: LinearLayout
    lateinit var bottom_ll_bowen: LinearLayout
    lateinit var bottom_cl_dub_result: ConstraintLayout
    /**
     * Panel to restore when show(View) is called with a non-TextView; set back to BOTTOM_PAGE_DUB
     * after sending or after a recording is cancelled.
     */
    var BOTTOM_PAGE_NOW = 0
    var BOTTOM_PAGE_DUB = 0
        private set
    val BOTTOM_PAGE_BOWEN = 1
    val BOTTOM_PAGE_RESULT = 2
    /**
     * Passing this to showBottomView hides all panels with a slide-down, keeps BOTTOM_PAGE_NOW
     * unchanged and cancels an active recording.
     */
    var BOTTOM_PAGE_EMPTY = -1
    /**
     * Handed to SYSQAstartPalyAudio on the next tap of the own-clip row, then set back to true;
     * reset and delete set it to false first.
     */
    var needReload: Boolean? = true

    constructor(context: FlipQuestionInfoActivity) : super(context) {
        mContext = context
        initDialog()
    }

    constructor(context: FlipQuestionInfoActivity, themeResId: Int) : super(context, themeResId) {
        mContext = context
        initDialog()
    }

    fun initDialog() {
        // The throwaway ConstraintLayout parent with attachToRoot false lets the layout's root
        // parameters resolve without attaching the view anywhere.
        mContentView = LayoutInflater.from(mContext)
            .inflate(R.layout.flip_dialog_sys_question_info_bottom, ConstraintLayout(mContext), false)
        bottom_iv_dub_btn = mContentView.findViewById(R.id.iv_dub_btn)
        bottom_iv_start_dub = mContentView.findViewById(R.id.iv_start_dub)
        bottom_tv_reset_record = mContentView.findViewById(R.id.tv_reset_record)
        bottom_tv_delete_record = mContentView.findViewById(R.id.tv_delete_record)
        bottom_tv_send_reply = mContentView.findViewById(R.id.tv_send_reply)
        bottom_tv_dub_time = mContentView.findViewById(R.id.tv_bottom_dub_time)
        bottom_et_reply = mContentView.findViewById(R.id.et_reply)
        bottom_gifv_stop_dub = mContentView.findViewById(R.id.gifv_stop_dub)
        bottom_gif_my_record_audio = mContentView.findViewById(R.id.gif_my_record_audio)
        bottom_ll_my_audio = mContentView.findViewById(R.id.ll_my_audio)
        bottom_ll_dub = mContentView.findViewById(R.id.ll_dub)
        bottom_ll_bowen = mContentView.findViewById(R.id.ll_bowen)
        bottom_cl_dub_result = mContentView.findViewById(R.id.cl_dub_result)

        // Views that onClick does not match, such as the edit text and containers, still pass
        // through its double-click and recording checks but trigger nothing else.
        bottom_iv_dub_btn.setOnClickListener(this)
        bottom_iv_start_dub.setOnClickListener(this)
        bottom_tv_reset_record.setOnClickListener(this)
        bottom_tv_delete_record.setOnClickListener(this)
        bottom_tv_send_reply.setOnClickListener(this)
        bottom_et_reply.setOnClickListener(this)
        bottom_gifv_stop_dub.setOnClickListener(this)
        bottom_ll_my_audio.setOnClickListener(this)
        bottom_ll_dub.setOnClickListener(this)
        bottom_ll_bowen.setOnClickListener(this)
        bottom_cl_dub_result.setOnClickListener(this)

        bottom_et_reply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change is copied into the activity's tv_reply, and show() copies it back,
                // so both text views hold the same reply.
                mContext.findViewById<TextView>(R.id.tv_reply)
                    .text = s.toString()
                checkSendBtnStatu()
                // The DEL key listener reads this flag; since a view's key listener runs before
                // the view handles the key, it reflects the text before that backspace, so only a
                // backspace on an already empty field can prompt.
                mContext.isLastContent = s.toString().length <= 0
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        bottom_et_reply.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Returning false here and below lets the edit text still process the key
                // normally.
                if (OnClickUtils.isOnDoubleClick(v)) return@setOnKeyListener false
                checkSendBtnStatu()
                if (mContext.isLastContent && mContext.mPresentDubFile != null && mContext.mPresentDubFile!!.exists()) {
                    // With a panel open, passing true reopens the record panel after the clip is
                    // deleted; otherwise the panels stay hidden.
                    if (bottomViewIsShow())
                        showDeleteDubConfirmDialog(true)
                    else
                        showDeleteDubConfirmDialog()
                }
            }
            return@setOnKeyListener false
        }

        this.setContentView(mContentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onClick(v: View) {
        if (OnClickUtils.isOnDoubleClick(v)) return
        // While recording, every tap except on a GifImageView, which among the listened views is
        // only the stop button, is refused with a toast asking to finish recording first.
        if (mContext.mRecordInstance?.isRecording() == true && v !is GifImageView) {
            showToast(mContext, "请先结束录音")
            return
        }
        when (v) {
            bottom_iv_dub_btn -> {
                mContext.hintKeyBoardFromDialog(this)
                if (!bottomViewIsShow()) showBottomView(BOTTOM_PAGE_DUB)
            }
            bottom_tv_send_reply -> {
                // Dismissing first pauses playback and cancels any leftover recording before the
                // activity uploads; the page reset makes the next reopen start at the record
                // panel.
                this.dismiss()
                mContext.hintKeyBoardFromDialog(this)
                mContext.sendUploadAndCommit()
                BOTTOM_PAGE_NOW = BOTTOM_PAGE_DUB
            }
            bottom_iv_start_dub -> {
                // Playback is paused before recording; the permission helper runs the first lambda
                // when granted, switching to the waveform panel and then starting, and the second
                // shows the failure message.
                FlipQuestionListActivity.SYSQApausePalyAudio()
                mContext.showRequestPermissionDialog({
                    showBottomView(BOTTOM_PAGE_BOWEN)
                    bottomHandleStartDub()
                }, { showToast(mContext, it) })
            }
            bottom_gifv_stop_dub -> bottomHandleStopDub()
            bottom_ll_my_audio -> {
                LogUtil.d("mPresentDubFile:" + (mContext.mPresentDubFile?.path ?: null))
                // Plays the stored clip into this row's gif, passing the current needReload, which
                // is then restored to true.
                if (mContext.mPresentDubFile?.path != null)
                    FlipQuestionListActivity.SYSQAstartPalyAudio(bottom_gif_my_record_audio, mContext.mPresentDubFile?.path!!,
                        needReload)
                needReload = true
            }
            bottom_tv_reset_record -> {
                // Goes back to the record panel without clearing mPresentDubFile; the old clip
                // stays until a new recording replaces it or it is deleted.
                needReload = false
                FlipQuestionListActivity.SYSQApausePalyAudio()
                showBottomView(BOTTOM_PAGE_DUB)
            }
            bottom_tv_delete_record -> showDeleteDubConfirmDialog(true)
        }
    }

    override fun show() {
        bottom_et_reply.setText(mContext.findViewById<TextView>(R.id.tv_reply)
            .text.toString())
        bottom_et_reply.hint = mContext.findViewById<TextView>(R.id.tv_reply)
            .hint.toString()
        // mDubTime holds seconds as a string, for example "3.5" becomes 3500 ms for getGapTime;
        // the non-null assertion means show() requires mDubTime to be set.
        bottom_tv_dub_time.text = DateUtil.getGapTime((mContext.mDubTime!!.parseDouble() * 1000).toInt())

        if (mContext.mPresentDubFile != null)
            // The voice icon at the start of the field marks that a clip is attached.
            bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                com.zalravia.library_res.R.drawable.svg_flip_sys_question_voice_black), null, null, null)
        else
            bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        // The keyboard is opened only when no panel is visible.
        if (!bottomViewIsShow()) openKeyBoard(bottom_et_reply)

        setCanceledOnTouchOutside(true)

        super.show()
    }

    /**
     * A TextView as the trigger hides all panels at once for typing; any other view reopens
     * BOTTOM_PAGE_NOW, then the normal show runs.
     */
    fun show(clickView: View) {
        if (clickView is TextView) {
            bottom_ll_dub.visibility = View.GONE
            bottom_ll_bowen.visibility = View.GONE
            bottom_cl_dub_result.visibility = View.GONE
        } else showBottomView(BOTTOM_PAGE_NOW)
        show()
    }

    override fun dismiss() {
        LogUtil.d("setOnDismissListener")
        mContext.hintKeyBoardFromDialog(this)
        FlipQuestionListActivity.SYSQApausePalyAudio()
        // Cancelling here and resetting the page keeps a later reopen from landing on the waveform
        // panel with no recording running.
        if (mContext.mRecordInstance?.isRecording() == true) {
            mContext.mRecordInstance?.cancelRecording()
            BOTTOM_PAGE_NOW = BOTTOM_PAGE_DUB
        }
        super.dismiss()
    }

    fun openKeyBoard(editText: EditText) {
        //设置可获得焦点
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        //请求获得焦点
        editText.requestFocus()
        //调用系统输入法
        val timer = Timer()
        // Asks for the soft keyboard 100 ms after focus is requested; the timer cancels itself
        // after its single run.
        timer.schedule(object : TimerTask() {
            override fun run() {
                val inputManager: InputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(editText, 0)
                timer.cancel()
            }
        }, 100)

        // Puts the caret after the existing text.
        bottom_et_reply.setSelection(bottom_et_reply.text.length)
    }

    fun showBottomView(postion: Int) {
        setCanceledOnTouchOutside(true)
        // EMPTY leaves BOTTOM_PAGE_NOW as it was so the hidden panel can be restored later.
        if (postion != BOTTOM_PAGE_EMPTY)
            BOTTOM_PAGE_NOW = postion

        // Every visible panel is hidden first; only with EMPTY does it animate out, otherwise it
        // goes GONE at once before the new panel slides in.
        if (bottom_ll_dub.visibility == View.VISIBLE)
            hideViewWithYoYo(postion, bottom_ll_dub)
        if (bottom_ll_bowen.visibility == View.VISIBLE)
            hideViewWithYoYo(postion, bottom_ll_bowen)
        if (bottom_cl_dub_result.visibility == View.VISIBLE)
            hideViewWithYoYo(postion, bottom_cl_dub_result)
        if (postion == BOTTOM_PAGE_DUB) {
            bottom_ll_dub.visibility = View.VISIBLE
            YoYo.with(Techniques.SlideInUp).duration(200).repeat(0).onEnd { }
                .playOn(bottom_ll_dub)
        } else if (postion == BOTTOM_PAGE_BOWEN) {
            // The waveform panel blocks outside-touch cancel; the next call turns it back on at
            // the top.
            setCanceledOnTouchOutside(false)
            bottom_ll_bowen.visibility = View.VISIBLE
            YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).onEnd { }
                .playOn(bottom_ll_bowen)
        } else if (postion == BOTTOM_PAGE_RESULT) {
            // Adds the voice icon to both the sheet's field and the activity's reply bar once a
            // clip exists.
            if (mContext.mPresentDubFile != null)
                bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                    com.zalravia.library_res.R.drawable.svg_flip_sys_question_voice_black), null, null, null)
            mContext.findViewById<TextView>(R.id.tv_reply)
                .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                    com.zalravia.library_res.R.drawable.svg_flip_sys_question_voice_black), null, null, null)
            checkSendBtnStatu()
            bottom_cl_dub_result.visibility = View.VISIBLE
            YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).onEnd { }
                .playOn(bottom_cl_dub_result)
        }
        // Closing all panels during a recording discards that recording.
        if (postion == BOTTOM_PAGE_EMPTY && mContext.mRecordInstance?.isRecording() == true) {
            mContext.mRecordInstance?.cancelRecording()
            BOTTOM_PAGE_NOW = BOTTOM_PAGE_DUB
        }
    }

    fun hideViewWithYoYo(postion: Int, view: View) {
        // The GONE change is posted through runOnUiThread from the animation end callback.
        if (postion == BOTTOM_PAGE_EMPTY)
            YoYo.with(Techniques.SlideOutDown).duration(200).repeat(0)
                .onEnd { mContext.runOnUiThread { view.visibility = View.GONE } }
                .playOn(view)
        else view.visibility = View.GONE
    }

    public fun checkSendBtnStatu() {
        // Send is enabled when there is text or a clip; for example empty text with a recorded
        // clip still enables it, and both the sheet's and the activity's buttons follow.
        if (bottom_et_reply.text.toString().length <= 0 && mContext.mPresentDubFile == null
        ) {
            bottom_tv_send_reply.isEnabled = false
            mContext.findViewById<TextView>(R.id.tv_send_reply_).isEnabled = false
        } else {
            bottom_tv_send_reply.isEnabled = true
            mContext.findViewById<TextView>(R.id.tv_send_reply_).isEnabled = true
        }
    }

    fun bottomViewIsShow(): Boolean {
        return bottom_ll_dub.visibility == View.VISIBLE
                || bottom_ll_bowen.visibility == View.VISIBLE ||
                bottom_cl_dub_result.visibility == View.VISIBLE
    }

    /**
     * 开始配音
     */
    fun bottomHandleStartDub() {
        // On finish the clip path and duration are stored on the activity, the time label is
        // updated, and the result panel is shown; errors only show a toast.
        mContext.mRecordInstance?.startRecording(mContext, object : RecorderInstance.OnCallback {
            override fun onFinished(path: String, time: Float) {
                // Float seconds become a string, for example 2.0f gives "2.0", which the label
                // shows as 2000 ms.
                mContext.mPresentDubFile = File(path)
                mContext.mDubTime = time.toString()
                bottom_tv_dub_time.text = DateUtil.getGapTime((mContext.mDubTime!!.parseDouble()
                    * 1000).toInt())

                checkSendBtnStatu()
                showBottomView(BOTTOM_PAGE_RESULT)
            }

            override fun onError(message: String) {
                showToast(mContext, message)
            }
        })
    }

    fun bottomHandleStopDub() {
        // Uses the same finish handling as the start callback, so whichever callback reports the
        // clip fills the result panel.
        mContext.mRecordInstance?.stopRecording(mContext, object : RecorderInstance.OnCallback {
            override fun onFinished(path: String, time: Float) {
                mContext.mPresentDubFile = File(path)
                mContext.mDubTime = time.toString()
                bottom_tv_dub_time.text = DateUtil.getGapTime((mContext.mDubTime!!.parseDouble()
                    * 1000).toInt())

                checkSendBtnStatu()
                showBottomView(BOTTOM_PAGE_RESULT)
            }

            override fun onError(message: String) {
                showToast(mContext, message)
            }
        })
    }

    /**
     * 显示删除配音提示框
     */

    fun showDeleteDubConfirmDialog(isShowDub: Boolean? = false) {
        // Confirming pauses playback, drops the clip reference and both voice icons, and rechecks
        // send; this code does not touch the file on disk, and cancelling only closes the prompt.
        CustomDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("确定要删除录音吗？")
            .setPositiveButton("确定"
            ) { dialog, which ->
                dialog.dismiss()
                FlipQuestionListActivity.SYSQApausePalyAudio()
                needReload = false
                bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                mContext.findViewById<TextView>(R.id.tv_reply)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                mContext.mPresentDubFile = null
                checkSendBtnStatu()
                if (isShowDub!!) showBottomView(BOTTOM_PAGE_DUB)
            }.setNegativeButton("取消") { di, i -> di.dismiss() }.create().show()
    }
}
