/*
 * Runs the login screen's network calls and reports their outcome to the view and to toasts and
 * progress shown through mConfig. Sending a verification code, setting a password and binding user
 * labels are single POST callbacks. The five login methods share one RxJava chain: post the
 * credentials, check the generic Result status on the main thread, and on success clear the user
 * table and store the token row. Successful responses then go on to a system-init post, whose
 * parsed LanrenMarkInfoDatas the subscriber hands to view.loginSuccess. It does so only after
 * saving the user info, setting the first-login flag and binding the push device id. Each login
 * method keeps a local LoginResponse that doOnNext fills and the subscriber reads, so both steps
 * must run in that order on the main thread.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.elrivio.alipush.HttpPushObservable
import com.google.gson.Gson
import com.zalravia.common.CommonApplication
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.CommonResponse
import com.zalravia.common.bean.Result
import com.zalravia.common.bean.db.UserInfoTab
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.http.RetrofitException
import com.zalravia.common.http.observable.FRxCompose
import com.zalravia.common.http.observable.HttpObservable
import com.zalravia.common.util.DBUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.common.util.LogUtil
import com.zalravia.common.util.SharedPreferencesUtils
import com.zalravia.common.util.TalkingDataUtil
import com.zalravia.common.util.TIPVIEW_TYPE_SUCCESS
import com.zalravia.common.util.logger.L
import com.zalravia.library_model.bean.LanrenMarkInfoDatas
import com.zalravia.universal.others.flipped.bean.LoginResponse
import com.zalravia.universal.others.flipped.bean.VerifyCodeResponse
import com.zalravia.universal.others.flipped.mvp.contract.LoginContract
import com.zalravia.universal.utils.UserDateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Login presenter; each chain's subscription is registered through addDisposable from
 * CommonPresenter.
 */
class LoginPresenter : CommonPresenter<LoginContract.Model, LoginContract.View>(), LoginContract.Presenter {
    override fun onViewDestroy() {}
    /**
     * Posts the caller's param to the send-code endpoint and passes the parsed VerifyCodeResponse
     * to the view; failures become a toast.
     */
    override fun requestCode(param: JSONObject) {

        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_SEND_CODE, param, true, mConfig!!, object : CommonCallBack {

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                // Gson yields null for an empty body, and the !! below then throws inside this
                // callback instead of reaching the view.
                val r: VerifyCodeResponse? = Gson().fromJson(
                        response,
                        VerifyCodeResponse::class.java
                )
                view?.sendCodeSuccess(r!!)


            }

            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                // Uses the throwable's message, or a fixed fallback text when the throwable or its
                // message is null.
                mConfig?.mvpShowToast(t?.message?:"发送失败")
            }
        })
    }

    /**
     * Posts the caller's param to the fill-password endpoint; the response body is not read, and
     * reaching onResponse is reported to the view as success.
     */
    fun setPwd(param: JSONObject) {

        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_FILL_PWD, param, true, mConfig!!, object : CommonCallBack {

            override fun onResponse(call: Call<ResponseBody>?, response: String) {

                view?.setPwdSuccess()
            }

            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                mConfig?.mvpShowToast(t?.message?:"设置失败")
            }
        })
    }

    /**
     * Sends the identity and goal labels stored in SharedPreferences, defaulting to empty strings,
     * to the bind-label endpoint.
     */
    fun BindUserLabel() {
        val identity: String? = SharedPreferencesUtils.getString(CommonApplication.applicationContext, SharedPreferencesUtils.SP_KEY_USER_LABLE_IDENTITY, "")
        val goal: String? = SharedPreferencesUtils.getString(CommonApplication.applicationContext, SharedPreferencesUtils.SP_KEY_USER_LABLE_GOAL, "")
        // The post happens only when both stored values are non-empty; if either is empty nothing
        // is sent and nothing is reported.
        if (identity!!.isNotEmpty()) {
            if (goal!!.isNotEmpty()) {
                val param = JSONObject()
                param["identity"] = identity
                param["purpose"] = goal
                MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_Bind_Label, param, false, mConfig!!, object : CommonCallBack {

                    override fun onResponse(call: Call<ResponseBody>?, response: String) {

                        //用户标签绑定结果
                        val r: CommonResponse? = Gson().fromJson(response, CommonResponse::class.java)
                    }

                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {

                    }
                },false)
            }
        }
    }

    /**
     * Phone verification-code login: records two analytics events, then runs the shared login
     * chain against the phone-login endpoint.
     */
    fun qeruestPhoneCodeLogin(params: JSONObject) {

        //打点记录手机验证码登录事件
        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_PHONE)

        TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)

        // Placeholder until doOnNext replaces it with the parsed login response; the subscriber
        // passes it to SaveUserInfoToDB and loginSuccess, so any path that skips doOnNext's ok
        // branch never reaches them.
        var ref: LoginResponse = LoginResponse()

        // Chain order: login post, main-thread status check and token save, filter on the same
        // status, init post, parse to Result<LanrenMarkInfoDatas>, main-thread subscriber.
        addDisposable(
          HttpObservable.post(ApiConfig.Instance.API_PHONELOGIN, params, mConfig)
                    .compose(FRxCompose.normal())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext{
                        // Runs on the main thread because of the observeOn above it. The filter
                        // below re-parses the same JSON with the same test, so only ok responses
                        // reach the init post.
                        loginData -> //登陆解析 保存数据
                        val result: Result<*> = GsonUtils.fromJson(loginData, Result::class.java)
                        // The same ok-versus-status comparison is used in every chain, both for
                        // the login response and, in the subscriber, for the init response.
                        if (result.ok == result.status) {
                            ref = GsonUtils.fromJson(loginData, LoginResponse::class.java)
                            //  保存数据至数据库
                            DBUtil.deleteAllUserTab()
                            // Only the three token fields are stored here, right after the table
                            // is cleared. The full profile is saved later by SaveUserInfoToDB, and
                            // only if the init call also succeeds.
                            val userInfoTab = UserInfoTab()
                            // Safe calls keep a response without datas or tokenVo from throwing;
                            // those token fields are then stored as null.
                            userInfoTab.accessToken = ref.datas?.tokenVo?.accessToken
                            userInfoTab.refreshToken = ref.datas?.tokenVo?.refreshToken
                            userInfoTab.expiresSecond = ref.datas?.tokenVo?.expiresSecond
                            // The save result is only logged; a failed save does not stop the
                            // chain.
                            val save = userInfoTab.save()
                            LogUtil.d(save.toString())
                        } else {

                            // The filter drops this response, so neither branch of the subscriber
                            // runs; progress must be hidden here or it would stay visible.
                            mConfig?.mvpShowToast(result.message)
                            mConfig?.mvpHideProgress()
                        }
                    }
                    .filter { GsonUtils.fromJson(it, Result::class.java).let { r -> r.ok == r.status } }
                    .flatMap{ loginData -> //初始化参数
                        HttpObservable.post(ApiConfig.Instance.API_System_init, JSONObject(), mConfig)
                    }
                    .compose(FRxCompose.JsonObject(LanrenMarkInfoDatas::class.java))
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe({ t: Result<LanrenMarkInfoDatas>? ->
                        mConfig?.mvpHideProgress()
                        // Judges the init response, not the login one. Example: login ok but init
                        // not ok gives a toast and no loginSuccess, while the token row saved in
                        // doOnNext stays in the table.
                        if (t!!.ok == t.status) {

                            // The success event is recorded only once both the login and the init
                            // calls have passed their status checks.
                            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)

                            //验证成功保存用户登录信息
                            UserDateUtil.SaveUserInfoToDB(ref)
                            //保存用户首次登录标记
                            SharedPreferencesUtils.saveBoolean(CommonApplication.applicationContext, SharedPreferencesUtils.SP_First_Login, true)

                            //绑定推送 设备ID
                            HttpPushObservable.bindPushDeviceId()

                            // The init payload goes to the view together with the login response
                            // kept in ref.
                            val markerInfo: LanrenMarkInfoDatas = t.datas
                            view?.loginSuccess(ref, markerInfo)
                        } else {

                            // Shows the server message, or a fixed fallback text when it is null.
                            mConfig?.mvpShowToast(t.message?:"登录失败,请稍后重试~")
                        }
                    }
                    )
                    { e: Throwable ->
                          view?.loginError(RetrofitException.retrofitException(e).errorMsg)
                            // Network errors, parse errors and any exception thrown in doOnNext or
                            // the filter all end here. Each one is converted to a message that
                            // goes to the view and to a toast, and it is also logged.
                            mConfig?.mvpHideProgress()
                            mConfig?.mvpShowToast(RetrofitException.retrofitException(e).errorMsg)
                            L.e(e, e.message)

                    }

        )

    }

    /**
     * Phone and password login: runs the same chain against the password-login endpoint, and also
     * shows a success tip before calling loginSuccess.
     */
    fun requestPhonePwdLogin(params: JSONObject) {

        //记录登录埋点
        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_PHONE_PWD)
        TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
        // Shared between doOnNext and the subscriber, just as in the code-login chain.
        var ref: LoginResponse = LoginResponse()
        addDisposable(
          HttpObservable.post(ApiConfig.Instance.API_PHONE_PWD_LOGIN, params, mConfig)
                    .compose(FRxCompose.normal())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext{ loginData -> //登陆解析 保存数据
                        val result: Result<*> = GsonUtils.fromJson(loginData, Result::class.java)
                        // A non-ok status shows the server message and hides progress, because the
                        // filter below stops the chain for that response.
                        if (result.ok == result.status) {
                            ref = GsonUtils.fromJson(loginData, LoginResponse::class.java)
                            //  保存数据至数据库
                            DBUtil.deleteAllUserTab()
                            val userInfoTab = UserInfoTab()
                            userInfoTab.accessToken = ref.datas?.tokenVo?.accessToken
                            userInfoTab.refreshToken = ref.datas?.tokenVo?.refreshToken
                            userInfoTab.expiresSecond = ref.datas?.tokenVo?.expiresSecond
                            val save = userInfoTab.save()
                            LogUtil.d(save.toString())
                        } else {

                            mConfig?.mvpShowToast(result.message)
                            mConfig?.mvpHideProgress()
                        }
                    }
                    .filter { GsonUtils.fromJson(it, Result::class.java).let { r -> r.ok == r.status } }
                    .flatMap{ loginData -> //初始化参数
                        HttpObservable.post(ApiConfig.Instance.API_System_init, JSONObject(), mConfig)
                    }
                    .compose(FRxCompose.JsonObject(LanrenMarkInfoDatas::class.java))
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe({ t: Result<LanrenMarkInfoDatas>? ->
                        mConfig?.mvpHideProgress()
                        if (t!!.ok == t.status) {

                            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)

                            //验证成功保存用户登录信息
                            UserDateUtil.SaveUserInfoToDB(ref)
                            //保存用户首次登录标记
                            SharedPreferencesUtils.saveBoolean(CommonApplication.applicationContext, SharedPreferencesUtils.SP_First_Login, true)
                            //绑定推送 设备ID
                            HttpPushObservable.bindPushDeviceId()
                            // Unlike the code-login method, this flow shows a success tip view in
                            // addition to calling the view callback.
                            mConfig?.mvpShowTipView(TIPVIEW_TYPE_SUCCESS, "登录成功")

                            val markerInfo: LanrenMarkInfoDatas = t.datas
                            view?.loginSuccess(ref, markerInfo)
                        } else {

                            mConfig?.mvpShowToast(t.message?:"登录失败,请稍后重试~")
                        }
                    }
                    )
                    { e: Throwable ->
                          view?.loginError(RetrofitException.retrofitException(e).errorMsg)
                            // This handler hides progress, shows the converted message as a toast
                            // and logs the error; view.loginError has already been called with the
                            // same text.
                            mConfig?.mvpHideProgress()
                            mConfig?.mvpShowToast(RetrofitException.retrofitException(e).errorMsg)
                            L.e(e, e.message)
                    }

        )
    }

    /**
     * WeChat login: sends the WeChat code with optional invite and partner codes, then runs the
     * shared chain and shows a success tip on success.
     */
    fun requestWeChatLogin(wxCode: String, exchangeCode: String?, partnerCode: String?) {

        //记录登录埋点
        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_WECHAT)
        TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)

        // inviteCode is always sent and becomes an empty string when exchangeCode is null.
        val params = JSONObject()
        params["code"] =  wxCode
        //邀请码
        params["inviteCode"] =  exchangeCode?:""
        // partnerCode is added only when it is non-null and non-empty; otherwise the key is left
        // out of the request.
        if (partnerCode?.isNotEmpty() == true) {
            //联名参数
            params["partnerCode"] =  partnerCode
        }
        // Filled by doOnNext from the WeChat login response and later read by the subscriber.
        var ref: LoginResponse = LoginResponse()
        addDisposable(
           HttpObservable.post(ApiConfig.Instance.API_WXLOGIN_Lanren, params, mConfig)
                    .compose(FRxCompose.normal())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext{ wxLoginData -> //解析 保存数据
                        val result: Result<*> = GsonUtils.fromJson(wxLoginData, Result::class.java)
                        // Uses the same ok-versus-status test as the filter below, so only
                        // responses that pass it reach the init post.
                        if (result.ok == result.status) {
                            ref = GsonUtils.fromJson(wxLoginData, LoginResponse::class.java)
                            //  保存数据至数据库
                            DBUtil.deleteAllUserTab()
                            val userInfoTab = UserInfoTab()
                            userInfoTab.accessToken = ref.datas?.tokenVo?.accessToken
                            userInfoTab.refreshToken = ref.datas?.tokenVo?.refreshToken
                            userInfoTab.expiresSecond = ref.datas?.tokenVo?.expiresSecond
                            val save = userInfoTab.save()
                            // The save result is logged with a fixed prefix; as in the other
                            // flows, a failed save does not stop the chain.
                            LogUtil.d("=====login： $save")
                        } else {

                            // A null server message is shown as an empty toast here rather than a
                            // fallback text.
                            mConfig?.mvpShowToast(result.message?:"")
                            mConfig?.mvpHideProgress()
                        }
                    }
                    .filter { GsonUtils.fromJson(it, Result::class.java).let { r -> r.ok == r.status } }
                    .flatMap{ wxLoginData -> //初始化参数
                        HttpObservable.post(ApiConfig.Instance.API_System_init, JSONObject(), mConfig)
                    }
                    .compose(FRxCompose.JsonObject(LanrenMarkInfoDatas::class.java))
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe({ t: Result<LanrenMarkInfoDatas>? ->
                        mConfig?.mvpHideProgress()
                        // Checks the init response; a non-ok status shows the WeChat-specific
                        // fallback text when the server gives no message.
                        if (t!!.ok == t.status) {

                            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)

                            //验证成功保存用户登录信息
                            UserDateUtil.SaveUserInfoToDB(ref)
                            //保存用户首次登录标记
                            SharedPreferencesUtils.saveBoolean(CommonApplication.applicationContext, SharedPreferencesUtils.SP_First_Login, true)
                            //绑定推送 设备ID
                            HttpPushObservable.bindPushDeviceId()
                            mConfig?.mvpShowTipView(TIPVIEW_TYPE_SUCCESS, "登录成功")

                            val markerInfo: LanrenMarkInfoDatas = t.datas
                            view?.loginSuccess(ref, markerInfo)
                        } else {

                            mConfig?.mvpShowToast(t.message?:"微信登录失败,请稍后重试~")
                        }
                    }
                    )
                    { e: Throwable ->
                         view?.loginError(RetrofitException.retrofitException(e).errorMsg)
                            // Unlike the other login flows, this error handler does not log the
                            // throwable.
                            mConfig?.mvpHideProgress()
                            mConfig?.mvpShowToast(RetrofitException.retrofitException(e).errorMsg)

                    }

        )
    }


    /**
     * Posts to the same endpoint as qeruestPhoneCodeLogin, but records only the phone-login event
     * and not the login-click event. It also shows a success tip before calling loginSuccess.
     */
    fun qeruestPhoneLogin(params: JSONObject) {

        //打点记录手机验证码登录事件
        TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_BY_PHONE)
        // Replaced in doOnNext on an ok response and read by the subscriber after the init call
        // succeeds.
        var ref: LoginResponse = LoginResponse()

        addDisposable(
            HttpObservable.post(ApiConfig.Instance.API_PHONELOGIN, params, mConfig)
                    .compose(FRxCompose.normal())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext{ loginData -> //登陆解析 保存数据
                        val result: Result<*> = GsonUtils.fromJson(loginData, Result::class.java)
                        // On a non-ok status the toast and the progress hide happen here, because
                        // the filter keeps the item from reaching the subscriber.
                        if (result.ok == result.status) {
                            ref = GsonUtils.fromJson(loginData, LoginResponse::class.java)

                            //  保存数据至数据库
                            DBUtil.deleteAllUserTab()
                            val userInfoTab = UserInfoTab()
                            userInfoTab.accessToken =  ref.datas?.tokenVo?.accessToken
                            userInfoTab.refreshToken =  ref.datas?.tokenVo?.refreshToken
                            userInfoTab.expiresSecond =  ref.datas?.tokenVo?.expiresSecond
                            val save = userInfoTab.save()
                            LogUtil.d(save.toString())
                        } else {
                            mConfig?.mvpShowToast(result.message)
                            mConfig?.mvpHideProgress()
                        }
                    }
                    .filter { GsonUtils.fromJson(it, Result::class.java).let { r -> r.ok == r.status } }
                    .flatMap{ loginData -> //初始化参数
                        HttpObservable.post(ApiConfig.Instance.API_System_init, JSONObject(), mConfig)
                    }
                    .compose(FRxCompose.JsonObject(LanrenMarkInfoDatas::class.java))
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe({ t: Result<LanrenMarkInfoDatas>? ->
                        mConfig?.mvpHideProgress()
                        if (t!!.ok == t.status) {

                            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)

                            //验证成功保存用户登录信息
                            UserDateUtil.SaveUserInfoToDB(ref)
                            //保存用户首次登录标记
                            SharedPreferencesUtils.saveBoolean(CommonApplication.applicationContext, SharedPreferencesUtils.SP_First_Login, true)

                            //绑定推送 设备ID
                            HttpPushObservable.bindPushDeviceId()

                            // The tip is shown after the user info, first-login flag and push
                            // binding are handled, and just before the view callback.
                            mConfig?.mvpShowTipView(TIPVIEW_TYPE_SUCCESS, "登录成功")

                            val markerInfo: LanrenMarkInfoDatas = t.datas
                            view?.loginSuccess(ref, markerInfo)
                        } else {

                            mConfig?.mvpShowToast(t.message?:"登录失败,请稍后重试~")
                        }
                    }
                    )
                    { e: Throwable ->
                        view?.loginError(RetrofitException.retrofitException(e).errorMsg)
                            mConfig?.mvpHideProgress()
                            mConfig?.mvpShowToast(RetrofitException.retrofitException(e).errorMsg)
                            L.e(e, e.message)

                    }

        )
    }

    /**
     * Visitor login: records the visitor and login-click events, then runs the shared chain
     * against the visitor-login endpoint with a success tip.
     */
    fun requestTouristsLogin(params: JSONObject) {
        TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_BY_VISITOR)
        TalkingDataUtil.bindEvent(TalkingDataUtil.LR_LOGIN_CLICK)
        // Set by doOnNext from the visitor login response; stays an empty LoginResponse if that
        // response is not ok.
        var ref: LoginResponse = LoginResponse()
        addDisposable(
            HttpObservable.post(ApiConfig.Instance.TOURISTS_LOGIN, params, mConfig)
                    .compose(FRxCompose.normal())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext{ loginData -> //登陆解析 保存数据
                        val result: Result<*> = GsonUtils.fromJson(loginData, Result::class.java)
                        // Only responses passing this check get a token row; the matching filter
                        // below stops the others before the init post.
                        if (result.ok == result.status) {
                            ref = GsonUtils.fromJson(loginData, LoginResponse::class.java)
                            //  保存数据至数据库
                            DBUtil.deleteAllUserTab()
                            val userInfoTab = UserInfoTab()
                            userInfoTab.accessToken = ref.datas?.tokenVo?.accessToken
                            userInfoTab.refreshToken = ref.datas?.tokenVo?.refreshToken
                            userInfoTab.expiresSecond = ref.datas?.tokenVo?.expiresSecond
                            val save = userInfoTab.save()
                            LogUtil.d(save.toString())
                        } else {

                            mConfig?.mvpShowToast(result.message)
                            mConfig?.mvpHideProgress()

                        }
                    }
                    .filter { GsonUtils.fromJson(it, Result::class.java).let { r -> r.ok == r.status } }
                    .flatMap{ loginData -> //初始化参数
                        HttpObservable.post(ApiConfig.Instance.API_System_init, JSONObject(), mConfig)

                    }
                    .compose(FRxCompose.JsonObject(LanrenMarkInfoDatas::class.java))
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe({ t: Result<LanrenMarkInfoDatas>? ->
                        mConfig?.mvpHideProgress()
                        // Judges the init response. Visitors go through the same save, first-login
                        // flag and push-binding steps as the other login types.
                        if (t!!.ok == t.status) {

                            TalkingDataUtil.bindEvent(TalkingDataUtil.EVENTID_LOGIN_SUCCESS)
                            //验证成功保存用户登录信息
                            UserDateUtil.SaveUserInfoToDB(ref)
                            //保存用户首次登录标记
                            SharedPreferencesUtils.saveBoolean(CommonApplication.applicationContext, SharedPreferencesUtils.SP_First_Login, true)

                            //绑定推送 设备ID
                            HttpPushObservable.bindPushDeviceId()

                            mConfig?.mvpShowTipView(TIPVIEW_TYPE_SUCCESS, "登录成功")

                            val markerInfo: LanrenMarkInfoDatas = t.datas
                            view?.loginSuccess(ref, markerInfo)
                        } else {
                            mConfig?.mvpShowToast(t.message?:"登录失败,请稍后重试~")
                        }
                    }
                    )
                    { e: Throwable ->
                         view?.loginError(RetrofitException.retrofitException(e).errorMsg)
                            // Progress is hidden and the converted error message is toasted after
                            // view.loginError has received it.
                            mConfig?.mvpHideProgress()
                            mConfig?.mvpShowToast(RetrofitException.retrofitException(e).errorMsg)

                            // The throwable is logged with its message.
                            L.e(e, e.message)

                    }

        )
    }

}
