/*
 * Runs a bottom sheet in which the user writes a text reply to a question or records a voice
 * reply, and keeps it in step with the hosting SysQuestionInfoActivity. Text typed here is copied
 * into the activity's tv_reply, and send buttons are enabled in both places. The recording panels
 * (dub, bowen, result) are switched by showBottomView, and BOTTOM_PAGE_NOW records which one to
 * reopen. Recorder callbacks write the file and duration back onto the activity. The activity owns
 * the shared state that the dialog reads and changes: mPresentDubFile, mDubTime, mRecordInstance
 * and isLastContent.
 */
package com.zalravia.universal.view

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
import com.zalravia.universal.R
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionInfoActivity
import com.zalravia.universal.others.flipped.mvp.view.activity.SysQuestionListActivity
import com.zalravia.universal.others.flipped.util.RecorderInstance

import java.io.File
import java.util.Timer
import java.util.TimerTask

import pl.droidsonroids.gif.GifImageView

/**
 * Acts as its own click listener, so every registered view is sent to onClick, which tells them
 * apart by identity.
 */
class SysQuestionInfoBottomDialog : BottomSheetDialog, View.OnClickListener {
    /**当前底部页面*/
    var BOTTOM_PAGE_NOW = 0

    /**
     * Page codes for showBottomView: 0 shows bottom_ll_dub, 1 shows bottom_ll_bowen and 2 shows
     * bottom_cl_dub_result.
     */
    val BOTTOM_PAGE_DUB: Int = 0
    val BOTTOM_PAGE_BOWEN = 1
    val BOTTOM_PAGE_RESULT = 2
    /**
     * The value -1 means hide every panel; it is the only code that showBottomView does not store
     * in BOTTOM_PAGE_NOW, and the only one for which hideViewWithYoYo animates the panel out.
     */
    var BOTTOM_PAGE_EMPTY = -1

    /**播放录音时是否重新加载*/
    var needReload: Boolean? = true

    /**
     * Root of the inflated layout, assigned in initDialog; both constructors call initDialog, so
     * the lateinit fields are set before any other method can run.
     */
    lateinit var mContentView: View

    /**底部弹框相关元素*/
    lateinit var bottom_iv_dub_btn: ImageView
    lateinit var bottom_iv_start_dub: ImageView
    lateinit var bottom_tv_reset_record: TextView
    lateinit var bottom_tv_delete_record: TextView
    lateinit var bottom_tv_send_reply: TextView
    lateinit var bottom_tv_dub_time: TextView
    lateinit var bottom_et_reply: EditText
    /**
     * Of the views registered for clicks, this is the only GifImageView, which is what onClick
     * relies on to let it through while recording.
     */
    lateinit var bottom_gifv_stop_dub: GifImageView
    lateinit var bottom_gif_my_record_audio: GifImageView
    lateinit var bottom_ll_my_audio: LinearLayout
    lateinit var bottom_ll_dub: LinearLayout
    lateinit var bottom_ll_bowen: LinearLayout
    lateinit var bottom_cl_dub_result: ConstraintLayout


    /**Activity的context*/
    var mContext: SysQuestionInfoActivity

    /**
     * mContext must be assigned before initDialog, because inflation and the listeners use it.
     */
    constructor(context: SysQuestionInfoActivity) : super(context) {
        mContext = context
        initDialog()
    }

    constructor(context: SysQuestionInfoActivity, themeResId: Int) : super(
        context,
        themeResId
    ) {
        mContext = context
        initDialog()
    }

    /**初始化*/
    fun initDialog() {
        /**初始化弹框页面*/
        mContentView = LayoutInflater.from(mContext)
            .inflate(
                R.layout.dialog_sys_question_info_bottom,
                ConstraintLayout(mContext),
                false
            )
        // The layout was inflated against a temporary ConstraintLayout with attachToRoot false, so
        // its root keeps its XML layout params without being added to a parent. Every id looked up
        // below must exist in that layout.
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
        // Clicks on et_reply and the three panel containers match no branch in onClick. They still
        // go through its double-click and recording checks, so tapping them while recording shows
        // the toast.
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change is mirrored into the activity's tv_reply, which show() later reads
                // to restore the field.
                mContext.findViewById<TextView>(R.id.tv_reply).text = s.toString()
                checkSendBtnStatu()
                // True once the field becomes empty; the delete-key listener reads this flag to
                // decide whether a delete press targets the recording.
                mContext.isLastContent = s.toString().isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        bottom_et_reply.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // An OnKeyListener runs before the EditText handles the key, so isLastContent
                // still describes the text as it was before this delete.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Returning false here lets a rapidly repeated delete still erase text, while
                    // skipping the recording check.
                    if (OnClickUtils.isOnDoubleClick(v)) {
                        return false
                    }
                    checkSendBtnStatu()
                    val mPresentDubFile = mContext.mPresentDubFile
                    // Offers to delete the recording only when the text is already empty and the
                    // recorded file still exists on disk.
                    if (mContext.isLastContent && mPresentDubFile != null) {
                        if (mPresentDubFile.exists()) {
                            // When a panel is open, true is passed so that a confirmed delete
                            // returns to the dub panel.
                            if (bottomViewIsShow()) {
                                showDeleteDubConfirmDialog(true)
                            } else {
                                showDeleteDubConfirmDialog()
                            }
                        }
                    }
                }
                // Always false, so the EditText still performs its normal deletion.
                return false
            }
        })
        // -1 is MATCH_PARENT for both width and height.
        setContentView(mContentView, ViewGroup.LayoutParams(-1, -1))
    }

    override fun onClick(v: View?) {
        if (OnClickUtils.isOnDoubleClick(v))//连点
            return
        /**是否正在录音*/
        val isRecording = mContext.mRecordInstance?.isRecording ?: false
        // While recording, only the stop GIF may act; every other click shows a toast and stops
        // here.
        if (isRecording && v !is GifImageView) {
            showToast(mContext, "请先结束录音")
            return
        }
        when (v) {
            /**点击底部弹出效果*/
            bottom_iv_dub_btn -> {
                // Hides the keyboard; the dub panel opens only if no panel is already visible.
                mContext.hintKeyBoardFromDialog(this)
                if (!bottomViewIsShow()) showBottomView(BOTTOM_PAGE_DUB)
            }
            /**发送回复*/
            bottom_tv_send_reply -> {
                // Dismiss runs first, and its override pauses playback, cancels any recording and
                // hides the keyboard before the upload starts. The page is then reset so that the
                // next show(View) opens the dub panel.
                this.dismiss()
                mContext.hintKeyBoardFromDialog(this)
                mContext.sendUploadAndCommit()
                BOTTOM_PAGE_NOW = BOTTOM_PAGE_DUB
            }
            /**开始录音*/
            bottom_iv_start_dub -> {
                // On permission success it switches to the bowen panel, which disables
                // outside-touch cancel, then starts recording; on failure it toasts the message
                // passed back.
                mContext.showRequestPermissionDialog({
                    showBottomView(BOTTOM_PAGE_BOWEN)
                    bottomHandleStartDub()
                }, {
                    showToast(mContext, it)
                })
            }
            /**停止录音*/
            bottom_gifv_stop_dub -> {
                // The stop callback stores the result and moves to the result panel.
                bottomHandleStopDub()
            }
            /**我的录音试听效果*/
            bottom_ll_my_audio -> {
                LogUtil.d("mPresentDubFile:" + mContext.mPresentDubFile?.path)
                // Plays only if a recording exists. needReload is passed as it stands and then
                // reset to true, so a false set by reset or delete affects only this one playback.
                mContext.mPresentDubFile?.path?.let {
                    SysQuestionListActivity.SYSQAstartPalyAudio(
                        bottom_gif_my_record_audio, it, needReload
                    )
                }
                needReload = true
            }
            /**重新录音*/
            bottom_tv_reset_record -> {
                // The next my-audio tap will pass false to SYSQAstartPalyAudio; playback is paused
                // before the dub panel reappears.
                needReload = false
                SysQuestionListActivity.SYSQApausePalyAudio()
                showBottomView(BOTTOM_PAGE_DUB)
            }
            /**删除录音*/
            bottom_tv_delete_record -> {
                // Passing true returns to the dub panel once the deletion is confirmed.
                showDeleteDubConfirmDialog(true)
            }
        }
    }

    /**显示BottomDialog*/
    override fun show() {
        /**更新BottomDialog*/
        bottom_et_reply.setText(mContext.findViewById<TextView>(R.id.tv_reply).text.toString())
        // The text and hint were both copied from the activity's tv_reply, so the two fields
        // match.
        bottom_et_reply.hint = mContext.findViewById<TextView>(R.id.tv_reply).hint.toString()
        // mDubTime holds seconds as a string and must be non-null here. For example, "3.5" becomes
        // 3500 ms before it is passed to getGapTime.
        bottom_tv_dub_time.text =
            DateUtil.getGapTime((mContext.mDubTime!!.parseDouble() * 1000).toInt())
        // A microphone icon on the left of the field marks an existing recording; otherwise any
        // icon is cleared.
        if (null != mContext.mPresentDubFile) {
            bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mContext, R.drawable.svg_sys_question_voice_black
                ), null, null, null
            )
        } else {
            bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The keyboard opens only when no recording panel is visible.
        if (!bottomViewIsShow())
            openKeyBoard(bottom_et_reply)
        setCanceledOnTouchOutside(true)
        super.show()
    }

    /**显示BottomDialog*/
    fun show(clickView: View) {
        // EditText extends TextView, so both count as text clicks and hide all panels at once,
        // without animation.
        if (clickView is TextView) {
            /**如果是文字
             * 则全部隐藏*/
            bottom_ll_dub.visibility = View.GONE
            bottom_ll_bowen.visibility = View.GONE
            bottom_cl_dub_result.visibility = View.GONE
        } else {
            /**如果是录音相关则弹出对应界面*/
            showBottomView(BOTTOM_PAGE_NOW)
        }
        // Calls the no-argument override above, which syncs the fields before showing.
        show()
    }

    /**关闭*/
    override fun dismiss() {
        LogUtil.d("setOnDismissListener")
        // Cleanup runs before super.dismiss: the keyboard is hidden, playback paused and any
        // recording cancelled.
        mContext.hintKeyBoardFromDialog(this)
        SysQuestionListActivity.SYSQApausePalyAudio()
        /**如果录制执行停止，但不保存*/
        val isRecording = mContext.mRecordInstance?.isRecording ?: false
        if (isRecording) {
            mContext.mRecordInstance?.cancelRecording()
        }
        super.dismiss()
    }

    /**启动键盘输入*/
    fun openKeyBoard(editText: EditText) {
        // The view is made focusable and given focus before the keyboard is requested.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // The keyboard is requested after a 100 ms delay. TimerTask runs on the timer's own
        // thread, so the call is posted back to the view's thread, and cancel ends the timer after
        // its single run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                editText.post {
                    val h =
                        mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    h.showSoftInput(editText, 0)
                }
            }
        }, 100)
        // Puts the cursor at the end; this runs at once, before the delayed keyboard appears.
        bottom_et_reply.setSelection(bottom_et_reply.text.length)
    }

    /**显示对应的View*/
    fun showBottomView(postion: Int) {
        // Outside-touch cancel is re-enabled on every switch; only the bowen branch turns it off
        // again.
        setCanceledOnTouchOutside(true)
        // Skipping -1 keeps the last real page, so show(View) can reopen it.
        if (postion != BOTTOM_PAGE_EMPTY)
            BOTTOM_PAGE_NOW = postion
        // Every visible panel is hidden first. For a real page this is instant; for -1 it slides
        // down and becomes GONE when the animation ends.
        if (bottom_ll_dub.visibility == View.VISIBLE)
            hideViewWithYoYo(postion, bottom_ll_dub)
        if (bottom_ll_bowen.visibility == View.VISIBLE)
            hideViewWithYoYo(postion, bottom_ll_bowen)
        if (bottom_cl_dub_result.visibility == View.VISIBLE)
            hideViewWithYoYo(postion, bottom_cl_dub_result)
        when {
            // The dub panel slides up over 200 ms; the other two slide in from the right.
            postion == BOTTOM_PAGE_DUB -> {
                bottom_ll_dub.visibility = View.VISIBLE
                YoYo.with(Techniques.SlideInUp)
                    .duration(200)
                    .repeat(0).onEnd {
                    }.playOn(bottom_ll_dub)
            }
            postion == BOTTOM_PAGE_BOWEN -> {
                // While the recording panel is up, tapping outside does not dismiss the sheet.
                setCanceledOnTouchOutside(false)
                bottom_ll_bowen.visibility = View.VISIBLE
                YoYo.with(Techniques.SlideInRight)
                    .duration(200)
                    .repeat(0).onEnd {
                    }.playOn(bottom_ll_bowen)
            }
            // The dialog field gets the icon only if a file exists, but the activity's tv_reply
            // always gets it in this branch.
            postion == BOTTOM_PAGE_RESULT -> {
                if (null != mContext.mPresentDubFile) {
                    bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext, R.drawable.svg_sys_question_voice_black
                        ), null, null, null
                    )
                }
                mContext.findViewById<TextView>(R.id.tv_reply)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext, R.drawable.svg_sys_question_voice_black
                        ), null, null, null
                    )
                // The send state is refreshed before the result panel becomes visible.
                checkSendBtnStatu()
                bottom_cl_dub_result.visibility = View.VISIBLE
                YoYo.with(Techniques.SlideInRight)
                    .duration(200)
                    .repeat(0).onEnd {
                    }.playOn(bottom_cl_dub_result)
            }
        }
        // Closing during a recording cancels it and resets the saved page to dub.
        if (postion == BOTTOM_PAGE_EMPTY) {//关闭状态
            if (mContext.mRecordInstance?.isRecording ?: false) {
                mContext.mRecordInstance?.cancelRecording()
                BOTTOM_PAGE_NOW = BOTTOM_PAGE_DUB
            }
        }
    }

    /**隐藏View*/
    fun hideViewWithYoYo(postion: Int, view: View) {
        // Only -1 animates the panel out; GONE is applied on the UI thread after the slide ends.
        if (postion == BOTTOM_PAGE_EMPTY) {
            YoYo.with(Techniques.SlideOutDown)
                .duration(200)
                .repeat(0).onEnd {
                    mContext.runOnUiThread {
                        view.visibility = View.GONE
                    }
                }.playOn(view)
        } else {
            // For any other page the panel disappears at once, before the new one slides in.
            view.visibility = View.GONE
        }
    }

    /**验证发送按钮状态*/
    fun checkSendBtnStatu() {
        // Send is allowed when there is text or a recording. For example, an empty field with a
        // file present is still enabled. The dialog's button and the activity's tv_send_reply_ are
        // kept in step.
        if (bottom_et_reply.text.toString().isNotEmpty()
            || mContext.mPresentDubFile != null
        ) {
            bottom_tv_send_reply.isEnabled = true
            mContext.findViewById<TextView>(R.id.tv_send_reply_).isEnabled = true
        } else {
            bottom_tv_send_reply.isEnabled = false
            mContext.findViewById<TextView>(R.id.tv_send_reply_).isEnabled = false
        }

    }

    /**是否是BottomView显示状态*/
    fun bottomViewIsShow(): Boolean {
        // True if any of the three panels is visible. This decides whether show() opens the
        // keyboard and which form the delete dialog takes.
        return (bottom_ll_dub.visibility == View.VISIBLE
                || bottom_ll_bowen.visibility == View.VISIBLE
                || bottom_cl_dub_result.visibility == View.VISIBLE)
    }

    /** 底部BottomDialog开始录音处理方法*/
    fun bottomHandleStartDub() {
        // On finish, the path and duration are stored on the activity; for example, time 12.3f is
        // stored as "12.3" and shown as 12300 ms. The result panel then opens. Errors only show a
        // toast.
        mContext.mRecordInstance?.startRecording(mContext,
            object : RecorderInstance.OnCallback {
                override fun onFinished(path: String, time: Float) {
                    mContext.mPresentDubFile = File(path)
                    mContext.mDubTime = time.toString()
                    bottom_tv_dub_time.text =
                        DateUtil.getGapTime((mContext.mDubTime!!.parseDouble() * 1000).toInt())
                    checkSendBtnStatu()
                    showBottomView(BOTTOM_PAGE_RESULT)
                }

                override fun onError(message: String) {
                    showToast(mContext, message)
                }
            })
    }

    /** 底部BottomDialog结束录音处理方法*/
    fun bottomHandleStopDub() {
        // Uses the same callback handling as bottomHandleStartDub, so whichever call reports
        // completion ends up on the result panel.
        mContext.mRecordInstance?.stopRecording(mContext,
            object : RecorderInstance.OnCallback {
                override fun onFinished(path: String, time: Float) {
                    mContext.mPresentDubFile = File(path)
                    mContext.mDubTime = time.toString()
                    bottom_tv_dub_time.text =
                        DateUtil.getGapTime((mContext.mDubTime!!.parseDouble() * 1000).toInt())
                    checkSendBtnStatu()
                    showBottomView(BOTTOM_PAGE_RESULT)
                }

                override fun onError(message: String) {
                    showToast(mContext, message)
                }
            })
    }

    /**删除录音提示窗口*/
    fun showDeleteDubConfirmDialog(isShowDub: Boolean? = false) {
        // Confirming pauses playback, clears both microphone icons and drops mPresentDubFile.
        // Cancelling only closes the dialog.
        CustomDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("确定要删除录音吗？")
            .setPositiveButton("确定") { dialog, _ -> /// 点击事件逻辑处理
                dialog.dismiss()
                SysQuestionListActivity.SYSQApausePalyAudio()
                // The next playback after a deletion passes false to SYSQAstartPalyAudio.
                needReload = false
                bottom_et_reply.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
                mContext.findViewById<TextView>(R.id.tv_reply)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                // With the file cleared, checkSendBtnStatu disables sending unless the field has
                // text.
                mContext.mPresentDubFile = null
                checkSendBtnStatu()
                // Only callers that pass true reopen the dub panel; the default false leaves the
                // panels as they are.
                if (isShowDub!!)
                    showBottomView(BOTTOM_PAGE_DUB)
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .create().show()
    }
}
