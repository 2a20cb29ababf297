/*
 * Event holding one nullable URL string, empty until set after construction.
 */
package com.zalravia.library_model.eventbus

/**
 * 扫描单词
 */
class EventScanWord {
  var wordUrl: String? = ""
}
