/*
 * Serializable data class recording level, paper, type and year, all nullable strings with no
 * defaults.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

data class SourceInfo(var level: String?,
                      var paper: String?,
                      var type: String?,
                      var year: String?):Serializable
