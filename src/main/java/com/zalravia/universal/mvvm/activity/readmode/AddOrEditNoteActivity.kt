/*
 * Lets the user write a note on a selected passage, either adding a new one or editing or deleting
 * an existing one, and reports the outcome back to the screen that opened it. A caller starts it
 * through startIntent with a request bean and an edit flag. initView reads those extras, fills in
 * the quoted passage and any existing text, and asks the view model for the user's note quota.
 * From then on the view model's LiveData results drive the screen: quota data fills the limit
 * banner and gates saving, and each add, edit or delete success posts an event bus message, shows
 * a toast and closes with RESULT_OK. Both dialogs are kept in fields so that onDestroy can dismiss
 * them.
 */
package com.zalravia.universal.mvvm.activity.readmode

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.itxca.spannablex.spannable
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.showToast
import com.zalravia.common.util.eventbus.XEventBus
import com.zalravia.library_model.bean.NodeOverViewInfo
import com.zalravia.library_model.eventbus.EventDeleteReadMode
import com.zalravia.library_model.eventbus.EventReadModelAddOrEdit
import com.zalravia.library_model.readmode.AddNoteRequestBean
import com.zalravia.universal.databinding.ActivityAddOrEditLayoutBinding
import com.zalravia.universal.dsl.addTextChangeListenerDSL
import com.zalravia.universal.mvvm.viewmodel.AddOrEditNodeViewModel
import com.zalravia.universal.utils.toVipWeb

class AddOrEditNoteActivity :
    CommonVMActivity<AddOrEditNodeViewModel>() {

    companion object {
        const val ADD_OR_EDIT_NOTE_ACTIVITY_REQUEST_CODE = 1024
        /**
         * The result returns to the caller's onActivityResult under
         * ADD_OR_EDIT_NOTE_ACTIVITY_REQUEST_CODE. The extra keys "info" and "isEdit" must match
         * the keys read in initView.
         */
        fun startIntent(context: Activity, addNoteRequestBean: AddNoteRequestBean?, isEdit: Boolean = false) {
            val intent = Intent(context, AddOrEditNoteActivity::class.java)
            intent.putExtra("info", addNoteRequestBean)
            intent.putExtra("isEdit", isEdit)
            context.startActivityForResult(intent, ADD_OR_EDIT_NOTE_ACTIVITY_REQUEST_CODE)
        }
    }

    private lateinit var binding: ActivityAddOrEditLayoutBinding

    /**
     * Holds the last quota answer. It stays null until getNoteOverView replies; until then the
     * done button reads both counts as 0 and vip as null, so the upgrade check does not fire.
     */
    private var noteInfo: NodeOverViewInfo? = null
    /**
     * The bean that is added or edited. addNote writes the typed text into it, and delete sends
     * its id and fileName. While it is null, addNote sends nothing.
     */
    private var noteRequest: AddNoteRequestBean? = null

    private var buyDialog: QMUIDialog? = null
    private var deleteDialog: QMUIDialog? = null
    private var isEdit = false

    override fun getLayoutView(): View {
        binding = ActivityAddOrEditLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "编辑或者新增笔记"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing or has another type, noteRequest stays null and nothing is
        // prefilled.
        noteRequest = intent.getSerializableExtra("info") as? AddNoteRequestBean

        isEdit = intent.getBooleanExtra("isEdit", false)

        binding.addNoteTitle.text = if (isEdit) "编辑笔记" else "新增笔记"
        binding.addNoteDel.isVisible = isEdit

        noteRequest?.let {
            updateSelectText(it)
        }
        // The quota is fetched at start and fetched again after "buy_vip_success", so the banner
        // and the limit check reflect a purchase made from this screen.
        mViewModel.getNoteOverView()

        mViewModel.noteUserInfo.observe(this) {
            updateNoteUser(it)
        }

        mViewModel.addNoteSuccess.observe(this) {
            // Add and edit post the same key. Delete posts a different key that carries the
            // request.
            XEventBus.post("event_readMode_edit_or_delete", EventReadModelAddOrEdit())
            showToast("保存成功")
            finishAndSetResult()
        }
        mViewModel.editNoteSuccess.observe(this) {
            XEventBus.post("event_readMode_edit_or_delete", EventReadModelAddOrEdit())
            showToast("编辑成功")
            finishAndSetResult()
        }
        mViewModel.delNoteSuccess.observe(this) {
            XEventBus.post("EventDeleteReadMode", EventDeleteReadMode(noteRequest))
            showToast("删除成功")
            finishAndSetResult()
        }
        XEventBus.observe<String>(this, "buy_vip_success") {
            mViewModel.getNoteOverView()
        }
    }

    /**
     * All three success observers call this. It posts a shared result event, sets RESULT_OK for
     * the startIntent caller and then closes. The close button skips this step, so the caller gets
     * no OK result.
     */
    private fun finishAndSetResult() {
        XEventBus.post("note_edit_or_delete_result", "")
        setResult(RESULT_OK)
        finishAfterTransition()
    }

    private fun updateSelectText(requestBean: AddNoteRequestBean) {
        binding.addNoteSelectText.text = spannable {
            requestBean.tagWords.background(
                color = Color.parseColor("#FDF5C7")
            )
        }

        requestBean.noteDetail?.run {
            if (this.isNotEmpty()) {
                binding.addNoteEdit.text = Editable.Factory.getInstance().newEditable(this)
            }
        }

        // The counter starts from the prefilled length, so 12 characters show "12/1000". The
        // listener in initData then keeps it current. This code only displays the 1000; it does
        // not enforce it.
        binding.addNoteInputNum.text = "${requestBean.noteDetail?.length ?: 0}/1000"
    }

    private fun updateNoteUser(nodeInfo: NodeOverViewInfo?) {
        noteInfo = nodeInfo
        nodeInfo?.let {
            // The banner is hidden only when vip is exactly true; null or false keeps it shown.
            // Missing counts show as 0, so userCount 3 and maxCount 5 read "3/5".
            binding.addNoteLimitView.isGone = it.vip == true
            binding.addNoteLimitNum.text = "${it.userCount ?: 0}/${it.maxCount ?: 0}"
            binding.addNoteLimitDesc.text = "已添加${it.userCount ?: 0}条笔记，点我升级无限容量"
            binding.addNoteLimitView.setOnClickListener {
                toVipWeb(TalkingDataUtil.EVENTID_VIP_READ_NOTE, "ReadingNote")
            }
        }
    }

    override fun initData() {
        binding.addNoteClose.setOnClickListener {
            finishAfterTransition()
        }
        binding.addNoteEdit.addTextChangeListenerDSL {
            afterTextChanged { s ->
                binding.addNoteInputNum.text = "${s?.length ?: 0}/1000"
            }
        }
        binding.addNoteDone.setOnClickListener {
            val count = noteInfo?.userCount ?: 0
            val maxCount = noteInfo?.maxCount ?: 0

            if (binding.addNoteEdit.text.isNullOrEmpty()) {
                showToast("请输入内容")
                return@setOnClickListener
            }
            // A new note from a non-VIP user at the limit offers an upgrade instead
            if (isEdit.not() && (noteInfo?.vip == false && count >= maxCount)) {
                val builder: QMUIDialog.MessageDialogBuilder =
                    QMUIDialog.MessageDialogBuilder(this)
                builder.setTitle("提示")
                builder.setMessage("您已添加${count}笔记\n购买升级无限量容量")
                builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
                builder.addAction(
                    "购买"
                ) { dialog, _ ->
                    dialog.dismiss()
                    toVipWeb(TalkingDataUtil.EVENTID_VIP_READ_NOTE, "ReadingNote")
                }
                buyDialog = builder.create()
                buyDialog?.show()
                return@setOnClickListener
            }
            addNote()
        }

        // This button is visible only in edit mode. Confirming calls delNote with the request's id
        // and fileName, and either may be null.
        binding.addNoteDel.setOnClickListener {
            val builder: QMUIDialog.MessageDialogBuilder =
                QMUIDialog.MessageDialogBuilder(this)
            builder.setTitle("提示")
            builder.setMessage("确定要删除？")
            builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
            builder.addAction(
                "确定"
            ) { dialog, _ ->
                dialog.dismiss()
                mViewModel.delNote(noteRequest?.id, noteRequest?.fileName)
            }
            deleteDialog = builder.create()
            deleteDialog?.show()
        }
    }

    private fun addNote() {
        noteRequest?.run {
            // The text is written into the same bean that run receives, so the request goes out
            // with the new text and its other fields unchanged.
            noteRequest?.noteDetail = binding.addNoteEdit.text.toString()
            if (isEdit) {
                mViewModel.editNote(this)
            } else {
                mViewModel.addNote(this)
            }
        }
    }

    /**
     * The dialogs are dismissed before super.onDestroy so that no dialog window outlives the
     * activity.
     */
    override fun onDestroy() {
        deleteDialog?.dismiss()
        buyDialog?.dismiss()
        super.onDestroy()
    }
}
