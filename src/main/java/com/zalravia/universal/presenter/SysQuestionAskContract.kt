/*
 * Pairs the question-asking screen with its presenter: the presenter pulls the task id, text,
 * image files and recordings through the View getters, and reports back through showTipRule,
 * showCommitQuestionAsk or showError.
 */
package com.zalravia.universal.presenter

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.base.BasePresenter
import com.zalravia.universal.base.BaseView
import com.zalravia.universal.model.RecordModel
import java.io.File

/**
 * 系统问题提问的Contract
 */
interface SysQuestionAskContract {
  interface View : BaseView<Presenter> {
    /**
     * Passed with every HTTP post and file upload the presenter makes.
     */
    val config: CommonContact.MVPViewConfig
    // 显示错误信息
    fun showError(message: String)

    /**
     * 提交问题
     */
    fun showCommitQuestionAsk(result: String)

    /**
     * 显示提问规则
     */
    fun showTipRule(rule: String)

    /**
     * 提问任务id
     */
    fun getSysQuestionAskTaskId(): String?

    /**
     * 提问描述
     */
    fun getEditText(): String?

    /**
     * 图片地址集
     */
    fun getImageFileList(): List<File>?

    /**
     * 录音地址集
     */
    fun getAudioRecordList(): List<RecordModel>?
  }

  interface Presenter : BasePresenter {
    /**
     * 查询提问规则
     */
    fun queryTipRule()

    /**
     * 上传资料
     */
    fun queryCommitQuestionAsk()
  }
}
