package com.zalravia.common.constant

/**
 * Fixed values of the network layer.
 */
object Constant {
    /**
     * Request paths on the main backend host that must still carry the device id header
     * (requests to every other host always carry it).
     */
    val NEED_DEVICE_ID_URL_LIST = listOf(
        "/flipped/oauth/loginByMobile",
        "/flipped/tourists/login",
        "/flipped/app/ana/data/add"
    )
}
