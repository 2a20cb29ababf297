/*
 * A network-error Throwable: every constructor delegates to the message-and-cause form, and the
 * cause-only form uses the cause's toString as its message.
 */
package com.zalravia.common.http

/**
 * 异常
 */
class NetWorkThrowable : Throwable {
    constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable)

    constructor(detailMessage: String?) : this(detailMessage, null)

    constructor(throwable: Throwable?) : this(throwable?.toString(), throwable)

    constructor() : this(null, null)
}
