/*
 * Loads identity and level lists and saves edited user info. queryIdentityList and queryLevelList
 * each post an empty JSON body and hand the parsed datas to the view, or show a no-data page when
 * the request fails. saveUserInfo posts the caller's params. On a reply, it copies the returned
 * profile fields into the locally stored user data and then reports the outcome to the view. All
 * three read mConfig with !!. Every view call goes through view?, so a detached view simply gets
 * no update.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.Result
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.universal.others.flipped.bean.IdentityLevelResponse
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.mvp.contract.ModifyUserInfoActContract
import com.zalravia.universal.utils.UserDateUtil
import okhttp3.ResponseBody
import retrofit2.Call

class ModifyUserInfoActPresenter :
    CommonPresenter<ModifyUserInfoActContract.Model, ModifyUserInfoActContract.View>(),
    ModifyUserInfoActContract.Presenter {

    override fun onViewDestroy() {

    }

    override fun queryIdentityList() {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_Identity_LIST,
            JSONObject(),
            true,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                    super.onError(call, e)

                }

                override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                    super.onSuccess(call, s)

                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    super.onFailure(call, t)
                    // Only a failed request reaches this page. A reply whose datas is null still
                    // goes to showIdentityList below.
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    super.onResponse(call, response)

                    var result =
                        GsonUtils.fromJson(
                            response,
                            IdentityLevelResponse::class.java
                        )
                    // result?.datas is null when the body parses to null or has no datas, and the
                    // view receives that null as is.
                    view?.showIdentityList(result?.datas)
                }

            })
    }

    override fun queryLevelList() {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_Level_List,
            JSONObject(),
            true,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                    super.onError(call, e)

                }

                override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                    super.onSuccess(call, s)

                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    super.onFailure(call, t)
                    // This is the same no-data page as the identity query, shown only when the
                    // request fails.
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NO_DATA, "")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    super.onResponse(call, response)

                    var result =
                        GsonUtils.fromJson(
                            response,
                            IdentityLevelResponse::class.java
                        )
                    view?.showIdentityList(result?.datas)
                }

            })
    }

    /**
     * Progress is hidden in both onFailure and onResponse, so whichever callback fires clears it.
     */
    override fun saveUserInfo(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(
            ApiConfig.Instance.API_USERINFO_UPDATE,
            params,
            true,
            mConfig!!,
            object : CommonCallBack {
                override fun onError(call: Call<ResponseBody>?, e: Throwable?) {
                    super.onError(call, e)

                }

                override fun onSuccess(call: Call<ResponseBody>?, s: String?) {
                    super.onSuccess(call, s)

                }

                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    super.onFailure(call, t)
                    mConfig?.mvpHideProgress()
                    mConfig?.mvpShowToast("保存数据失败~")
                }

                override fun onResponse(call: Call<ResponseBody>?, response: String) {
                    super.onResponse(call, response)
                    // Progress is hidden before parsing, so it is cleared even if parsing or the
                    // view call below throws.
                    mConfig?.mvpHideProgress()
                    var result =
                        GsonUtils.fromJson(
                            response,
                            Result::class.java
                        )
                    // The same body is parsed a second time as LoginResponse to reach
                    // datas.subverterVo, which is used for the profile copy and passed to the
                    // view.
                    var resultFailed =
                        Gson().fromJson(
                            response,
                            LoginResponse::class.java
                        )
                    // This runs only when the status is ok. When datas or subverterVo is null, each
                    // copied field is set to null.
                    if (result.status == result.ok) DBUtil.getPresentCustomData()?.let {
                        // Seven fields are copied. For example, a reply with nickname set and
                        // headPortrait missing leaves the stored nickname updated and headPortrait
                        // null. The whole object is then handed to
                        // UserDateUtil.UpdateUserInfoToDB.
                        var userInfoDatas: UserInfoData? = resultFailed.datas?.subverterVo
                        it.headPortrait = userInfoDatas?.headPortrait
                        it.nickname = userInfoDatas?.nickname
                        it.vipFlag = userInfoDatas?.vipFlag
                        it.userLevel = userInfoDatas?.userLevel
                        it.userIdentityType = userInfoDatas?.userIdentityType
                        it.subverterLevelTitle = userInfoDatas?.subverterLevelTitle
                        it.subverterIdentityTitle = userInfoDatas?.subverterIdentityTitle
                        UserDateUtil.UpdateUserInfoToDB(it)
                    }
                    // The local copy is done before the view is told, and the view gets the
                    // LoginResponse for both outcomes. The !! throws if Gson returned null for an
                    // empty body.
                    if (result.status == result.ok) {
                        view?.showSaveResult(true, resultFailed!!)
                    } else {
                        view?.showSaveResult(false, resultFailed!!)
                    }
                }

            })
    }

}
