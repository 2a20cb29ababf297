/*
 * A serializable data class of four nullable strings, all required as constructor arguments.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class Example(
    var ex: String?,
    var tran: String?,
    var tts_mp3: String?,
    var tts_size: String?
):Serializable
