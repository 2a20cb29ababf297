/*
 * Serializable unit-part entry with two key names and a url, all empty by default.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class UnitPartPrepareBean (
    var partKeyName: String?="",
    var partKeyNameEn: String?="",
    var url: String?=""
):Serializable
