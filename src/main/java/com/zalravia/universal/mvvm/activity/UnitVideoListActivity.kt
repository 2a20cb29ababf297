/*
 * Lists the cached unit videos for one offline download entry. initData rebuilds the entry from a
 * JSON intent extra and fills the header, and resolveCacheInfo then collects the matching .mp4
 * files from app storage. The filled list goes to a UnitVideoAdapter.
 */
package com.zalravia.universal.mvvm.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalravia.common.base.CommonActivity
import com.zalravia.common.util.FileUtil
import com.zalravia.common.util.GsonUtils
import com.zalravia.library_model.bean.UnitVideoInfo
import com.zalravia.library_model.lanren_entity.CategoryProgramContentEntity
import com.zalravia.universal.adapter.UnitVideoAdapter
import com.zalravia.universal.databinding.ActivityUnitVideoListBinding

import java.io.File

class UnitVideoListActivity : CommonActivity() {
    private lateinit var binding: ActivityUnitVideoListBinding
    /**
     * Parsed from the "cacheInfo" extra in initData; it must be set before resolveCacheInfo reads
     * it.
     */
    lateinit var cacheInfo: CategoryProgramContentEntity.DatasBean
    val videoList = arrayListOf<UnitVideoInfo>()

    override fun getLayoutView(): View {
        binding = ActivityUnitVideoListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPageName(): String {
        return "系统学缓存资源列表页"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.unitListTitle.ivTopbarBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Needs a "cacheInfo" JSON string in the launching intent.
        cacheInfo = GsonUtils.fromJson(
            intent.getStringExtra("cacheInfo"),
            CategoryProgramContentEntity.DatasBean::class.java
        )
        binding.unitListTitle.tvTopbarTitle.text = "离线中心-${cacheInfo.title}"
        // Shows the entry's download_count, not the number of .mp4 files found on disk.
        binding.tvUnitCount.text = "共${cacheInfo.download_count}个资源"

        // Runs before the adapter is set, so the adapter starts with the full list and needs no
        // change notice.
        resolveCacheInfo()

        binding.rvUnitList.layoutManager = LinearLayoutManager(this)
        binding.rvUnitList.adapter = UnitVideoAdapter(this,videoList)
    }

    private fun resolveCacheInfo() {
        // Only entries of this type are looked up on disk; any other type leaves the list empty.
        if (cacheInfo.type == -99) {
            // Builds the folder "unitResource/<prefix>" under the app file directory, then adds
            // the count as a subfolder.
            val cacheDir =
                "${FileUtil.getAppFileDir(applicationContext, "unitResource/${cacheInfo.prefix}")}/${cacheInfo.count}"
            val file = File(cacheDir)
            if (file.exists()) {
                file.listFiles().forEach {
                    // Any other file in the folder is skipped; each video shares the entry's cover
                    // image and title.
                    if (it.name.endsWith(".mp4")) {
                        val unitVideoInfo = UnitVideoInfo()
                        unitVideoInfo.filePath = it.absolutePath
                        unitVideoInfo.cover = cacheInfo.icon_img
                        unitVideoInfo.title = cacheInfo.title
                        videoList.add(unitVideoInfo)
                    }
                }
            }
        }

    }
}
