/*
 * Wraps a single required TokenVo; equality and copy cover only it.
 */
package com.zalravia.library_model.bean

data class LoginResult(
    var tokenVo: TokenVo
)
