package com.zalravia.library_model.bean

import android.view.View

/**
 * Describe: 从程序读单词的信息
 */
data class ProgramReadWordInfo (
    var word: String,
    var selectWordView: View) {
}
