/*
 * Non-null label name and id pair; being a data class gives value equality.
 */
package com.zalravia.library_model.bean

data class CategoryTabInfo(var lableName: String,var lableId:String)
