/*
 * Reads the bundled topic JSON asset named by CustomizationForLabelActivity.topicJsonFileName,
 * parses it into a list of CustomMadeForTestBean parts and publishes the requested part on
 * mPageData.
 */
package com.zalravia.fanzhuan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.zalravia.common.base.mvvm.CommonViewModel
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.LogUtil
import com.zalravia.fanzhuan.ui.activity.CustomizationForLabelActivity
import com.zalravia.library_model.bean.CustomMadeForTestBean

class CustomizationForTestActViewModel : CommonViewModel() {

    val questionType_read_blank = "read_blank_stem" // 读短文填空字词
    val questionType_select_with_audio = "select_with_audio" // 听短文回答问题
    val questionType_select_with_character = "select_with_character" // 看图选择
    val questionType_retell_evaluate = "retell_evaluate" // 口语复述测评

    var mPageData = MutableLiveData<CustomMadeForTestBean>()


    // 获取到不同part类型的页面json数据
    fun getPageData(mPartNum: Int) {
        // The asset is read and parsed on the calling thread. That thread must be the main thread,
        // because the result is set with value.
        val mPageDataStr = FileUtil.getStringFromAssetFile(
            CustomizationForLabelActivity.topicJsonFileName
        )

        LogUtil.d(mPageDataStr)

        val mPageDatas = JSONObject.parseArray(mPageDataStr, CustomMadeForTestBean::class.java)
        // Only the upper bound is checked. With three parts lastIndex is 2, so mPartNum 3 leaves
        // mPageData unchanged, and callers must pass a non-negative index.
        if (mPageDatas.lastIndex >= mPartNum) {
            mPageData.value = mPageDatas[mPartNum]
        }
    }
}
