/*
 * Acts as a pass-through screen: it reads a file name and a type from the intent, loads that
 * program's items, then opens the program item page and closes itself. Loading starts only after
 * storage permission is granted, and type "ugc" uses a separate view-model request. An empty
 * result or an error shows a toast and finishes.
 */
package com.zalravia.universal.mvvm.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalravia.common.config.RouteConfig
import android.view.LayoutInflater
import android.view.View
import android.os.Bundle
import com.zalravia.common.base.mvvm.CommonVMActivity
import com.zalravia.common.config.INTENTKEY_ROUTE_FILENAME
import com.zalravia.common.config.getIntentStingValue
import com.zalravia.common.util.rAndwPerms
import com.zalravia.common.util.showRequestPermissionDialog
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.R
import com.zalravia.universal.mvvm.viewmodel.ProgramLatestVM
import com.zalravia.universal.utils.IntentUtilLanren

@Route(path = RouteConfig.L_PROGRAM_ITEM)
class ProgramListenPlaceActivity : CommonVMActivity<ProgramLatestVM>() {
    override fun getLayoutView(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_program_listen_place, null)
    }

    override fun setPageName(): String {
        return "听力中转页面"
    }

    var fileNameStr = ""
    private var type: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        fileNameStr = intent.getIntentStingValue(INTENTKEY_ROUTE_FILENAME)
        type = intent.getIntentStingValue("type")
        // finish does not stop the rest of initView, so the observers are still registered; for
        // this reason initData repeats the empty check.
        if(fileNameStr.isEmpty()){
            showToast(this,"参数获取失败")
            finish()
        }
        mViewModel.getProgramItems.observe(this,{ datas: List<CategoryProgramItemEntity.DatasBean> ->
              if(datas.isNotEmpty()){
                  val bean = datas.first()
                  bean.isSelected = true
                  val programType = bean.program_type
                  datas.forEach { it.isUgc = type == "ugc" }
                  IntentUtilLanren.goProgramItemPage(this,programType,datas,
                      type == "read")
              }else{
                  showToast(this,"暂无该节目")
              }
            // Both branches finish, so this screen does not stay on the back stack.
            finish()
        })

        mViewModel.errorPageResponse.observe(this, {
            showToast(this, "加载节目出错")
            finish()
        })


    }

    override fun initData() {
        if(fileNameStr.isEmpty()) return
        // On denial only a toast is shown and the activity is not finished.
        showRequestPermissionDialog(this, {
            if(type == "ugc"){
                // ugc走不同的接口拿数据
                mViewModel.getProgramItemsForUGC(fileNameStr)
            }else{
                mViewModel.getProgramItems(fileNameStr)
            }
        }, {
            showToast(this,"我们需要获取存储权限，来保证声音的正常播放及下载；请在[设置-应用信息页-应用权限]中重新授权")
        }, rAndwPerms)

    }
}
