/*
 * Offers two export actions in a cancelable full-screen dialog and runs the matching callback that
 * the caller passed in. Neither action dismisses the dialog.
 */
package com.zalravia.universal.dialog

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cc.taylorzhang.singleclick.onSingleClick
import com.zalravia.universal.R
import com.zalravia.universal.databinding.DialogExportBinding

/**
 * @describe 导出弹窗
 */
class ExportDialog(
    activity: AppCompatActivity,
    private val exportText: () -> Unit,
    private val exportLecture: () -> Unit
) : Dialog(activity, R.style.FullScreenDialogStyle) {
    /**
     * The binding is inflated when this property is initialized, which happens before the init
     * block below runs, so initView can use it.
     */
    private val binding = DialogExportBinding.inflate(layoutInflater)

    var reasons: ArrayList<String> = arrayListOf()

    init {
        initView()
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        setContentView(binding.root)
        // 背景透明
        window?.decorView?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The 3000 interval given to onSingleClick keeps rapid repeated taps from triggering the
        // same export more than once.
        binding.tvExportText.onSingleClick(3000, false) {
            exportText.invoke()
        }
        binding.tvExportLecture.onSingleClick(3000, false) {
            exportLecture.invoke()
        }

    }

}
