/*
 * Holds eight required mutable strings configuring object storage: endpoint, bucket, URLs,
 * location and access credentials.
 */
package com.zalravia.library_model.bean

data class OSSConfigData(
    var OSS_ACCESS_KEY_ID: String,
    var OSS_URL: String,
    var OSS_CALLBACK_URL: String,
    var STS_SERVER_URL: String,
    var OSS_ACCESS_KEY_SECRET: String,
    var LOCATION_CONSTRANT: String,
    var OSS_ENDPOINT: String,
    var BUCKET_NAME: String
)
