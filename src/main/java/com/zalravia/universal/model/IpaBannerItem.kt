/*
 * Holds one banner entry with two images, a type code and a url, all nullable.
 */
package com.zalravia.universal.model

data class IpaBannerItem(var img: String?, var img2: String?, var type: Int?, var url: String?)
