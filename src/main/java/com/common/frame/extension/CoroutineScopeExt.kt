/*
 * Extensions that tie coroutine and Flow work to one error path. Flow.catch sends upstream errors
 * to Throwable.handle. flowIO runs upstream work on Dispatchers.IO. launchCatch starts a coroutine
 * whose failures are printed and handed to an optional fail lambda instead of propagating.
 */
package com.common.frame.extension

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Upstream errors are absorbed here, so the flow completes without emitting anything more and
 * collectors never see the exception.
 */
fun <T> Flow<T>.catch(): Flow<T> = catch { it.handle() }

fun <T> Flow<T>.flowIO(): Flow<T> = flowOn(Dispatchers.IO)


fun Throwable.handle(callback: ((Throwable) -> Unit)? = null) {
    // Error kinds are told apart here, but none of them is acted on
    when (this) {
        is CancellationException -> {
        }
        is HttpException, is ConnectException -> {
        }
        is UnknownHostException -> {
        }
        is TimeoutCancellationException -> {
        }
        else -> {
        }
    }
    // The callback runs for every throwable, whichever branch matched above.
    callback?.invoke(this)
}

fun CoroutineScope.launchCatch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        fail: (suspend CoroutineScope.(e: Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
): Job {

    return launch(context, start) {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
            fail?.invoke(this, e)
        }
    }
}
