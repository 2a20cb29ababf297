/*
 * Hashes a string's default-charset bytes with MD5 and returns lowercase hex: by default the
 * middle 16 characters (indices 8 to 23), or all 32.
 */
package com.zalravia.common.util

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    fun MD5(str: String, needSubString: Boolean? = true): String {
        return encryptToMD5(str, needSubString)
    }


    fun encryptToMD5(info: String, needSubString: Boolean? = true): String {
        var digesta: ByteArray? = null
        try {
            var alga = MessageDigest.getInstance("MD5")

            alga?.update(info.toByteArray(charset = Charset.defaultCharset()))
            digesta = alga?.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return byte2hex(digesta, needSubString)
    }

    private fun byte2hex(b: ByteArray?, needSubString: Boolean? = true): String {
        var hs = ""
        var stmp = ""
        for (n in b!!.indices) {
            // Masking with 0xFF maps a negative byte to 0–255, and a one-digit result is padded
            // with '0' so each byte gives two hex chars.
            stmp = Integer.toHexString(b[n].toInt() and 0XFF)
            if (stmp.length == 1)
                hs = hs + "0" + stmp
            else
                hs += stmp
        }
        try {
            // A null needSubString throws inside this try and is caught, which leaves the full
            // 32-char string.
            if (needSubString!!) {
                hs = hs.substring(8, 24)
            }
        } catch (_: java.lang.Exception) {
        }
        return hs
    }

}
