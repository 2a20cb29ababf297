/*
 * Loads the asking rules and submits a question for a task, uploading any images and recordings
 * first. queryCommitQuestionAsk builds one shared JSON params map and starts an image upload chain
 * and an audio upload chain. Each chain writes its comma-joined server paths into that map, and
 * the two are zipped so the commit post runs only after both have emitted. Each request shows the
 * view's progress dialog, dismisses it on success or error on the main thread, and hands its
 * subscription to the view through setDisposables.
 */
package com.zalravia.universal.presenter

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.factory.FileUpLoadFactory
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.AndroidUtils
import com.zalravia.common.util.ListUtil
import com.zalravia.common.util.logger.L
import com.zalravia.universal.model.RecordModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * 系统问题-新建提问presenter
 */
class SysQuestionAskPresenter(view: SysQuestionAskContract.View) :
    SysQuestionAskContract.Presenter {
  private var view: SysQuestionAskContract.View? = null

  init {
    // The view is checked for null and then receives this presenter via setPresenter, so the pair
    // is linked as soon as the presenter is constructed.
    this.view = AndroidUtils.checkNotNull(view, "View must not be null...")
    this.view?.setPresenter(this)
  }

  override fun start() {

  }

  /**
   * 获取答疑提问温馨提示
   */
  override fun queryTipRule() {
    view?.showProgressDialog()
    val taskId = view?.getSysQuestionAskTaskId()
    val params = JSONObject(1).apply {
      this["taskId"] = taskId
    }
    view?.let { view ->
      val disposable = HttpObservable.post(ApiConfig.Instance.API_Get_Tip_Rule, params, view.config)
          .compose(FRxCompose.JsonString())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ result ->
            view.dismissProgressDialog()
            // Success means status equals the result's own ok value; a null datas or message shows
            // nothing to the user.
            if (result?.status == result?.ok) {
              result?.datas?.let { datas ->
                view.showTipRule(datas)
              }
            } else {
              result?.message?.let { msg ->
                view.showError(msg)
              }
            }
          }, { throwable ->
            view.dismissProgressDialog()
            // A null throwable falls back to a fixed retry message.
            if (throwable != null) {
              view.onError(throwable.message)
            } else {
              view.onError("网络请求失败,请稍后重试~")
            }
            L.e(throwable, throwable?.message)
          })
      view.setDisposables(disposable)
    }
  }

  /**
   * 提交问题内容
   */
  override fun queryCommitQuestionAsk() {
    view?.showProgressDialog()
    // This one map is shared by both upload chains and the final post.
    val params = JSONObject()
    val taskId = view?.getSysQuestionAskTaskId()
    params["taskId"] = taskId
    val text = view?.getEditText()
    // Empty or null text leaves the text key out of params entirely.
    if (!TextUtils.isEmpty(text)) {
      params["text"] = text
    }
    var imageFileList: List<File>? = view?.getImageFileList()
    var audioRecordList: List<RecordModel>? = view?.getAudioRecordList()// 录音列表(资料)

    // 图片 获取
    val imageObservable = getImageObserver(params, imageFileList!!)
    // 录音文件流获取
    val audioObservable = getAudioObserver(params, audioRecordList!!)

    // Zip waits for one emission from each chain; an empty list uses Observable.just, so that side
    // emits at once.
    val observableList: MutableList<Observable<String>> = ArrayList()
    observableList.add(imageObservable)
    observableList.add(audioObservable)
    view?.let { base ->
      val disposable = Observable.zip(observableList) { array ->
        if (!isEmptyArray(array)) {
          for (objects in array) {
            val json = objects as String
            Log.e("result", "json: $json")
          }
        }
        ""
      }.flatMap {
        // By now both chains have written images and audios into params, so the post sends the
        // uploaded paths.
        HttpObservable.post(ApiConfig.Instance.API_Commit_QA, params, view?.config)
      }.compose(FRxCompose.JsonString())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ result ->
            view?.dismissProgressDialog()
            if (result?.status == result?.ok) {
              val datas = result?.datas
              // An empty datas or message is replaced by a fixed success or failure text before it
              // reaches the view.
              base.showCommitQuestionAsk(if (TextUtils.isEmpty(datas)) "操作成功" else datas!!)
            } else {
              val msg = result?.message
              base.showError(if (TextUtils.isEmpty(msg)) "提交失败,请稍后重试~" else msg!!)
            }
          }, { t ->
            view?.dismissProgressDialog()
            base.onError(if (t == null) "提交失败,请稍后重试~" else t.message)
            Log.e("SysQ", "throwable message = " + t?.message)
            L.e(t, t?.message)
          })
      view?.setDisposables(disposable)
    }
  }

  /**
   * 获取图片组
   */
  private fun getImageObserver(params: JSONObject, imageFileList: List<File>): Observable<String> {
    val imageObservable: Observable<String> = Observable.just("")
    // With files, the upload chain is returned here and images is set only when it emits; with no
    // files, images is set to an empty string at once.
    if (!ListUtil.isEmpty(imageFileList)) {
      return FileUpLoadFactory.multipleFileUpload(ApiConfig.Instance.API_COMMON_UPLOADIMAGE, imageFileList, view?.config)
          .flatMap { fileList ->
            //返回上传资料路径，多个资料之间使用逗号分隔
            var imagePath = ""
            if (!ListUtil.isEmpty(fileList)) {
              val path = StringBuilder("")
              // Joins paths with commas, e.g. uploaded paths a and b give "a,b".
              for ((index, upLoadFile) in fileList.withIndex()) {
                path.append(upLoadFile.path)
                if (index < imageFileList.size - 1)
                  path.append(",")
              }
              imagePath = path.toString()
            }
            // 将上传完的图片组 加入提交流程
            params["images"] = imagePath
            Observable.just(imagePath)
          }
    }
    // 无图片组
    params["images"] = ""
    return imageObservable
  }

  /**
   * 获取录音文件组信息
   */
  private fun getAudioObserver(params: JSONObject, recordResultList: List<RecordModel>): Observable<String> {
    val audioObservable: Observable<String> = Observable.just("")
    if (!ListUtil.isEmpty(recordResultList)) { // 有录音
      val audioList: MutableList<File> = ArrayList()
      val timeList: MutableList<String> = ArrayList()
      run {
        var index = 0
        // Keeps only recordings with a non-empty duration and path whose file exists as a regular
        // file; timeList stays parallel to audioList by index.
        while (index < recordResultList.size) {
          if (!TextUtils.isEmpty(recordResultList[index].time_total) && !TextUtils.isEmpty(recordResultList[index].path_own)) {
            val file = File(recordResultList[index].path_own)
            if (file.isFile) {
              audioList.add(file)
              timeList.add(recordResultList[index].time_total!!)
            }
          }
          index++
        }
      }
      return FileUpLoadFactory.multipleFileUpload(ApiConfig.Instance.API_COMMON_UPLOADFILE, audioList, view?.config)
          .flatMap { fileList ->
            //返回上传资料路径，多个资料之间使用逗号分隔
            var audioPath = ""
            if (!ListUtil.isEmpty(fileList)) {
              val path = StringBuilder("")
              // Each entry is path||duration and entries are joined by commas, e.g. x with 12 and
              // y with 30 give "x||12,y||30".
              for ((index, upLoadFile) in fileList.withIndex()) {
                path.append(upLoadFile.path)
                path.append("||")
                path.append(timeList[index])
                if (index < audioList.size - 1)
                  path.append(",")
              }
              audioPath = path.toString()
            }
            // 将上传完的录音组 加入提交流程
            params["audios"] = audioPath
            Observable.just(audioPath)
          }
    }
    // 无录音
    params["audios"] = ""
    return audioObservable
  }

  /**
   * True for a null or zero-length array.
   */
  private fun isEmptyArray(sourceList: Array<Any?>?): Boolean {
    return if (sourceList == null || sourceList.isEmpty()) {
      true
    } else false
  }
}
