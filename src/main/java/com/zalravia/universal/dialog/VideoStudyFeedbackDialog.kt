/*
 * Each tap on the quality or grammar row flips its flag and mirrors it in the row icon's selected
 * state. submit() turns the flags and the trimmed text into one JSON request. The confirm button
 * is disabled while that request runs and is enabled again on any reply or error.
 */
package com.zalravia.universal.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.RouteFactory
import com.zalravia.common.util.RequestParamsUtil
import com.zalravia.universal.R
import com.zalravia.universal.databinding.DialogVideoStudyFeedbackBinding
import com.zalravia.universal.utils.HttpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * Feedback on one study video (vid): the user ticks what is wrong (picture/sound quality, grammar
 * of the text) and may write more, then sends it. The contact button opens the feedback page.
 */
class VideoStudyFeedbackDialog(
    context: Context,
    private val vid: String
) : BottomSheetDialog(context, R.style.BottomDialogNew) {

    private val binding = DialogVideoStudyFeedbackBinding.inflate(layoutInflater)
    /**
     * Both start unticked each time a dialog is built. submit reads them to build the type list.
     */
    private var quality = false
    private var grammar = false

    init {
        setContentView(binding.root)
        binding.llReasonQuality.setOnClickListener {
            quality = !quality
            binding.ivReasonQuality.isSelected = quality
        }
        binding.llReasonGrammar.setOnClickListener {
            grammar = !grammar
            binding.ivReasonGrammar.isSelected = grammar
        }
        binding.ivFeedbackCancel.setOnClickListener { dismiss() }
        binding.ivFeedbackContact.setOnClickListener {
            RouteFactory.goWeb(ApiConfig.Instance.HTML_FEEDBACK)
            dismiss()
        }
        binding.ivFeedbackConfirm.setOnClickListener { submit() }
    }

    private fun submit() {
        val reasons = ArrayList<String>()
        // The type codes are 1 for quality and 2 for grammar, joined by commas. Both ticked gives
        // "1,2", only grammar gives "2", and none gives an empty type.
        if (quality) reasons.add("1")
        if (grammar) reasons.add("2")
        val content = binding.etReason.text?.toString()?.trim() ?: ""
        // With nothing ticked and only blank or whitespace text, a toast is shown and no request
        // is sent.
        if (reasons.isEmpty() && content.isEmpty()) {
            HttpUtils.showToast(context, "请选择或填写反馈内容")
            return
        }
        val params = hashMapOf("vid" to vid, "type" to reasons.joinToString(","), "content" to content)
        // The button stays disabled until the reply or error arrives, so a second tap cannot send
        // the same feedback twice.
        binding.ivFeedbackConfirm.isEnabled = false
        HttpUtils.getFlipRetrofitApi().requestVideoStudyFeedback(
            HttpUtils.getRequestBodyForJson(RequestParamsUtil.generateStringParams(params))
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                binding.ivFeedbackConfirm.isEnabled = true
                if (it.isSuccess) {
                    HttpUtils.showToast(context, "感谢您的反馈")
                    dismiss()
                } else {
                    // A failed reply keeps the sheet open so the user can send again. A null
                    // server message falls back to 提交失败.
                    HttpUtils.showToast(context, it.message ?: "提交失败")
                }
            }, Consumer {
                binding.ivFeedbackConfirm.isEnabled = true
                HttpUtils.showErrorToast(context, "提交失败")
            }).run {
                HttpUtils.addDisposable(this)
            }
    }
}
