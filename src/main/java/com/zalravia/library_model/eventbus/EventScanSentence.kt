/*
 * Holds wordUrl, starting empty, and requestId, starting null, both set after construction.
 */
package com.zalravia.library_model.eventbus

class EventScanSentence {
  var wordUrl: String? = ""
  var requestId:String?=null

}
