/*
 * Extends CommonResponse with a ResponseObject payload, defaulting to a new empty instance.
 */
package com.zalravia.common.bean

class RegiesterResponse(
    var responseObject: ResponseObject?=ResponseObject()
):CommonResponse()
