/*
 * Long-video result values; as a data class it compares and copies by all four fields.
 */
package com.zalravia.library_model.bean

data class LongVideoResultInfo(
  var studyTime:Int,
  var rate:String,
  var rankChange:Int,
  var headImg:String
)
