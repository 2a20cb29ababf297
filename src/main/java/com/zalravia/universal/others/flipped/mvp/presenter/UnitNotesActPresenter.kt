/*
 * Saves and restores a unit's notes. Saving is a two-step chain: `requestUploadFile` uploads the
 * note file, and on success calls `requestAddNotes` with the returned file path. Loading goes the
 * other way: `requestNotesInfo` fetches the note record, `downLoadResource` downloads the file at
 * its URL into a caller-given path, and the file's text is passed to `onRequestNoteInfoSuccess`.
 * Failures on the save path are shown as toasts, while failures on the load path are silent.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.DownloadUtil
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.universal.others.flipped.bean.NotesInfoResponse
import com.zalravia.universal.others.flipped.bean.UploadFileResponse
import com.zalravia.universal.others.flipped.mvp.contract.UnitNotesActContract
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File

class UnitNotesActPresenter :
    CommonPresenter<UnitNotesActContract.Model, UnitNotesActContract.View>(),
    UnitNotesActContract.Presenter {

    /**
     * `unitNo` and `unitNoteSummarize` are held by the callback and only used once the upload
     * returns a path.
     */
    fun requestUploadFile(
        requestBody: RequestBody,
        unitNo: String,
        unitNoteSummarize: String
    ) {
        MvpHttpRequest.SendPostRequest_UploadFile(
            ApiConfig.Instance.API_COMMON_UPLOADFILE_PRIVATE,
            requestBody,
            true,
            mConfig!!,
            object : CommonCallBack {
                // Shows the exception message, or the fixed upload-failure text when there is
                // none.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    mConfig?.mvpShowToast(t?.message ?: "上传失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean = Gson().fromJson(response, UploadFileResponse::class.java)
                    // The safe call means that null `datas`, a null path and an empty path all
                    // count as a failed upload, and the note record is not saved.
                    if (responseBean.datas?.path.isNullOrEmpty()) {
                        mConfig?.mvpShowToast("上传失败")
                        return
                    }
                    // Builds the save request from the caller's unit number and summary plus the
                    // uploaded file's server path as `unitNoteUrl`.
                    val params = JSONObject()
                    params["unitNo"] = unitNo
                    params["unitNoteSummarize"] = unitNoteSummarize
                    params["unitNoteUrl"] = responseBean.datas?.path
                    // Starts the second request only after the upload has returned a usable path.
                    requestAddNotes(params)
                }

            }
        )
    }

    /**
     * Can also be called on its own with prepared params, in which case `unitNoteUrl` is whatever
     * the caller supplies.
     */
    fun requestAddNotes(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_MyNotes_save,
            params,
            true,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    mConfig?.mvpShowToast(t?.message ?: "保存失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean = Gson().fromJson(response, CommonResponse::class.java)
                    // The success tip is shown as soon as any response string arrives; the parsed
                    // `CommonResponse` is not checked first.
                    mConfig?.mvpShowTipView(
                        TIPVIEW_TYPE_SUCCESS,
                        "保存成功"
                    )
                }

            }
        )
    }

    /**
     * `savePath` is not used by this request; it is passed on to `downLoadResource` once the note
     * URL is known.
     */
    fun requestNotesInfo(params: JSONObject, savePath: String) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_MyNotes_info,
            params,
            true,
            mConfig!!,
            object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val responseBean = Gson().fromJson(response, NotesInfoResponse::class.java)
                    // Downloading starts only when the record exists and has a non-empty
                    // `unitNoteUrl`, which makes the `!!` below hold.
                    if (responseBean.datas != null && !responseBean.datas?.unitNoteUrl.isNullOrEmpty()) {
                        downLoadResource(responseBean.datas?.unitNoteUrl!!, savePath)
                    }
                }

            }
        )
    }

    /**
     * Can be called directly with any URL; the view hears nothing unless the download succeeds
     * with a non-null file.
     */
    fun downLoadResource(url: String, savePath: String) {
        DownloadUtil.get().download(
            url,
            savePath,
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(file: File?) {
                    if (file != null) {
                        getView()?.apply {
                            // Reads the whole downloaded file into one string before the callback,
                            // so the view gets the note content and not a file handle.
                            val htmlStr = FileUtil.getStringFromFile(file)
                            onRequestNoteInfoSuccess(htmlStr)
                        }
                    }
                }

                // Progress updates are dropped, so the view gets no progress indication.
                override fun onDownloading(progress: Int) {

                }

                // A failed download is not reported to the view or the user.
                override fun onDownloadFailed(e: Exception?) {

                }
            })
    }

    /**
     * Does not stop downloads or requests that are still running.
     */
    override fun onViewDestroy() {
    }

}
