/*
 * Drives the home screen. Each public method sends one request through getFlipRetrofitApi,
 * switches the result to the main thread and publishes it into one of the MutableLiveData fields
 * that the screen observes. Every subscription is passed to addDisposable. getHomePageDatas runs a
 * fixed chain: banners first, then today's updates, short movies and guess-like items in turn, and
 * last the navigation and module lists. The first four steps of that chain log a failure and move
 * on, so one failed request does not stop the later ones. The standalone module, detail and change
 * requests instead call showErrorPage.
 */
package com.zalravia.universal.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.library_model.bean.ADListResponse
import com.zalravia.library_model.bean.HomeShortMovieItemBean
import com.zalravia.library_model.lanren_entity.HomeBannerDatas
import com.zalravia.library_model.lanren_entity.HomeModuleBean
import com.zalravia.library_model.lanren_entity.HomeModuleDatas
import com.zalravia.library_model.lanren_entity.HomeModuleDetailDatas
import com.zalravia.library_model.lanren_entity.HomeModuleItemBeanType
import com.zalravia.library_model.lanren_entity.HomeNavigationDatas
import com.zalravia.library_model.lanren_entity.HomeTodayUpdateEntity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no request state besides the LiveData fields, so each repeated call starts a new request
 * and its result overwrites the field's previous value.
 */
class MainHomeViewModel : CommonViewModel() {

    /**
     * 获取banner数据
     */
    val getBannerList = MutableLiveData<HomeBannerDatas>()

    /**
     * 获取分类导航
     */
    val getNavigationList = MutableLiveData<HomeNavigationDatas>()

    /**
     * 获取首页推荐型数据
     */
    val getHomeModuleDatas = MutableLiveData<HomeModuleDatas>()

    /**
     * 今日更新
     */
    val todayUpdateList = MutableLiveData<List<HomeTodayUpdateEntity>>()

    /**
     * 猜你喜欢
     */
    val guessLikeList = MutableLiveData<List<HomeTodayUpdateEntity>>()

    /**
     * 猜你喜欢请求完成
     */
    val guessLikeComplete = MutableLiveData<Boolean>()

    /**
     * 课程跳转路径
     */
    val courseRouterInfo = MutableLiveData<String>()

    /**
     * 短片数据
     */
    val shortMovieList = MutableLiveData<List<HomeShortMovieItemBean>>()

    /**
     * 首页模块变换刷新
     */
    var getHomeModuleChange = MutableLiveData<HomeModuleBean>()

    /**
     * 获取首页模块详情
     */
    var getHomeModuleDetail = MutableLiveData<HomeModuleDetailDatas>()

    /**
     * 广告列表
     */
    val requestAdList = MutableLiveData<ADListResponse>()

    /**
     * Requests only the module list, sending sort as the JSON "sort" field, and replaces
     * getHomeModuleDatas with the result. A failure shows the error page instead of being logged.
     */
    fun getHomeModuleList(sort: Double) {

        getFlipRetrofitApi().getNewHomeModuleList(
            HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("sort", sort)
            })
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getHomeModuleDatas.value = it.datas as HomeModuleDatas
            }, {
                showErrorPage(it)
            }).apply {
                addDisposable(this)
            }

    }

    /**
     * 首页数据查询
     */
    fun getHomePageDatas(sort: Double) {
        // The banner request carries an empty JSON body. The same next step follows on success and
        // on failure, so a banner error only leaves getBannerList unchanged.
        getFlipRetrofitApi().getHomeBannerList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commonResponse -> //成功回调

                getBannerList.value = commonResponse.datas

                getTodayUpdate {
                    // getMainHomeList starts only after the today-update, short-movie and
                    // guess-like requests have all finished, so navigation and modules load last.
                    getMainHomeList(sort)
                }

            }, { //失败回调
                LogUtils.e(it)
                
                getTodayUpdate {
                    getMainHomeList(sort)
                }
            }).apply {
                addDisposable(this)
            }
    }


    /**
     * Loads the navigation and module lists in one stream. Each emitted response is routed by the
     * runtime type of its datas, and a type not listed in the when is dropped.
     */
    private fun getMainHomeList(sort: Double) {
        val reqNavList =
            getFlipRetrofitApi().getHomeNavigationList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))

        val reqNewModuleList = getFlipRetrofitApi().getNewHomeModuleList(
            HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("sort", sort)
            }))

        // concat subscribes to the navigation request first and to the module request only after
        // the first completes, so results arrive in that order. If the navigation request fails,
        // the module request is not subscribed and the error is only logged.
        Observable.concat(reqNavList, reqNewModuleList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commonResponse -> //成功回调
                when (commonResponse.datas ) {
                    is HomeBannerDatas -> getBannerList.value = commonResponse.datas as HomeBannerDatas
                    is HomeNavigationDatas -> getNavigationList.value = commonResponse.datas as HomeNavigationDatas
                    is HomeModuleDatas -> getHomeModuleDatas.value = commonResponse.datas as HomeModuleDatas
                }
            }, { //失败回调
                LogUtils.e(it)

            }).apply {
                addDisposable(this)
            }

    }

    /**
     * 今日更新请求
     */
    fun getTodayUpdate(complete: () -> Unit = {}) {
        // getHomePageDatas calls this with a follow-up. When it is called alone, the default empty
        // lambda makes it only refresh todayUpdateList, the short movies and the guess-like items.
        getFlipRetrofitApi().getHomeTodayUpdateList(HttpRequestUtil.getRequestBodyForJson(JSONObject()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                todayUpdateList.value = it.datas
                // Order is fixed: short movies, then guess-like, then complete. So the caller's
                // follow-up runs only after all three requests; a failure here takes the same
                // follow-up.
                getShortMovieList{getGuessLikeList(complete)}
            }, {
                LogUtils.e(it)
                getShortMovieList{getGuessLikeList(complete)}
            }).apply {
                addDisposable(this)
            }
    }

    /**
     * 获取短片数据
     */
    private fun getShortMovieList(complete: () -> Unit = {}) {

        getFlipRetrofitApi().getShortMovieList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // complete runs before shortMovieList is set, so the guess-like request has
                // already started when the short movies are published.
                complete()
                // A null datas or list becomes an empty list, so observers get an empty list and
                // never null.
                val list = it.datas?.list.orEmpty()
                shortMovieList.value = list
            }, {
                // On failure shortMovieList keeps its old value, but the chain still goes on.
                complete()
            }).apply {
                addDisposable(this)
            }
    }


    /**
     * 体验课程跳转
     */
    fun getExperienceCourseGoInfo() {
        getFlipRetrofitApi().getExperienceCourseGoInfo(
            HttpRequestUtil.emptyRequestBody()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If datas is not a String, the value is null, and that null is still posted to
                // courseRouterInfo.
                courseRouterInfo.value = it.datas as? String
            }, {
                // Falls back to a fixed message when the throwable has no message.
                showToast(it.message ?: "未知错误，请稍后重试")
            }).apply {
                addDisposable(this)
            }
    }

    /**
     * Last link of the chain. Whatever the outcome, it runs complete and then marks
     * guessLikeComplete true, so observers are told the request finished even after a failure.
     */
    private fun getGuessLikeList(complete: () -> Unit = {}) {
        getFlipRetrofitApi().getHomeLikeList(HttpRequestUtil.emptyRequestBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue queues this update on the main thread, while the flag below is set at
                // once. Observers of guessLikeComplete can therefore be notified before the new
                // list is dispatched.
                guessLikeList.postValue(it.datas)

                // complete runs first, so with getHomePageDatas the navigation and module requests
                // start before guessLikeComplete is set.
                complete()
                guessLikeComplete.value = true
            }, {
                LogUtils.e(it)
                complete()
                guessLikeComplete.value = true
            }).apply {
                addDisposable(this)
            }
    }


    /**
     * 首页模块变换刷新
     */
    fun getHomeModuleChange(moduleNo: String) {
        val requestBody = HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("moduleNo", moduleNo)
        })

        // The map runs before observeOn, so moduleNo is stamped on whichever thread delivers the
        // response.
        getFlipRetrofitApi().getHomeModuleChange(requestBody)
            .map {
                // Copies the requested moduleNo onto the returned bean, so the bean published to
                // getHomeModuleChange carries the module it was requested for. A null datas passes
                // through untouched.
                it.datas?.apply {
                    this.moduleNo = moduleNo
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commonResponse -> //成功回调

                getHomeModuleChange.value = commonResponse.datas

            }, { //失败回调
                showErrorPage(it)
            }).apply {
                addDisposable(this)
            }
    }

    /**
     *  配音课程封装数据
     */
    fun handleDubModule(homeModuleBean: HomeModuleBean) {
        // Mutates the bean in place. For the two listed module numbers with at least one album,
        // only the first album's albumType becomes the big dub type. Other modules, and empty or
        // null lists, are left unchanged.
        when (homeModuleBean.moduleNo) {
            "TAC220003", "TAC250004" -> {
                if ((homeModuleBean.moduleAlbumList?.size ?: 0) > 0) {
                    homeModuleBean.moduleAlbumList?.first()?.run {
                        albumType = HomeModuleItemBeanType.DUB_BIG.typeStr
                    }
                }
            }
        }
    }

    /**
     * 首页模块查看更多
     */
    fun getHomeModuleDetail(moduleNo: String, pageNum: Int) {
        // Sends moduleNo and pageNum. Each page's result replaces the value of getHomeModuleDetail
        // and is not added to the earlier pages.
        getFlipRetrofitApi().getHomeModuleDetail(
            HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
                put("moduleNo", moduleNo)
                put("pageNum", pageNum)
            }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commonResponse ->
                getHomeModuleDetail.value = commonResponse.datas

            }, { //失败回调
                showErrorPage(it)
            }
            ).apply {
                addDisposable(this)
            }
    }

    /**
     * 请求广告列表
     */
    fun requestAdList() {
        // Publishes the whole response, not just datas, into requestAdList. Failures go to
        // showErrorToast, not to the error page.
        getFlipRetrofitApi().requestAdList(
            HttpRequestUtil.getRequestBodyForJson(this.requestBannerDataParams())
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestAdList.value = it
            }, {
                showErrorToast(it)
            }).apply {
                addDisposable(this)
            }
    }

    /**
     * banner数据参数
     */
    private fun requestBannerDataParams(): JSONObject {
        // Builds {"idList": [one fixed id]} as the request body for requestAdList.
        return JSONObject().apply {
            val idList = JSONArray()
            idList.add("202111111443220001")
            put("idList", idList)
        }
    }

}
