package com.zalravia.universal.dialog

import android.app.Dialog
import android.content.Context
import com.zalravia.universal.R
import com.zalravia.universal.databinding.DialogProgramNoticeBinding

/**
 * Shown when a program has a type this version cannot open: asks the user to update the app.
 */
class ProgramTypeNoticeDialog(context: Context) : Dialog(context, R.style.basedialog) {

    init {
        val binding = DialogProgramNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "提示"
        binding.tvContent.text = "不支持的类型 请更新最新版本"
        binding.dialogClose.setOnClickListener { dismiss() }
    }
}
