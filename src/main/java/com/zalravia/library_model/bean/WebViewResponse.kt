package com.zalravia.library_model.bean

/**
 * A call from a web page to the app: method names the native action, data is its JSON payload
 * (read back with JSON.toJSONString / Gson as the action needs).
 */
class WebViewResponse(
    var method: String? = "",
    var data: Any? = null
)
