package com.zalravia.library_model.eventbus

/**
 * A call a web page made through the JS interface, passed on over the event bus: method names
 * the action ("pay", "refreshToken", ...), message is its payload.
 */
class EventJavascriptInterface(var method: String? = "", var message: Any? = null)
