/*
 * Serializable token holder whose fields default to an empty string or zero but may be null.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class TokenBean(
        var accessToken: String? = "",
        var expiresSecond: Int?=0,
        var refreshToken: String? = ""
): Serializable {
}
