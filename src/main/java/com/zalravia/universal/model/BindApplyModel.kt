/*
 * Wraps a list of BindApplyInfo records; the list itself may be null.
 */
package com.zalravia.universal.model

data class BindApplyModel(var list: List<BindApplyInfo>?)
