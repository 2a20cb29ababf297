/*
 * Groups nine nullable recording fields; none has a default, so every constructor call passes all
 * nine.
 */
package com.zalravia.library_model.bean

data class IpaRecordModel(
    var phonetic: String?,
    var isUseOffline: Boolean?,
    var refText: String?,
    var recordPath: String?,
    var recordFileName: String?,
    var replayAudioUrl: String?,
    var cmuText: String?,
    var isNeedUploadOss: Boolean?,
    var realtime: Boolean?
) {
}
