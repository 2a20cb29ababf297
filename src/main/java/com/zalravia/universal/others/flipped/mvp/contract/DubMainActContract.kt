/*
 * MVP contract for a dubbing feature whose View receives home-page sections, material details and
 * classifications, audio-extraction and mixing outcomes, and publish results. Every View callback
 * has an empty default body, so an implementer overrides only those it uses and the rest do
 * nothing when called. The Presenter declares no methods beyond CommonContact.Presenter.
 */
package com.zalravia.universal.others.flipped.mvp.contract

import com.zalravia.common.base.mvp.CommonContact
import com.zalravia.universal.others.flipped.bean.DubClassifyBean
import com.zalravia.universal.others.flipped.bean.DubMainSectionBean
import com.zalravia.universal.others.flipped.bean.MateriaClassifyDatas
import com.zalravia.universal.others.flipped.bean.MaterialDetailBean
import com.zalravia.universal.others.flipped.bean.UploadProductionDatas

interface DubMainActContract {
    interface Model : CommonContact.Model {

    }

    interface View : CommonContact.View {

        /** 回调：获取首页数据 */
        fun callBackDubMainPageDatas(data: ArrayList<DubMainSectionBean>) {}

        /** 回调材料详情 */
        fun callBackMaterialDetailPageDatas(data: MaterialDetailBean) {}

        /** 回调材料分类列表中的分类详情 */
        fun callBackMaterialClassifyPageDatas(data: MateriaClassifyDatas) {}

        /** 回调材料分类列表 */
        fun callBackMaterialClassifyList(data: ArrayList<DubClassifyBean>) {}

        /** 从视频中获取音频 */
        fun callBackGetAudioFromVideoResult(isSuccess: Boolean) {}

        /** 合并音频视频 */
        fun callBackMixVideoResult(isSuccess: Boolean) {}

        /** 发布作品回调 */
        fun callBackPublishProductionResult(datas: UploadProductionDatas?) {}

    }

    interface Presenter : CommonContact.Presenter<Model, View> {
    }
}
