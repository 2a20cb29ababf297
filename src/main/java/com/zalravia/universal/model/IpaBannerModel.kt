/*
 * Wraps a list of IpaBannerItem entries; the list itself may be null.
 */
package com.zalravia.universal.model

data class IpaBannerModel(var list: List<IpaBannerItem>?)
