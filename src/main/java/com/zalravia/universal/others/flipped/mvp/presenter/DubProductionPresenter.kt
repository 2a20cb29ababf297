/*
 * Connects the dubbing production screens to their HTTP endpoints. Each Presenter method posts the
 * caller's JSON params, unchanged, to one ApiConfig endpoint through MvpHttpRequest, together with
 * the shared mConfig, and reports the reply to a View callback. The detail, comment-list and
 * user-work-list fetches parse the body with Gson. They pass on datas only when both the parsed
 * object and datas are non-null, and otherwise show an error page. The action calls treat any
 * onResponse as success without reading the body. Every View call goes through view?., so nothing
 * reaches the View while view is null.
 */
package com.zalravia.universal.others.flipped.mvp.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.zalravia.common.base.CommonCallBack
import com.zalravia.common.base.mvp.CommonPresenter
import com.zalravia.common.bean.UserInfoResponse
import com.zalravia.common.config.ApiConfig
import com.zalravia.common.http.MvpHttpRequest
import com.zalravia.common.qmui_expande.QMUIEmptyViewCustom
import com.zalravia.universal.others.flipped.bean.ProductionCommentReponse
import com.zalravia.universal.others.flipped.bean.ProductionDetailResponse
import com.zalravia.universal.others.flipped.bean.UserProductionResponse
import com.zalravia.universal.others.flipped.mvp.contract.DubProductionContract
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * description: 作品详情controller
 */
class DubProductionPresenter : CommonPresenter<DubProductionContract.Model, DubProductionContract.View>(), DubProductionContract.Presenter {

    /**
     * Nothing is cancelled or cleared here, so callbacks for requests still in flight keep
     * guarding only with view?..
     */
    override fun onViewDestroy() {
    }

    /**
     * A network failure shows the net-error page, while a reply with no usable datas shows the
     * data-error page with a fixed not-found text.
     */
    override fun getProductDetailPage(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_productionDetail, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, t?.message)
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                // fromJson can return null, for example on an empty body, so both the object and
                // its datas are checked before datas!! is used.
                val productionResponse = Gson().fromJson<ProductionDetailResponse>(response,ProductionDetailResponse::class.java)
                if (productionResponse != null && productionResponse.datas != null) {
                    view?.callBackProductDetailPageDatas(productionResponse.datas!!)
                } else {
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, "作品不存在")
                }
            }
        })

    }


    override fun getProductionCommentList(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_comment_list, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                // Both network failure and an empty reply map to the no-comment empty type, so the
                // View cannot tell them apart by type alone.
                view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_PRODUCTION_COMMENT_NO_DATA, t?.message)
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                val productionResponse = Gson().fromJson<ProductionCommentReponse>(response,ProductionCommentReponse::class.java)
                if (productionResponse != null && productionResponse.datas != null) {
                    view?.callBackProductCommentList(productionResponse.datas!!)
                } else {
                    // The server's message is shown when present; if parsing gave null, the
                    // message passed on is null too.
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_PRODUCTION_COMMENT_NO_DATA, productionResponse?.message)
                }
            }
        })

    }

    /**
     * On failure the toast uses the throwable's message, or the fixed network text when that is
     * null, and the View still gets false so it can update its state.
     */
    override fun getSendComment(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_send_comment, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
                view?.callBackSendComment(false)
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                // Success is reported without parsing the body, so any server reply counts as a
                // sent comment.
                view?.callBackSendComment(true)
            }
        })
    }

    /**
     * This method follows the same true/false contract as getSendComment, but for deleting a
     * comment.
     */
    override fun getDeleteComment(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_delete_comment, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
                view?.callBackDeleteComment(false)
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                view?.callBackDeleteComment(true)
            }
        })
    }

    /**
     * Only onResponse calls the View; on failure there is just a toast and callBackCollectResult
     * is not called.
     */
    override fun getCollectWork(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_collect_work, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                view?.callBackCollectResult(true)
            }
        })
    }

    /**
     * This method shares callBackCollectResult with getCollectWork, where false here means the
     * work is now uncollected.
     */
    override fun getUnCollectWork(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_uncollect_work, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                view?.callBackCollectResult(false)
            }
        })
    }

    /**
     * This method reports true through callBackLikeResult on any reply, and only toasts on
     * failure.
     */
    override fun geLikeWork(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_like_work, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                view?.callBackLikeResult(true)
            }
        })
    }

    /**
     * This method is the counterpart of geLikeWork and reports false through the same callback.
     */
    override fun getUnLikeWork(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_unlike_work, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                view?.callBackLikeResult(false)
            }
        })
    }

    /**
     * A network failure shows the net-error page; a reply with null datas shows the data-error
     * page with the server message.
     */
    override fun getUserWorkList(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_User_WorkList, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_NET_ERROR, t?.message)
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                val responses = Gson().fromJson<UserProductionResponse>(response,UserProductionResponse::class.java)
                if (responses != null && responses.datas != null) {
                    view?.callBackUserWorkList(responses.datas!!)
                } else {
                    view?.showErrorPage(QMUIEmptyViewCustom.EMPTY_TYPE_DATA_ERROR, responses?.message)
                }
            }
        })
    }

    /**
     * The View only hears about a successful delete; a failure produces a toast and no callback.
     */
    override fun getUserWorkDelete(params: JSONObject) {
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_User_RemoveWork, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                view?.callBackUserWorkDeleteResult(true)
            }
        })
    }

    /**
     * 设置作品状态
     */
    override fun setUserWorkStatus(params: JSONObject) {
        // The View is given the status the caller asked for, not a value read from the reply.
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_User_WorkStatus, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                // params must hold "status" whose string form parses as an Int, for example 1 →
                // "1" → 1. A missing key gives "null", and toInt then throws.
                view?.callBackUserWorkStatusResult(params["status"].toString().toInt())
            }
        })
    }

    /**
     * 获取个人信息
     */
    override fun getUserWorkInfo(params: JSONObject) {
        // This method fetches the profile into the common UserInfoResponse type, not a
        // dubbing-specific bean.
        MvpHttpRequest.SendPostRequest(ApiConfig.Instance.API_DUB_User_Info, params, false, mConfig, object : CommonCallBack {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                mConfig?.mvpShowToast(t?.message?:"网络异常,请稍后重试")
            }

            override fun onResponse(call: Call<ResponseBody>?, response: String) {
                var responses = Gson().fromJson<UserInfoResponse>(response,UserInfoResponse::class.java)
                // When the parsed reply or its datas is null, the View receives nothing at all,
                // neither an error page nor a toast.
                if (responses != null && responses.datas != null) {
                    view?.callBackUserInfo(responses.datas!!)
                }
            }
        })
    }
}
