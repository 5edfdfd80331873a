package com.common.frame.bean

/**
 * The server's envelope {code, message, data}; code 200 is success.
 */
data class HttpResponse<T>(val code: Int, val message: String, val data: T) {
    val success: Boolean get() = code == 200
}
