/*
 * Describes a request for a book page by id, type, page index and unit name.
 */
package com.zalravia.universal.model

import java.io.Serializable

/**
 * Serializable, so instances can be written with Java serialization.
 */
data class RequestScanBookPage(var id :Int?,
                               var type :Int?,
                               var pageIndex :Int?,//页码
                               var unitName:String?):Serializable
