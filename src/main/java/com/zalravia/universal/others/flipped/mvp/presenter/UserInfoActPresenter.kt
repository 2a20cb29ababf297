/*
 * Presenter for the user profile screen. It uploads an image, sends profile updates, and copies
 * the returned profile fields into the locally stored user record. requestChangeParams wraps an
 * image path in a JSON object under the key headPortrait. Success and failure are reported through
 * mConfig's toast and tip view. Only the upload result is handed to the view.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.bean.UploadFileResponse
import com.zalravia.universal.others.flipped.mvp.contract.UserInfoActContract
import com.zalravia.universal.utils.UserDateUtil

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

class UserInfoActPresenter : CommonPresenter<UserInfoActContract.Model, UserInfoActContract.View>()
        , UserInfoActContract.Presenter {

    override fun onViewDestroy() {


    }

    /**
     * Sends the image as a file upload body. The view gets the stored path only when the server
     * returns a non-blank one.
     */
    fun requestUploadImage(requestBody: RequestBody) {
        MvpHttpRequest.SendPostRequest_UploadFile(ApiConfig.Instance.API_COMMON_UPLOADIMAGE,
            requestBody, true, mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    // If the throwable has no message, the fixed upload-failed text is shown.
                    mConfig?.mvpShowToast(t?.message ?: "上传失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val gson = Gson()
                    val UploadFileResponse = gson.fromJson(response, UploadFileResponse::class.java)
                    // A missing datas, a null path or an empty path all count as failure and take
                    // the else branch.
                    if (!UploadFileResponse.datas?.path.isNullOrEmpty()) {
                        val headPortraitUrl=UploadFileResponse.datas?.path
                        mConfig?.mvpShowTipView(TIPVIEW_TYPE_SUCCESS, "上传成功")
                        // The path was checked non-empty above, so the "" fallback only satisfies
                        // the nullable type.
                        view?.uploadImageSuccess(headPortraitUrl?:"")
                    } else {
                        mConfig?.mvpShowToast("上传失败")
                    }
                }
            })
    }

    /**
     * Posts the profile changes. The reply carries the user's profile, which overwrites the
     * matching fields of the current local record.
     */
    fun UpdateUserInfo(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_USERINFO_UPDATE, params,
            true, mConfig!!, object : CommonCallBack {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    mConfig?.mvpShowToast(t?.message ?: "保存失败")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    val gson = Gson()
                    val LoginResponse = gson.fromJson(response, LoginResponse::class.java)
                    //将返回的用户信息保存到数据库中
                    val userLoginVo = DBUtil.getPresentCustomData()
                    //设置用户相关信息
                    val loginDatas = LoginResponse.datas
                    // These seven fields are assigned straight from the reply. If the reply lacks
                    // datas or subverterVo, each one becomes null in the local record.
                    userLoginVo?.headPortrait = loginDatas?.subverterVo?.headPortrait
                    userLoginVo?.nickname = loginDatas?.subverterVo?.nickname
                    userLoginVo?.vipFlag = loginDatas?.subverterVo?.vipFlag
                    userLoginVo?.userLevel = loginDatas?.subverterVo?.userLevel
                    userLoginVo?.userIdentityType = loginDatas?.subverterVo?.userIdentityType
                    userLoginVo?.subverterLevelTitle = loginDatas?.subverterVo?.subverterLevelTitle
                    userLoginVo?.subverterIdentityTitle =  loginDatas?.subverterVo?.subverterIdentityTitle
                    // The record is written back only when a current local record exists. The
                    // success toast below still shows when there is none.
                    userLoginVo?.let {
                        UserDateUtil.UpdateUserInfoToDB(it)
                    }
                    mConfig?.mvpShowToast("保存成功")
                }
            })
    }

    /**
     * Returns a new JSON object each call, holding only the headPortrait key set to the given
     * path.
     */
    fun requestChangeParams(headPortraitUrl:String): JSONObject {
        val params = JSONObject()
        params.put("headPortrait", headPortraitUrl)
        return params
    }
}
