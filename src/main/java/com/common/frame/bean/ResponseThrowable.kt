package com.common.frame.bean

import com.common.frame.base.ExceptionHandle

/**
 * A failed request: the server's (or ExceptionHandle's) code and message.
 */
class ResponseThrowable(
    val code: Int = 0,
    message: String = "",
    cause: Throwable? = null
) : Exception(message, cause) {
    val msg: String = message

    constructor(code: Int, cause: Throwable) : this(code, cause.message ?: "", cause)

    /**
     * True when the failure needs no error callback (a cancelled request).
     */
    fun needHandle(error: (ResponseThrowable) -> Unit): Boolean =
        code == ExceptionHandle.CANCELLATION_ERROR
}
