/*
 * Loads a program's detail, its paged item list and the current user's last study record, and
 * publishes each result to its own LiveData. Two transports are used: xUtils GET requests whose
 * URL is built from a prefix, where status 1001 means success, and RxJava services that post JSON
 * bodies for the UGC variants. Both list loaders feed the same getProgramItemList, setting
 * needReplace and end so an observer can replace or append a page and stop paging. Every Rx
 * subscription is registered with addDisposable so it is tied to the ViewModel's disposables.
 */
package com.zalravia.universal.mvvm.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.http.HttpRequestUtil
import com.zalravia.common.http.NetWorkConfig
import com.zalravia.common.util.LogUtil
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.library_model.lanren_entity.ProgramLastStudyDatas
import com.zalravia.universal.api.XUtilCallback
import com.zalravia.universal.api.XUtilHttpUtil
import com.zalravia.universal.base.BaseUI
import com.zalravia.universal.constant.UrlConstant
import com.zalravia.universal.utils.UserDateUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import java.net.URLEncoder

class ProgramDetailVM : CommonViewModel() {

    /**
     * Both detail loaders publish here; the UGC loader wraps its single DatasBean into a
     * one-element datas list.
     */
    val getProgramDetail = MutableLiveData<CategoryProgramContentEntity>()
    val getProgramItemList = MutableLiveData<CategoryProgramItemEntity>()
    var getLastStudyRecord : MutableLiveData<ProgramLastStudyDatas> = MutableLiveData()

    fun getProgramDetailForUGC(programNo: String?){
        val flipService = NetWorkConfig.createFlipService()

        val params = JSONObject()
        params["columnId"] = programNo

        val disposable = flipService.getUgcColumDetail(HttpRequestUtil.getCommonRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                val datas = t.datas as? CategoryProgramContentEntity.DatasBean
                // A safe cast that fails or null datas publishes nothing and shows no toast, so
                // the observer sees no change at all.
                if(datas != null){
                    val cateEnity = CategoryProgramContentEntity()
                    cateEnity.datas  = listOf(datas)
                    getProgramDetail.value = cateEnity
                }

            },{
                // Only a request or subscription error reaches this toast; an empty success stays
                // silent.
                showToast("节目详情加载失败，请稍后重试")
            })
        addDisposable(disposable)
    }

    // 获取节目详情
    fun getProgramDetail(prefix: String){

        // The prefix is appended to the programList base URL as given, with no encoding.
        val url = UrlConstant.getInstance().programList+prefix
        BaseUI.showDefaultTag("获取节目信息 $url")
        val params = RequestParams(url)
        params.addHeader("Accept","application/json")
        XUtilHttpUtil.getInstans().get(params,object :XUtilCallback<String>(){
            override fun onSuccess(result: String) {
                val data = Gson().fromJson(result,CategoryProgramContentEntity::class.java)
                // Any status other than 1001 shows the server's message, or the fixed toast when
                // message is null.
                if(data.status == 1001){

                    getProgramDetail.value = data

                }else{

                    showToast(data.message ?: "节目详情加载失败，请稍后重试")
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {

                showToast("节目详情加载失败，请稍后重试")
            }

            override fun onCancelled(cex: Callback.CancelledException?) {

            }

            override fun onFinished() {

            }

        })
    }

    // 获取文件列表
    fun getProgramItemList(isNewApi:Boolean, isFirst: Boolean, pageNum: Int, sub_category:String, prefix:String, isASC:Boolean, list:List<CategoryProgramItemEntity.DatasBean?>,searchKey:String){
        // The old API pages by cursor, taken from the last loaded item's filename and order_no; an
        // empty list sends both as empty strings.
        var lastFileName = "";
        var lastOrderNo = "";
        if(list.size > 0){
            lastFileName = list[list.size-1]?.filename ?: ""
            lastOrderNo = ""+list[list.size-1]?.order_no
        }
        var subcategoryStr = ""
        // The subCategory parameter is added only when sub_category is non-empty.
        if(!TextUtils.isEmpty(sub_category)){
            subcategoryStr = "&subCategory=$sub_category"
        }
        // The new API pages by pageNum with a fixed pageSize of 20, and desc is 0 when ascending
        // and 1 otherwise; for example, pageNum 2 and isASC false append
        // "&pageNumber=2&pageSize=20&desc=1".
        val url = if(isNewApi){
            if(searchKey.isEmpty()){
                UrlConstant.getInstance().programeItem+prefix+subcategoryStr+"&pageNumber="+pageNum+"&pageSize=20"+"&desc="+if(isASC) 0 else 1
            }else{
                // Only the search keyword is URL-encoded as UTF-8.
                UrlConstant.getInstance().programeItem+prefix+subcategoryStr+"&pageNumber="+pageNum+"&pageSize=20"+"&desc="+(if(isASC) 0 else 1)+"&keyword="+URLEncoder.encode(searchKey, "UTF-8")
            }
        }else{
            UrlConstant.getInstance().programeItem+prefix+subcategoryStr+"&fileName="+lastFileName+"&pageSize=20&orderNo="+lastOrderNo+"&desc="+if(isASC) 0 else 1
        }
        BaseUI.showDefaultTag("programeItem $url")
        val params = RequestParams(url)
        params.addHeader("Accept","application/json")

        XUtilHttpUtil.getInstans().get(params, object :XUtilCallback<String>(){
            override fun onSuccess(result: String) {
                LogUtil.d("url:$url \n result:$result")
                val data = Gson().fromJson(result, CategoryProgramItemEntity::class.java)
                if(1001==data.status){
                    // needReplace tells the observer to replace its list rather than append, on an
                    // explicit first load or page 0.
                    data.needReplace = isFirst || pageNum == 0
                    // A page shorter than the page size of 20 marks the end, so 13 items set end
                    // while exactly 20 leave it false and allow one more request.
                    if((data?.datas?.size ?: 0) < 20){
                        data.end = true
                    }
                    // postValue hands the entity to the main thread asynchronously, so it works
                    // from whatever thread runs the callback.
                    getProgramItemList.postValue(data)
                }else{

                    // A failure status publishes a default entity, and onError below does the
                    // same, so the observer learns the load finished without data.
                    getProgramItemList.postValue(CategoryProgramItemEntity())
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {

                getProgramItemList.postValue(CategoryProgramItemEntity())
            }

            override fun onCancelled(cex: Callback.CancelledException?) {

            }

            override fun onFinished() {

            }
        })
    }

    /**
     * A null pageNum leaves needReplace false, and a null isASC is treated as descending (desc 1).
     */
    fun getProgramListForUCG(programNo: String?, pageNum: Int? = 0, isASC: Boolean?, keyword: String?){
        val flipService = NetWorkConfig.createFlipService()

        val params = JSONObject()
        params["columnId"] = programNo
        params["pageSize"] = 20
        params["pageNum"] = pageNum
        params["keyword"] = keyword
        params["desc"] = if(isASC == true) 0 else 1

        val disposable = flipService.getUgcColumnList(HttpRequestUtil.getCommonRequestBodyForJson(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                val datas = t.datas as? List<CategoryProgramItemEntity.DatasBean>
                // If datas is not a list, nothing is posted and the observer keeps waiting.
                if(datas != null){
                    val cateEnity = CategoryProgramItemEntity()
                    // Status 1001 is set by hand so observers treat UGC pages like a successful
                    // URL-based response.
                    cateEnity.status = 1001
                    cateEnity.needReplace = pageNum  == 0
                    cateEnity.datas  = ArrayList(datas)
                    cateEnity.end = datas.size < 20
                    getProgramItemList.postValue(cateEnity)
                }

            },{
                val cateEnity = CategoryProgramItemEntity()
                // Errors here post status 1024, unlike the status-less default entity the
                // URL-based path posts.
                cateEnity.status = 1024
                getProgramItemList.postValue(cateEnity)
                LogUtils.e(it)
            })
        addDisposable(disposable)
    }

    /**
     * Requests the last study record for the stored user id and this prefix; failures are only
     * logged, so the LiveData keeps its previous value.
     */
    fun getLastStudyRecord(prefix : String){
        val disposable = elrivioRetrofitApi.requestLastStudyRecord(HttpRequestUtil.getRequestBodyForJson(JSONObject().apply {
            put("user_id", UserDateUtil.getUserId())
            put("prefix",prefix)
        }))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getLastStudyRecord.value = it.datas
            },{
                LogUtils.e(it)
            })
        addDisposable(disposable)
    }
}
