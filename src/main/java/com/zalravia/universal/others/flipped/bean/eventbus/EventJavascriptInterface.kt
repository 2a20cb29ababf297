/*
 * Carries a nullable method string, an untyped message and an optional string-keyed map.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventJavascriptInterface(var method: String? = "", var message: Any? = null,var openError:HashMap<String, Any>? = null) {
}
