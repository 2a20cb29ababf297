/*
 * Gives screens the app's HTTP API calls by handing each call straight to an ApiRepository. Each
 * method passes its request parameters unchanged to the matching repository method. Most
 * parameters arrive as a fastjson JSONObject. The method returns the MutableLiveData<Resource<T>>
 * that the repository produces, so the screen watches that for the result instead of getting it
 * back directly. The view model keeps no state beyond the inherited repository reference. That
 * reference is read with a safe call, so every method returns null rather than throwing when no
 * repository is set.
 */
package com.zalravia.common.http.repository

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.zalravia.common.base.mvvm.BaseViewModel
import com.zalravia.library_model.base.Resource
import com.zalravia.library_model.bean.CollectWordDatas
import com.zalravia.library_model.bean.LoginDatas
import com.zalravia.library_model.bean.MessageBean
import com.zalravia.common.bean.RefreshTokenDatas
import com.zalravia.library_model.bean.XQKShareDatas
import com.zalravia.library_model.db.ProgramInfoTable
import com.zalravia.library_model.db.UnitWordsTab
import com.zalravia.library_model.lanren_entity.RecordModel
import com.zalravia.library_model.lanren_entity.SearchContentModel
import java.io.File

/**
 * Typing BaseViewModel on ApiRepository gives the inherited nullable repository the type all
 * forwarders below call into. queryCancelCollect is the one forwarder whose repository method has
 * a different name (queryCancelCollectWord). queryCommitAsk is the one that takes a unit number,
 * optional text, image files and recordings instead of a JSONObject.
 */
class ApiViewModel :BaseViewModel<ApiRepository>() {

    /**
     * Builds a fresh ApiRepository with no arguments on every call; when repository becomes
     * non-null depends on how the base class uses this.
     */
    override fun createRepository(): ApiRepository {
        return ApiRepository()
    }


    //发送验证码
    fun queryVerifyCode(params: JSONObject):MutableLiveData<Resource<RefreshTokenDatas>>? =
        repository?.queryVerifyCode(params)

    //绑定手机号/微信
    fun queryBindOrModifyPhone(params: JSONObject):MutableLiveData<Resource<LoginDatas>>? =
        repository?.queryBindOrModifyPhone(params)

    //编辑用户资料
    fun queryModifyUserInfo(params: JSONObject):MutableLiveData<Resource<LoginDatas>>? =
        repository?.queryModifyUserInfo(params)

    //微信登录和绑定
    fun queryBindWeiChat(params: JSONObject):MutableLiveData<Resource<LoginDatas>>? =
        repository?.queryBindWeiChat(params)

    //微信登录-重新登录
    fun queryLoginByWeiChat(params: JSONObject):MutableLiveData<Resource<LoginDatas>>? =
        repository?.queryLoginByWeiChat(params)

    //消息列表
    fun queryMessageList(params: JSONObject):MutableLiveData<Resource<MessageBean>>? =
        repository?.queryMessageList(params)

    //消息已读
    fun queryMessageRead(params: JSONObject):MutableLiveData<Resource<String>>? =
        repository?.queryMessageRead(params)

    //消息盒子未读消息数量
    fun queryMessageUnReadCount(params: JSONObject):MutableLiveData<Resource<Int>>? =
        repository?.queryMessageUnReadCount(params)

    //删除消息
    fun queryMessageDelete(params: JSONObject):MutableLiveData<Resource<String>>? =
        repository?.queryMessageDelete(params)

    //查询课程产品单元详情基本信息
    fun queryProgramInfo(params: JSONObject):MutableLiveData<Resource<ProgramInfoTable>>? =
        repository?.queryProgramInfo(params)

    //词典单词详情
    fun queryWordInfo(params: JSONObject):MutableLiveData<Resource<UnitWordsTab>>? =
        repository?.queryWordInfo(params)

    //课后提问
    fun queryCommitAsk(
            unitNo: String,
            text: String?,
            imageFileList: List<File>,
            recordList: List<RecordModel>
    ):MutableLiveData<Resource<String>>? =
        repository?.queryCommitAsk(unitNo,text,imageFileList,recordList)

    //学情卡分享页基本信息查询
    fun queryXQKSharePageInfo(params: JSONObject):MutableLiveData<Resource<XQKShareDatas>>? =
        repository?.queryXQKSharePageInfo(params)

    //点击学情卡的分享上传学生分享信息
    fun requestShareSituation(params: JSONObject):MutableLiveData<Resource<Any>>? =
        repository?.requestShareSituation(params)

    //收藏
    fun queryCollectWord(params: JSONObject):MutableLiveData<Resource<CollectWordDatas>>? =
        repository?.queryCollectWord(params)

    //取消收藏
    fun queryCancelCollect(params: JSONObject):MutableLiveData<Resource<Any>>? =
        repository?.queryCancelCollectWord(params)

    //获取热词
    fun queryHotSearch(params: JSONObject):MutableLiveData<Resource<JsonObject>>? =
        repository?.queryHotSearch(params)

    //搜索
    fun querySearchContent(params: JSONObject):MutableLiveData<Resource<SearchContentModel>>? =
        repository?.querySearchContent(params)

}
