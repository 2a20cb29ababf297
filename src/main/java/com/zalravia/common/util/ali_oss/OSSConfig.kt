package com.zalravia.common.util.ali_oss

/**
 * Where dubbing works and recordings are uploaded. The values are placeholders: the real ones
 * come from the server (OSSConfigData) and can be assigned here before OSSUtil.init.
 */
object OSSConfig {
    var OSS_ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID"
    var OSS_ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET"
    var OSS_ENDPOINT = "YOUR_OSS_ENDPOINT"
    var BUCKET_NAME = "YOUR_BUCKET_NAME"
    var LOCATION_CONSTRANT = "YOUR_LOCATION_CONSTRANT"

    /** Public base URL of the bucket; object keys are appended to it. */
    var OSS_URL = "YOUR_OSS_URL"

    /** The public URL of an uploaded object key. */
    fun getOSSFileUrl(objectKey: String?): String {
        val key = objectKey ?: ""
        if (key.startsWith("http://") || key.startsWith("https://")) return key
        return OSS_URL.trimEnd('/') + "/" + key.trimStart('/')
    }

    /** The object key of a user's dubbing work on a material, unique per upload. */
    fun getWorkName(materialNo: String?, userNo: String?): String =
        "dubbing/works/${userNo ?: ""}/${materialNo ?: ""}_${System.currentTimeMillis()}.mp4"
}
