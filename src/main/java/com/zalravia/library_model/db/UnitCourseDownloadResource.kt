/*
 * LitePal-persisted row recording a downloaded unit video: when it was fetched, its local file and
 * parent directory paths, its version and its download state.
 */
package com.zalravia.library_model.db

import org.litepal.crud.LitePalSupport

class UnitCourseDownloadResource: LitePalSupport() {
     var downloadTime:Long=0//下载时间
     var unitNo:String = ""
     var saveDownloadResourcePath:String = ""//下载视频到本地存储路径
     var saveDownloadResourceParentPath:String = ""//下载视频父级所在路径
     var saveDownloadResourceVersion:Int = 0//下载视频的版本号
     var downloadVideoState:Int = 0//下载视频状态


}
