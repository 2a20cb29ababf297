/*
 * Share data: title, content and url are non-null with empty defaults, while the subtitle and
 * image fields are nullable.
 */
package com.zalravia.common.bean

import java.util.ArrayList

class ShareParams(
    var title: String = "",
    var content: String = "",
    var url: String = "",
    var subTitle: String? = "",
    var url_img: String? = "",
    var list_img_url: ArrayList<String>? = null

)
