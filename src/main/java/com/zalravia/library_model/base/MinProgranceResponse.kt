/*
 * Holds one nullable result message that defaults to an empty string.
 */
package com.zalravia.library_model.base

class MinProgranceResponse(var resultMsg: String? = "")
