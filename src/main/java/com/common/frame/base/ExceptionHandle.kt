package com.common.frame.base

import com.common.frame.R
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.ResponseThrowable
import com.common.frame.utils.Utils
import com.google.gson.JsonParseException
import kotlinx.coroutines.TimeoutCancellationException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A response whose code is not success; launchRequest throws it and ExceptionHandle keeps its code.
 */
class ApiException(val code: Int, message: String) : Exception(message)

/**
 * Codes 100 and 666 mean the login is no longer valid.
 */
fun isForceLogout(code: Int): Boolean = code == 100 || code == 666

/**
 * Tells every screen listening on EventBus that the user has been logged out.
 */
fun forceLogout() {
    EventBus.getDefault().post(MessageEvent("logout"))
}

object ExceptionHandle {
    const val UNKNOWN_ERROR = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val HTTP_ERROR = 1003
    const val TIMEOUT_ERROR = 1006
    const val CANCELLATION_ERROR = 1007

    /**
     * Turns any failure of a request into a ResponseThrowable with a code and a message to show.
     */
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is ApiException -> ResponseThrowable(e.code, e.message ?: "", e)
        is TimeoutCancellationException, is SocketTimeoutException ->
            ResponseThrowable(TIMEOUT_ERROR, text(R.string.exception_time_out), e)
        is HttpException, is ConnectException, is UnknownHostException ->
            ResponseThrowable(if (e is HttpException) HTTP_ERROR else NETWORK_ERROR, text(R.string.network_error), e)
        is JsonParseException, is JSONException ->
            ResponseThrowable(PARSE_ERROR, text(R.string.exception_parse), e)
        else -> ResponseThrowable(UNKNOWN_ERROR, e.message ?: "", e)
    }

    private fun text(id: Int): String = Utils.app.getString(id)
}
