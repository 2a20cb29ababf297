/*
 * Serializable wrapper for the list of unit-part entries, empty by default.
 */
package com.zalravia.library_model.bean

import java.io.Serializable

class UnitPartPrepareDatas(
   var list: List<UnitPartPrepareBean>? = listOf()
) : Serializable
