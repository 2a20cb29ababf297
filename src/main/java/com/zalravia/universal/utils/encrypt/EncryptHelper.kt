package com.zalravia.universal.utils.encrypt

/**
 * Decodes the texts of a video lesson (subtitles and answers) that the server sends encoded in
 * the same way as EncryptFile. A text that is not encoded is returned as it came.
 */
object EncryptHelper {

    @JvmStatic
    fun decode(text: String?): String? {
        if (text.isNullOrEmpty()) return text
        return try {
            EncryptFile().decrypt(text)
        } catch (e: Exception) {
            text
        }
    }
}
