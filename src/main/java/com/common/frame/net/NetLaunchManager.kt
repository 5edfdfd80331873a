/*
 * Runs suspend calls that return an HttpResponse and routes each result by its code. 200 goes to a
 * success callback or is returned. 100 and 666 show the message and post a "logout" MessageEvent
 * on the default EventBus. Any other code goes to an error callback or is thrown as a
 * ResponseThrowable. launchRequest starts a Main-dispatcher coroutine that hands off to
 * launchRequestSuspend, which runs the request on the IO dispatcher and calls the callbacks back
 * on the caller's context.
 */
package com.common.frame.net

import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.ResponseThrowable
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

object NetLaunchManager {
    /**
     * 发起请求
     */
     fun <T> launchRequest(
        block: suspend () -> HttpResponse<T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {}
    ) {
        // A new scope is made for each call and the Job from launch is not kept, so the caller
        // gets no handle to cancel the request; the callbacks run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            launchRequestSuspend(block, success, error)
        }
    }

    suspend fun <T> launchRequestSuspend(
        block: suspend () -> HttpResponse<T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {},
        response: ((HttpResponse<T>) -> Unit)? = null,
        complete: () -> Unit = {},
        withDelay: Long = 15000L
    ) {
        // runCatching wraps only the IO call, so an exception thrown by response, success or error
        // leaves through onSuccess and complete is not called.
        runCatching {
            withContext(Dispatchers.IO) {
                block.requestWithDelay(withDelay)
            }
        }.onSuccess {
            // response sees every reply, whatever its code, before the code-specific callback.
            response?.invoke(it)
            when (it.code) {
                200 -> {
                    success.invoke(it.data)
                }
                // These codes call neither success nor error; the caller only hears of them
                // through the toast and the logout event.
                100, 666 -> {
                    ToastUtils.show(it.message)
                    EventBus.getDefault().post(MessageEvent("logout"))
                }
                else -> {
                    error.invoke(ResponseThrowable(it.code, it.message))
                }
            }
            complete.invoke()
        }.onFailure {
            // Network failures only show a toast and never reach error.
            // TimeoutCancellationException extends CancellationException, so its branch must stay
            // above the rethrow, or timeouts would escape to the caller instead.
            when (it) {
                is HttpException-> {
                    ToastUtils.show("网络异常")
                }
                is ConnectException -> {
                    ToastUtils.show("网络异常")
                }
                is UnknownHostException -> {
                    ToastUtils.show("网络异常")
                }
                is TimeoutCancellationException -> {
                    ToastUtils.show("网络异常")
                }
                // The caller's own cancellation goes on to the caller.
                is CancellationException -> throw it
                else -> {
                    error.invoke(ResponseThrowable(message = it.message ?: "", cause = it))
                }
            }
            complete.invoke()
        }
    }

    /**
     * 使用协程封装请求
     */

    suspend fun <T> request(call: suspend () -> HttpResponse<T>): HttpResponse<T> {
        // Unlike launchRequestSuspend, any code other than 200, 100 or 666 is thrown here. For 100
        // and 666 the response is returned, so the caller must still check code before using data.
        val response = call()
        when (response.code) {
            200 -> {
                return response
            }
            100, 666 -> {
                ToastUtils.show(response.message)
                EventBus.getDefault().post(MessageEvent("logout"))
                return response
            }
            else -> {
                throw ResponseThrowable(response.code, response.message)
            }
        }
    }
    /**
     * Applies the same code rules as request to a response already in hand, without suspending.
     */
    fun <T> HttpResponse<T>.response(): HttpResponse<T> {
        when (code) {
            200 -> {
                return this
            }
            100, 666 -> {
                ToastUtils.show(message)
                EventBus.getDefault().post(MessageEvent("logout"))
                return this
            }
            else -> {
                throw ResponseThrowable(code, message)
            }
        }
    }

}
