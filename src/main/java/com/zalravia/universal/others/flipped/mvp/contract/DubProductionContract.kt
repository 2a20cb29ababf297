/*
 * MVP contract for dubbed works: user info, a user's work list, deletion and status changes, work
 * details, comments, likes and collections. Each Presenter method takes a fastjson JSONObject of
 * request parameters, so keys and value types are not checked at compile time. All View callbacks
 * have empty default bodies, so an implementer overrides only the results its screen shows and the
 * rest do nothing.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.library_model.bean.UserInfoData
import com.zalravia.universal.others.flipped.bean.ProductionCommentDatas
import com.zalravia.universal.others.flipped.bean.ProductionDetailDatas
import com.zalravia.universal.others.flipped.bean.UserProductionData

interface DubProductionContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {

        /** 回调获取用户信息 */
        fun callBackUserInfo(datas: UserInfoData) {}

        /** 回调获取我的作品列表 */
        fun callBackUserWorkList(datas: UserProductionData) {}

        /** 回调删除作品 */
        fun callBackUserWorkDeleteResult(isSuccess: Boolean) {}

        /** 回调更新作品状态 */
        fun callBackUserWorkStatusResult(status: Int) {}

        /** 回调获取作品详情 */
        fun callBackProductDetailPageDatas(data: ProductionDetailDatas) {}

        /** 回调作品评论列表 */
        fun callBackProductCommentList(data: ProductionCommentDatas) {}

        /** 回调发送评论 */
        fun callBackSendComment(status: Boolean) {}

        /** 回调删除评论 */
        fun callBackDeleteComment(status: Boolean) {}

        /** 回调点赞 */
        fun callBackLikeResult(isLike: Boolean) {}

        /** 回调收藏 */
        fun callBackCollectResult(isCollected: Boolean) {}

    }

    interface Presenter : CommonContact.Presenter<Model, View> {
        /**
         * Every Presenter method returns Unit, so no result comes back to the caller directly.
         */
        fun getProductDetailPage(params: JSONObject)
        fun getProductionCommentList(params: JSONObject)
        fun getSendComment(params: JSONObject)
        fun getDeleteComment(params: JSONObject)
        fun getCollectWork(params: JSONObject)
        fun getUnCollectWork(params: JSONObject)
        fun geLikeWork(params: JSONObject)
        fun getUnLikeWork(params: JSONObject)
        fun getUserWorkList(params: JSONObject)
        fun getUserWorkDelete(params: JSONObject)
        fun setUserWorkStatus(params: JSONObject)
        fun getUserWorkInfo(params: JSONObject)
    }
}
