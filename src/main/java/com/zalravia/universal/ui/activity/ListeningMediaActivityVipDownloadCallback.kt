/*
 * Handles the response to a program-content request for a VIP download. The JSON body is parsed,
 * and on a matching status its datas go into the list held by IProgramContentFactory, after which
 * the given program is downloaded. Any other status, or a failed request, shows a toast on the
 * activity instead.
 */
package com.zalravia.universal.ui.activity

import com.google.gson.Gson
import com.zalravia.common.util.showToast
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.library_model.lanren_entity.CategoryProgramItemEntity
import com.zalravia.universal.api.XUtilCallback
import com.zalravia.universal.db.material.programcontent.IProgramContentFactory
import com.zalravia.universal.utils.LanrenDownloadUtil

internal class ListeningMediaActivityVipDownloadCallback(
    private val program: CategoryProgramItemEntity.DatasBean,
    private val activity: ListeningMediaActivity
) : XUtilCallback<String>() {

    override fun onSuccess(result: String) {
        super.onSuccess(result)
        // The non-null assertion throws if Gson yields null, so a body that parses to nothing
        // crashes here rather than reaching the status check.
        val entity = Gson().fromJson(result, CategoryProgramContentEntity::class.java)!!
        // Only status 1001 stores the content and starts the download with index 0; every other
        // status falls through to the toast.
        if (entity.status == 1001) {
            IProgramContentFactory.getInstance().get().setList(entity.datas)
            LanrenDownloadUtil.instance.downloadProgramItem(program, 0)
            return
        }
        // Shows the server's message when one is present, otherwise a fixed fallback text.
        activity.showToast(entity.message ?: "节目详情加载失败，请稍后重试")
    }

    override fun onError(ex: Throwable, isOnCallback: Boolean) {
        super.onError(ex, isOnCallback)
        activity.showToast("节目详情加载失败，请稍后重试")
    }

}
